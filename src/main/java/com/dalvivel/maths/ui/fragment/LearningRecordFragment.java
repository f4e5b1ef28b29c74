/*
 * Lists the user's recently played items. initEventAndData sets up the list and adapter, shows a
 * loading indicator and asks the presenter for the records using the stored token.
 * requestLatelyPlaySuccess then closes the indicator and hands the returned list to the adapter.
 * Tapping a row opens the player for that record's book and course.
 */
package com.dalvivel.maths.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvivel.maths.base.BaseFragment;
import com.dalvivel.maths.bean.LatelyPlayItmeBean;
import com.dalvivel.maths.contract.PlayRecordContract;
import com.dalvivel.maths.contract.PlayRecordPresenter;
import com.dalvivel.maths.databinding.FragmentMemberBinding;
import com.dalvivel.maths.ui.VideoManager.VideoPlayerActivity;
import com.dalvivel.maths.ui.adapter.PlayRecordAdapter;
import com.dalvivel.maths.util.TokenUtil;
import com.dalvivel.maths.widget.RecycleViewDivider;

import java.util.List;

@Deprecated
public class LearningRecordFragment extends BaseFragment<PlayRecordPresenter> implements PlayRecordContract.ResponseView {
    private FragmentMemberBinding binding;
    private List<LatelyPlayItmeBean> listLatelyPlay = null;
    private PlayRecordAdapter playRecordAdapter = null;

    public static LearningRecordFragment newInstance() {
        Bundle args = new Bundle();
        LearningRecordFragment fragment = new LearningRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMemberBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initEventAndData() {
        // The click listener is set before the adapter is attached and before the request starts,
        // so rows respond to taps as soon as they appear.
        playRecordAdapter = new PlayRecordAdapter();
        playRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            LatelyPlayItmeBean itmeBean = playRecordAdapter.getItem(position);
            // Passes the tag "come_from_course" with both book_id and course_id of the tapped
            // record, whereas the home grid sends only a book id.
            VideoPlayerActivity.newInstance(mActivity, "come_from_course", itmeBean.getBook_id(), itmeBean.getCourse_id());

        });
        binding.rvPlayRecord.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvPlayRecord.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, 10));
        binding.rvPlayRecord.setAdapter(playRecordAdapter);
        showLoading();
        mPresenter.requestLatelyPlay(TokenUtil.getToken(), "1");
    }

    @Override
    public void requestLatelyPlaySuccess(List<LatelyPlayItmeBean> listLatelyPlay) {
        // Closes the loading shown before the request. setNewInstance then replaces any earlier
        // list instead of adding to it.
        dismissLoadingDelay();
        playRecordAdapter.setNewInstance(listLatelyPlay);
    }

}
