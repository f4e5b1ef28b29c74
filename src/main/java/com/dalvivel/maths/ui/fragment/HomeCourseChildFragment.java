/*
 * Lists the books of one category, whose id comes from the fragment arguments, with
 * pull-to-refresh, load-more paging and a per-row bookshelf toggle; tapping a row opens the video
 * player. initEventAndData only wires the views, and the first request runs when the fragment
 * first becomes visible. The page field is shared: refresh resets it, load-more increments it, and
 * the list callback replaces or appends rows and turns off load-more when a later page comes back
 * short. Bookshelf callbacks update the row at the position passed with the request.
 */
package com.dalvivel.maths.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvivel.maths.R;
import com.dalvivel.maths.base.BaseFragment;
import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.bean.AttarBean;
import com.dalvivel.maths.bean.BookBean;
import com.dalvivel.maths.bean.BookInfoBean;
import com.dalvivel.maths.bean.ResultBean;
import com.dalvivel.maths.contract.HomeCourseChildFragmentContract;
import com.dalvivel.maths.contract.HomeCourseChildFragmentPresenter;
import com.dalvivel.maths.databinding.FragmentHomeChildBinding;
import com.dalvivel.maths.ui.VideoManager.VideoPlayerActivity;
import com.dalvivel.maths.ui.adapter.BookAdapter;
import com.dalvivel.maths.ui.event.UpdateBookShelfEvent;
import com.dalvivel.maths.util.ToastUtil;
import com.dalvivel.maths.util.TokenUtil;
import com.dalvivel.maths.widget.RecycleViewDivider;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeCourseChildFragment extends BaseFragment<HomeCourseChildFragmentPresenter> implements HomeCourseChildFragmentContract.ResponseView, OnRefreshLoadMoreListener {



    /**
     * page is 1-based and limit is the page size; a later page shorter than limit marks the end of
     * the list.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * Read from the arguments on first visibility, then reused by refresh and load-more.
     */
    private String id;
    private FragmentHomeChildBinding binding;

    /**
     * Stores the category id and title in the arguments; the lazy first load reads them.
     */
    public static HomeCourseChildFragment newInstance(String id, String title) {
        Bundle args = new Bundle();
        HomeCourseChildFragment fragment = new HomeCourseChildFragment();
        args.putString("id", id);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    private BookAdapter bookAdapter;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeChildBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initEventAndData() {


        binding.srBook.setRefreshHeader(new ClassicsHeader(mActivity));
        binding.srBook.setRefreshFooter(new ClassicsFooter(mActivity));
        binding.srBook.setOnRefreshLoadMoreListener(this);
        bookAdapter = new BookAdapter();
        bookAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the add button is handled. Removal sends the row's bookrack_id, while adding
            // sends its bookId.
            if (view.getId() == R.id.tv_add) {
                BookInfoBean item = bookAdapter.getItem(position);
                showLoading();
                //已加入书架
                if (item.isAddBookshelf()) {
                    mPresenter.requestBookShelfDelete(item.getBookrack_id(), position);
                } else {
                    mPresenter.requestAddBookShelf(item.getBookId(), position);
                }
            }
        });
        bookAdapter.setOnItemClickListener((adapter, view, position) -> {
            BookInfoBean item = bookAdapter.getItem(position);
            // Opens the player with the "come_from_book" source, the row's id and an empty last
            // argument.
            VideoPlayerActivity.newInstance(mActivity, "come_from_book", item.getId(), "");
        });

        binding.viewMain.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.viewMain.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, 10));
        binding.viewMain.setAdapter(bookAdapter);

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        ((SimpleActivity) requireActivity()).showLoading();
        // The title is read, but the value is discarded.
        getArguments().getString("title");
        id = getArguments().getString("id");
        // Requests the category's page with the token, an empty string and a fixed "1" as the last
        // two arguments.
        mPresenter.requestBookList(TokenUtil.getToken(), id, String.valueOf(page), String.valueOf(limit), "", "1");
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    /**
     * Maps a grade label to a textbook category by its first two characters, e.g. "初中二年级" gives
     * "初中教材"; any other prefix, or an empty or null label, gives "". A non-empty label shorter
     * than two characters throws StringIndexOutOfBoundsException.
     */
    private String attrParameter(String attrGrade) {
        if (!TextUtils.isEmpty(attrGrade)) {
            if (attrGrade.substring(0, 2).equals("小学")) {
                return "小学教材";
            } else if (attrGrade.substring(0, 2).equals("初中")) {
                return "初中教材";
            }
        }
        return "";
    }


    @Override
    public void requestBookListSuccess(BookBean bean) {
        dismissLoadingDelay();
        // A short page ends paging only after page 1: e.g. page 3 returning 7 of 20 rows shows the
        // last-page toast and disables load-more, while a short first page leaves it enabled.
        if (bean.getLists().size() < limit && page > 1) {
            ToastUtil.shortShow("已经是最后一页");
            binding.srBook.setEnableLoadMore(false);
        }
        // Page 1 replaces the rows and ends the refresh animation; later pages append and end the
        // load-more animation.
        if (page == 1) {
            bookAdapter.setNewInstance(bean.getLists());
            binding.srBook.finishRefresh();
        } else {
            bookAdapter.addData(bean.getLists());
            binding.srBook.finishLoadMore();
        }
    }

    @Override
    public void requestAddBookShelfSuccess(ResultBean bean, int position) {
        // On success, the row stores the shelf id from the response, because a later removal needs
        // it, and other screens are notified through UpdateBookShelfEvent. The loading dialog
        // closes either way.
        if (bean.isSuccess()) {
            bookAdapter.addBookshelf(position, bean.getId());
            EventBus.getDefault().post(new UpdateBookShelfEvent());
        }
        dismissLoadingDelay();
    }

    @Override
    public void requestBookShelfDeleteSuccess(ResultBean bean, int position) {
        // The row is marked as removed only when the server reports success; the loading dialog
        // closes in both cases.
        if (bean.isSuccess()) {
            bookAdapter.removeBookshelf(position);
        }
        dismissLoadingDelay();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts at page 1 without the loading dialog, and later pages can load again.
        page = 1;
        refreshLayout.setEnableLoadMore(true);
        mPresenter.requestBookList(TokenUtil.getToken(), id, String.valueOf(page), String.valueOf(limit), "", "1");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, so the page number counts the request in progress.
        page++;
        mPresenter.requestBookList(TokenUtil.getToken(), id, String.valueOf(page), String.valueOf(limit), "", "1");
    }


    @Override
    public void requestAttarSuccess(List<AttarBean> list) {

    }

    @Override
    public void requestAttarSuccess1(List<AttarBean> list) {

    }


}
