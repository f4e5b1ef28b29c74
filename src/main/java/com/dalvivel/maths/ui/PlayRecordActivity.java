/*
 * Lists the user's recently played items and opens the video player for a tapped one. On creation
 * it builds the list and asks the presenter for recent plays using the stored token. The
 * presenter's success callback fills the adapter and hides the loading indicator. Each row
 * supplies the book and course ids the player is started with.
 */
package com.dalvivel.maths.ui;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvivel.maths.base.BaseActivity;
import com.dalvivel.maths.bean.LatelyPlayItmeBean;
import com.dalvivel.maths.contract.PlayRecordContract;
import com.dalvivel.maths.contract.PlayRecordPresenter;
import com.dalvivel.maths.databinding.FragmentPlayRecordBinding;
import com.dalvivel.maths.ui.VideoManager.VideoPlayerActivity;
import com.dalvivel.maths.ui.adapter.PlayRecordAdapter;
import com.dalvivel.maths.util.TokenUtil;
import com.dalvivel.maths.widget.RecycleViewDivider;
import com.dalvivel.maths.widget.TitlebarView;

import java.util.List;

public class PlayRecordActivity extends BaseActivity<PlayRecordPresenter> implements PlayRecordContract.ResponseView {

  private FragmentPlayRecordBinding binding;

  public static void newInstance(Context context) {
    Intent intent = new Intent(context, PlayRecordActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  private PlayRecordAdapter playRecordAdapter = null;

  @Override
  protected void initEventAndData() {
    binding = FragmentPlayRecordBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    initBarWithView(binding.view);
    binding.titleBarView.setOnViewClick(new TitleBarOnClick());

    playRecordAdapter = new PlayRecordAdapter();
    playRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
      LatelyPlayItmeBean itmeBean = playRecordAdapter.getItem(position);
      // position indexes the adapter's current data, so the player gets the tapped row's ids along
      // with the "come_from_course" source tag.
      VideoPlayerActivity.newInstance(PlayRecordActivity.this, "come_from_course", itmeBean.getBook_id(), itmeBean.getCourse_id());
    });
    binding.rvPlayRecord.setLayoutManager(new LinearLayoutManager(this));
    binding.rvPlayRecord.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 10));
    binding.rvPlayRecord.setAdapter(playRecordAdapter);

    showLoading();
    // The loading indicator stays up until requestLatelyPlaySuccess dismisses it.
    mPresenter.requestLatelyPlay(TokenUtil.getToken(), "1");
  }

  @Override
  public void requestLatelyPlaySuccess(List<LatelyPlayItmeBean> dataList) {
    dismissLoadingDelay();
    // Replaces the adapter's whole list with the returned one.
    playRecordAdapter.setNewInstance(dataList);
  }

  /**
   * The back action closes the screen; the right action does nothing.
   */
  private class TitleBarOnClick implements TitlebarView.OnViewClick {

    @Override
    public void leftClick() {
      finish();
    }

    @Override
    public void rightClick() {

    }
  }
}
