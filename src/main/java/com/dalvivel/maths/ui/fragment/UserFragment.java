/*
 * Shows the signed-in user's avatar, display name and membership status, and sends taps on its
 * rows to other screens. initEventAndData registers the fragment on the default EventBus, fills
 * the header through userInfo and makes this fragment the click listener for each row; onDestroy
 * unregisters it. When an UpdateAvatarEvent is posted, userInfo runs again, so the header is
 * rebuilt from TokenUtil and VipUtils each time rather than kept. The customer-service popup is
 * built on the first tap and kept in a field for reuse.
 */
package com.dalvivel.maths.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.BaseFragment;
import com.dalvivel.maths.component.ImageLoader;
import com.dalvivel.maths.contract.MineContract;
import com.dalvivel.maths.contract.MinePresenter;
import com.dalvivel.maths.databinding.FragmentMineBinding;
import com.dalvivel.maths.ui.AboutUsActivity;
import com.dalvivel.maths.ui.CollectionActivity;
import com.dalvivel.maths.ui.FeedbackActivity;
import com.dalvivel.maths.ui.MemberOpenActivity;
import com.dalvivel.maths.ui.OrderActivity;
import com.dalvivel.maths.ui.PlayRecordActivity;
import com.dalvivel.maths.ui.SettingActivity;
import com.dalvivel.maths.ui.UserInfoActivity;
import com.dalvivel.maths.ui.VideoManager.VideoManagerActivity;
import com.dalvivel.maths.ui.event.UpdateAvatarEvent;
import com.dalvivel.maths.util.TokenUtil;
import com.dalvivel.maths.util.VipUtils;
import com.dalvivel.maths.widget.popup.PopupServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseFragment<MinePresenter> implements MineContract.ResponseView, View.OnClickListener {

    private FragmentMineBinding binding;

    /**
     * Null until the first customer-service tap; after that the same popup is shown again instead
     * of a new one being built.
     */
    private PopupServer popupServer = null;

    /**
     * The arguments bundle is empty, and nothing in the fragment reads from it.
     */
    public static UserFragment newInstance() {
        Bundle args = new Bundle();
        UserFragment fragment = new UserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = FragmentMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initEventAndData() {
        //注册eventBus
        EventBus.getDefault().register(this);
        userInfo();
        binding.tvCourseCollection.setOnClickListener(this);
        binding.tvPlaybackRecord.setOnClickListener(this);
        binding.tvPurchaseRecords.setOnClickListener(this);
        binding.tvManagerVideo.setOnClickListener(this);
        binding.tvCustomerService.setOnClickListener(this);
        binding.tvFeedback.setOnClickListener(this);
        binding.tvAboutUs.setOnClickListener(this);
        binding.tvSet.setOnClickListener(this);
        binding.tvOpen.setOnClickListener(this);
        binding.imgAvatar.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        // The bus keeps a reference to each registered subscriber, so unregistering here pairs
        // with the register call in initEventAndData and stops events from reaching a destroyed
        // fragment.
        super.onDestroy();
        //注销eventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requestTopAppSuccess() {

    }

    @Override
    public void requestAppListsSuccess() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAvatarEvent(UpdateAvatarEvent event) {
        userInfo();
    }

    private void userInfo() {
        // An empty or missing avatar falls back to the bundled placeholder; otherwise the image is
        // loaded and cropped to a circle.
        if (TextUtils.isEmpty(TokenUtil.getAvatar())) {
            binding.imgAvatar.setImageResource(R.mipmap.icon_avatar);
        } else {
            ImageLoader.loadCircle(mActivity, TokenUtil.getAvatar(), binding.imgAvatar);
        }

        // The stored mobile number is shown when no nickname is set.
        if (TextUtils.isEmpty(TokenUtil.getNickName())) {
            binding.tvUserName.setText(TokenUtil.getMobile());
        } else {
            binding.tvUserName.setText(TokenUtil.getNickName());
        }

        //判断用户类型
        if (VipUtils.isVip() || VipUtils.isSuperVip()) {
            // The status line is built from up to two parts. With regular and super membership on
            // different end dates, it shows the super text followed by the regular text. With
            // equal dates it shows only the super text. With regular membership only, it shows
            // just the regular text.
            String str = "";
            String sysText = "";
            String appText = "";
            /**
             * 判断普通会员和超级会员，到期日期是否相同
             */
            if (VipUtils.isVip()) {
                appText = "普通会员：" + VipUtils.getVipEndDate() + "到期 ";
            }

            if (VipUtils.isSuperVip()) {
                sysText = "超级会员：" + VipUtils.getSVipEndDate() + "到期 ";

                // Equal end dates would show the same date twice, so the regular part is cleared
                // and the super part stands alone.
                if (VipUtils.getVipEndDate().equals(VipUtils.getSVipEndDate())) {
                    appText = "";
                }
            }

            if (TextUtils.isEmpty(appText) || TextUtils.isEmpty(sysText)) {
                str = "开通会员畅享全部资源";
            }

            if (!TextUtils.isEmpty(appText) && !TextUtils.isEmpty(sysText)) {
                str = sysText + appText;
            }

            if (TextUtils.isEmpty(appText) && !TextUtils.isEmpty(sysText)) {
                str = sysText;
            }

            if (TextUtils.isEmpty(sysText) && !TextUtils.isEmpty(appText)) {
                str = appText;
            }

            binding.tvVipTime.setText(str);
            // The open button reads as renewal for members and as an offer to join otherwise; both
            // lead to MemberOpenActivity in onClick.
            binding.tvOpen.setText("续费");
        } else {
            binding.tvVipTime.setText("VIP畅享小学语文");
            binding.tvOpen.setText("立即开通");
        }
    }

    @Override
    public void onClick(View v) {
        // Each row opens its own activity through that activity's static newInstance; ids without
        // a case are ignored.
        switch (v.getId()) {
            case R.id.imgAvatar:
                UserInfoActivity.newInstance(getActivity());
                break;
            case R.id.tvCourseCollection:
                CollectionActivity.newInstance(getActivity());
                break;
            case R.id.tvPlaybackRecord:
                PlayRecordActivity.newInstance(getActivity());
                break;
            case R.id.tvPurchaseRecords:
                OrderActivity.newInstance(getActivity());
                break;
            case R.id.tvManagerVideo:
                VideoManagerActivity.newInstance(getActivity());
                break;
            case R.id.tvAboutUs:
                AboutUsActivity.newInstance(getActivity());
                break;
            case R.id.tvSet:
                SettingActivity.newInstance(getActivity());
                break;
            case R.id.tvOpen:
                MemberOpenActivity.newInstance(getActivity());
                break;
            case R.id.tvFeedback:
                FeedbackActivity.newInstance(getActivity());
                break;
            case R.id.tvCustomerService:
                if (popupServer == null) {
                    // The cast relies on show() returning the popup passed to asCustom, which is a
                    // PopupServer.
                    popupServer = (PopupServer) new XPopup.Builder(mActivity)
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .asCustom(new PopupServer(mActivity))
                            .show();
                } else {
                    popupServer.show();
                }
                break;
        }
    }
}
