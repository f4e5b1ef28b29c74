/*
 * Profile screen for the avatar, nickname and grade, first filled from the values TokenUtil has
 * stored. A picked image is uploaded, and its URL is sent as the new avatar. Name and grade
 * changes arrive as EventBus events. Each path ends in requestUpdateInfo with only the changed
 * slot filled. After that the profile is fetched again, saved through TokenUtil and redrawn, and
 * an UpdateAvatarEvent is posted. The activity registers with EventBus when it is created and
 * unregisters in onDestroy.
 */
package com.dalvivel.maths.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.BaseActivity;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.bean.UploadAvatarBean;
import com.dalvivel.maths.component.ImageLoader;
import com.dalvivel.maths.contract.UserInfoContract;
import com.dalvivel.maths.contract.UserInfoPresenter;
import com.dalvivel.maths.databinding.FragmentUserInfoBinding;
import com.dalvivel.maths.ui.event.UpdateAvatarEvent;
import com.dalvivel.maths.ui.event.UpdateGradeEvent;
import com.dalvivel.maths.ui.event.UpdateNameEvent;
import com.dalvivel.maths.util.GlideEngine;
import com.dalvivel.maths.util.TokenUtil;
import com.dalvivel.maths.widget.TitlebarView;
import com.dalvivel.maths.widget.popup.PopupButtonViewGrade;
import com.dalvivel.maths.widget.popup.PopupUpdateNikeName;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements
        UserInfoContract.ResponseView, View.OnClickListener {

    private FragmentUserInfoBinding binding;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        binding = FragmentUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.reAvatar.setOnClickListener(this);
        binding.reName.setOnClickListener(this);
        binding.reGrade.setOnClickListener(this);
        initBarWithView(binding.view);
        // Pairs with the unregister in onDestroy; without it the bus would keep this finished
        // activity and still deliver events to it.
        EventBus.getDefault().register(this);
        binding.titleBarView.setOnViewClick(new TitleBarClick());
        ImageLoader.loadCircle(this, TokenUtil.getAvatar(), binding.imgAvatar);
        binding.tvUserName.setText(TokenUtil.getNickName());
        // Unlike requestUserInfoSuccess, this first fill has no fallback to the mobile number when
        // the nickname is empty.
        binding.tvGrade.setText(TokenUtil.getGrade());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_avatar:
                // Limits the pick to one image and asks for compression; the choice arrives in
                // MyResultCallback.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).imageEngine(new GlideEngine())
                        .maxSelectNum(1).isCompress(true).forResult(new MyResultCallback());
                break;
            case R.id.re_name:
                // Opens the nickname popup with the soft keyboard already shown.
                new XPopup.Builder(this)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .autoOpenSoftInput(true)
                        .asCustom(new PopupUpdateNikeName(this))
                        .show();
                break;
            case R.id.re_grade:
                // moveUpToKeyboard(false) keeps the grade popup from moving up when a keyboard
                // appears.
                new XPopup.Builder(this)
                        .moveUpToKeyboard(false)
                        .asCustom(new PopupButtonViewGrade(this)).show();
                break;
        }
    }

    /**
     * Delivered on the main thread; an empty or null name sends no request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateName(UpdateNameEvent data) {
        if (!TextUtils.isEmpty(data.getName())) {
            // The name goes in the first of the four slots; grade uses the fourth and the avatar
            // URL the second, and each call leaves the others as "".
            mPresenter.requestUpdateInfo(data.getName(), "", "","");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateGrade(UpdateGradeEvent data) {
        // An empty or null grade sends no request.
        if (!TextUtils.isEmpty(data.getGrade())) {
            mPresenter.requestUpdateInfo("", "", "",data.getGrade());
        }
    }


    @Override
    public void requestUpdateInfoSuccess() {
        // Fetches the profile again so the screen and stored values match what the server now
        // returns.
        mPresenter.requestUserInfo();
    }

    @Override
    public void requestUserInfoSuccess(LoginUserBean loginUserBean) {
        // Saved first, so the TokenUtil getters below read the new values.
        TokenUtil.saveUserInfo(loginUserBean);
        ImageLoader.loadCircle(this, TokenUtil.getAvatar(), binding.imgAvatar);
        // Falls back to the mobile number when the nickname is empty.
        if (TextUtils.isEmpty(TokenUtil.getNickName())) {
            binding.tvUserName.setText(TokenUtil.getMobile());
        } else {
            binding.tvUserName.setText(TokenUtil.getNickName());
        }
        binding.tvGrade.setText(TokenUtil.getGrade());
        // Posted after the save, so subscribers that read TokenUtil see the new avatar.
        EventBus.getDefault().post(new UpdateAvatarEvent());
    }

    @Override
    public void requestSubmitAvatarSuccess(UploadAvatarBean uploadAvatarBean) {
        // The URL returned by the upload becomes the avatar value in the second slot.
        mPresenter.requestUpdateInfo("", uploadAvatarBean.getUrl(), "","");
    }

    private class TitleBarClick implements TitlebarView.OnViewClick {

        @Override
        public void leftClick() {
            finish();
        }

        @Override
        public void rightClick() {

        }
    }

    /**
     * Handles the gallery result; onCancel does nothing, so the current avatar stays.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(List<LocalMedia> result) {
            // Index 0 is the one image allowed by maxSelectNum(1); the local compressed copy is
            // shown at once, before the upload finishes.
            ImageLoader.loadCircle(UserInfoActivity.this, result.get(0).getCompressPath(), binding.imgAvatar);
            File file = new File(result.get(0).getCompressPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Sends the compressed file as multipart form field "file", keeping its file name.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            mPresenter.requestSubmitAvatar(body, "images");
        }

        @Override
        public void onCancel() {

        }
    }

}
