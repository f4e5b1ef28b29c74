/*
 * Plays the videos of one book's course list and manages its bookshelf and per-video favorite
 * state. initEventAndData sets up the player and the orientation helper through playVideo, reads
 * the intent extras and asks the presenter for the course list. responseCourseSuccess fills the
 * list adapter and picks the video to open, using courseId when opened from a course and the first
 * entry when opened from a book. setAdapterItem either requests the video URL, whose success
 * callback starts playback, or shows the member overlay for a locked video. The remaining
 * presenter callbacks update the bookshelf button and the favorite state of list rows, and
 * EventBus registration lasts from initEventAndData until onDestroy.
 */
package com.dalvivel.maths.ui.VideoManager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dalvivel.maths.R;
import com.dalvivel.maths.base.BaseActivity;
import com.dalvivel.maths.bean.CourseBean;
import com.dalvivel.maths.bean.CourseItemBean;
import com.dalvivel.maths.bean.ResultBean;
import com.dalvivel.maths.bean.VideoUrlBean;
import com.dalvivel.maths.contract.VideoPlayerContract;
import com.dalvivel.maths.contract.VideoPlayerPresenter;
import com.dalvivel.maths.databinding.FragmentVideoPlayerBinding;
import com.dalvivel.maths.ui.MemberOpenActivity;
import com.dalvivel.maths.ui.event.RefreshCourseEvent;
import com.dalvivel.maths.util.AccurateCalculation;
import com.dalvivel.maths.util.LogUtil;
import com.dalvivel.maths.util.PlayCountUtils;
import com.dalvivel.maths.util.ScreenSizeUtil;
import com.dalvivel.maths.util.UiUtils;
import com.dalvivel.maths.util.VipUtils;
import com.dalvivel.maths.widget.CustomToast;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPlayerActivity extends BaseActivity<VideoPlayerPresenter> implements VideoPlayerContract.ResponseView, View.OnClickListener {

    private FragmentVideoPlayerBinding binding;

    private OrientationUtils orientationUtils;

    /**
     * Set to true in onStop and back to false in onResume.
     */
    private boolean mIsInBackground = false;

    /**
     * Starts empty and is replaced by the "bookId" extra. It is used for every course request,
     * including reloads from refreshCourse, and for adding the book to the bookshelf.
     */
    private String bookId = "";

    /**
     * Expected to be "come_from_course" or "come_from_book"; any other value loads the list but
     * selects nothing. It must be non-null because equals is called on it directly.
     */
    private String fromType;

    /**
     * Read from the intent only when fromType is "come_from_course", so it stays null for the book
     * entry path.
     */
    private String courseId;

    private CurriculumListAdapter adapter = null;

    /**
     * Every launch puts all three extras, but the activity reads courseId only for the
     * "come_from_course" path.
     */
    public static void newInstance(Context context, String fromType, String bookId, String courseId) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("fromType", fromType);
        intent.putExtra("bookId", bookId);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        binding = FragmentVideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBarWithView(binding.view);
        // Registration lets refreshCourse receive RefreshCourseEvent, and onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        binding.tvIsCollection.setOnClickListener(this);
        binding.tvOpenMember.setOnClickListener(this);

        //取消项目列表焦点
        binding.lvCurriculumList.setFocusable(false);

        // 项目列表切换
        adapter = new CurriculumListAdapter(this);
        adapter.setOnItemClickListener(new CurriculumListAdapter.OnItemClickListener() {
            @Override
            public void OnClickItemParent(int position, CourseItemBean bean) {
                // Row taps go through setAdapterItem, which decides between playing the video and
                // showing the member overlay.
                setAdapterItem(position);
            }

            @Override
            public void OnClickCollection(int position, CourseItemBean itemBean) {
                // The row's favorite flag picks the request: a favorite is removed by its
                // favority_id, otherwise it is added with type "1" and the item id. The position
                // is passed through so the success callback can update that row.
                if (itemBean.isFavorites()) {//是收藏的  点击进行取消收藏
                    showLoading();
                    mPresenter.requestCollectionDelete(itemBean.getFavority_id(), position);
                } else {
                    showLoading();
                    mPresenter.requestAddCollection("1", itemBean.getId(), position);
                }
            }
        });
        binding.lvCurriculumList.setAdapter(adapter);
        // Runs before any presenter response, so orientationUtils exists before onBackPressed or
        // onConfigurationChanged dereference it.
        playVideo();
        //计算视频UI区域高度
        int width = ScreenSizeUtil.getScreenWidth(this);
        // Gives a 16:9 area. For example, a width of 1080 gives 607.5, which the cast truncates to
        // 607, and both the overlay and the player get that size.
        int height = (int) AccurateCalculation.mul(width, 0.5625);
        UiUtils.setViewGroupWH(binding.reNoMember, width, height);
        UiUtils.setViewGroupWH(binding.detailPlayer, width, height);

        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        fromType = intent.getStringExtra("fromType");
        if (fromType.equals("come_from_course")) {
            courseId = intent.getStringExtra("courseId");
        }

        // The loading indicator is dismissed in responseCourseSuccess.
        showLoading();
        mPresenter.requestCourse(bookId);
    }


    /**
     * selectPosition on the adapter marks the row and returns its bean, which then drives
     * playback, the play count and the title.
     */
    private void setAdapterItem(int nowPos) {
        CourseItemBean node = adapter.selectPosition(nowPos);
        //第一个免费试看，非会员试看其他的提示
        if (nowPos == 0 || "1".equals(node.getIs_free()) || VipUtils.isVip() || VipUtils.isSuperVip()) {
            //显示视频
            binding.reNoMember.setVisibility(View.GONE);
            // Reached when the row is index 0, is_free is "1", or the user is VIP or super VIP.
            // The URL request's success callback starts playback, and requestClick is sent with
            // the item id and "1".
            mPresenter.requestVideoUrl(node.getVideo_id(), node.getThumb(), node.getName());
            mPresenter.requestClick(node.getId(), "1");
        } else {
            //提示普通会员
            binding.reNoMember.setVisibility(View.VISIBLE);
            // Resetting the player means a previously playing video does not keep running behind
            // the member overlay.
            binding.detailPlayer.onVideoReset();
        }

        // An empty click_total is shown as "0" instead of being passed to showType.
        if (TextUtils.isEmpty(node.getClick_total())) {
            binding.tvPlayCount.setText(PlayCountUtils.playCountStr("0"));
        } else {
            binding.tvPlayCount.setText(PlayCountUtils.playCountStr(PlayCountUtils.showType(node.getClick_total())));
        }

        binding.tvCourseTitle.setText(node.getName());

    }


    @Override
    protected void onResume() {
        super.onResume();
        mIsInBackground = false;
        // Player playback follows the activity lifecycle: it resumes here and pauses in onPause.
        binding.detailPlayer.onVideoResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.detailPlayer.onVideoPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

        mIsInBackground = true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoadingDelay();
        EventBus.getDefault().unregister(this);
        // Releases every player the manager holds. orientationUtils is null-checked because it
        // only exists once playVideo has run.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // In landscape fullscreen the first back press clicks the fullscreen button, which
            // calls resolveByClick to rotate back, and returns without finishing.
            binding.detailPlayer.getFullscreenButton().performClick();
            return;
        }
        //释放所有
        binding.detailPlayer.setVideoAllCallBack(null);
        // Clearing the player callbacks before finishing means no player callback reaches the
        // closing activity.
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCourse(RefreshCourseEvent event) {
        // Reloading re-runs responseCourseSuccess, which resets the adapter data and selects and
        // plays the item again.
        mPresenter.requestCourse(bookId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_is_collection:
                // The button text decides the action: "收藏" means the book is not on the shelf.
                // Otherwise the tag holds the bookshelf id, which is set from getBookrack_id or
                // from the add response and is "0" after a delete.
                if ("收藏".equals(binding.tvIsCollection.getText().toString())) {
                    mPresenter.requestAddBookShelf(bookId);
                } else {
                    String bookshelf_id = binding.tvIsCollection.getTag().toString();
                    if (TextUtils.isEmpty(bookshelf_id)) {
                        CustomToast.show("收藏ID不存在");
                        return;
                    }
                    mPresenter.requestBookShelfDelete(bookshelf_id);
                }
                break;
            case R.id.tv_open_member:
                // Opening the membership page also finishes this player.
                startActivity(new Intent(this, MemberOpenActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void requestClickSuccess() {

    }

    //请求视频课程信息
    @Override
    public void responseCourseSuccess(CourseBean bean) {
        LogUtil.d("LogUtil", LogUtil.json(bean));
        dismissLoadingDelay();
        binding.tvBookTitle.setText(bean.getBook_name());
        // Builds "共N集" from the list size; for example, 12 entries give "共12集".
        binding.tvCourseList.setText("共".concat(String.valueOf(bean.getLists().size())).concat("集"));


        binding.tvIsCollection.setSelected(bean.isAddBookshelf());
        binding.tvIsCollection.setText(bean.isAddBookshelfText());
        // The tag carries the bookrack id that the cancel branch of onClick sends for deletion.
        binding.tvIsCollection.setTag(bean.getBookrack_id());
        adapter.setNewData(bean.getLists());

        // An empty list selects nothing. From a course, each entry whose id equals courseId is
        // selected, and if none match nothing plays.
        if (bean.getLists().size() > 0) {
            if (fromType.equals("come_from_course")) {//来自视频集合,遍历查找视频ID如果匹配，则播放
                for (int i = 0; i < bean.getLists().size(); i++) {
                    if (courseId.equals(bean.getLists().get(i).getId())) {
                        setAdapterItem(i);
                    }
                }
            } else if (fromType.equals("come_from_book")) {//来自整本图书信息，以序号排序第一为主
                setAdapterItem(0);
            }
        }
    }

    @Override
    public void responseAddBookShelfSuccess(ResultBean resultBean) {
        if (resultBean.isSuccess()) {
            // Storing the new id in the tag lets the next click delete this bookshelf entry.
            binding.tvIsCollection.setTag(resultBean.getId());
            binding.tvIsCollection.setText("取消收藏");
            binding.tvIsCollection.setSelected(true);
            CustomToast.show("收藏成功");
        }
    }

    @Override
    public void requestBookShelfDeleteSuccess(ResultBean resultBean) {
        if (resultBean.isSuccess()) {
            // Resetting the text to "收藏" sends the next click down the add branch.
            binding.tvIsCollection.setTag("0");
            binding.tvIsCollection.setText("收藏");
            binding.tvIsCollection.setSelected(false);
            CustomToast.show("取消收藏成功");
        }
    }

    @Override
    public void requestAddCollectionSuccess(ResultBean resultBean, int position) {
        // Dismissed whatever the result, ending the loading started in OnClickCollection.
        dismissLoadingDelay();
        if (resultBean.isSuccess()) {
            // The adapter updates the favorite state of the row at the position passed through the
            // request.
            adapter.addCollectionSuccess(position, resultBean.getId());

        }
    }

    @Override
    public void requestCollectionDeleteSuccess(ResultBean resultBean, int position) {
        dismissLoadingDelay();
        if (resultBean.isSuccess()) {
            adapter.cancelCollectionSuccess(position);
        }
    }


    /**
     * 请求成功，播放视频
     */
    @Override
    public void requestVideoUrlSuccess(VideoUrlBean bean, String thumbImg, String name) {
        // The URL is set up with caching off and the item name as the title, then startPlayLogic
        // begins playback.
        binding.detailPlayer.setUp(bean.getUrl(), false, name);
        binding.detailPlayer.startPlayLogic();
    }

    //获取视频播放地址失败
    @Override
    public void requestVideoUrlError() {
        showErrorMsg("获取播放地址失败");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        binding.detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
    }

    /**
     * Configures the player before any URL is set. It also creates the OrientationUtils that
     * onBackPressed and onConfigurationChanged depend on.
     */
    private void playVideo() {
        //设置全屏锁定功能
        binding.detailPlayer.setNeedLockFull(true);
        binding.detailPlayer.setNeedShowWifiTip(true);

        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.detailPlayer.setThumbImageView(imageView);
        binding.detailPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        //关闭全屏动画
        binding.detailPlayer.setShowFullAnimation(false);
        binding.detailPlayer.getBackButton().setVisibility(View.VISIBLE);
        //设置旋转
        orientationUtils = new OrientationUtils(this, binding.detailPlayer);
        //设置手动旋转屏幕
        orientationUtils.setRotateWithSystem(false);
        // The fullscreen button rotates through resolveByClick, and onBackPressed triggers the
        // same path with performClick.
        binding.detailPlayer.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());

        //视屏为点击状态
        binding.detailPlayer.setIsTouchWiget(true);
        //返回点击事件
        binding.detailPlayer.getBackButton().setOnClickListener(v ->
                //仿写自己的返回键
                onBackPressed()
        );
    }
}
