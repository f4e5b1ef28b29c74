/*
 * Centered consent popup that shows the privacy text and lets the user continue only after turning
 * on the agreement toggle. While the popup is open, the agreement view's selected state is the
 * only record of consent. Confirm reads it and, on success, stores a flag in SpUtils under a key
 * tied to the app version code, notifies OnGoToPrivacyListener and dismisses. Tapping the policy
 * link or the body text opens H5Activity with a page chosen by the app channel, and the close
 * button dismisses the popup and exits the app.
 */
package com.dalvivel.maths.widget.popup;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dalvivel.maths.App;
import com.dalvivel.maths.R;
import com.dalvivel.maths.ui.web.H5Activity;
import com.dalvivel.maths.util.HtmlTextUtils;
import com.dalvivel.maths.util.SpUtils;
import com.dalvivel.maths.util.ToastUtil;

/**
 *
 * 隐私协议
 *
 */
public class PopupPrivacy extends CenterPopupView {

    private Context mContext;

    private TextView tvContent;
    private TextView tvAgreement;
    private TextView tvSecret;
    private TextView tvClose;
    private TextView tvConfirm;

    private OnGoToPrivacyListener onGoToPrivacyListener;

    public PopupPrivacy(Context context, OnGoToPrivacyListener onGoToPrivacyListener) {
        super(context);
        mContext = context;
        this.onGoToPrivacyListener = onGoToPrivacyListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_user_privacy_protocol;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Appending the version code gives each app version its own stored flag; after a version
        // code change, a flag written by an earlier version sits under a different key.
        String key = "USER_PROTOCOL_IS_SHOW" + App.getInstance().getAppVersionCode();
        tvContent = findViewById(R.id.tvContent);
        tvAgreement = findViewById(R.id.tvAgreement);
        tvSecret = findViewById(R.id.tvSecret);
        tvClose = findViewById(R.id.tvClose);
        tvConfirm = findViewById(R.id.tvConfirm);

        tvContent.setText(Html.fromHtml(HtmlTextUtils.setPrivacy()));
        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the selected state, and confirm treats selected as agreed.
                if (tvAgreement.isSelected()) {
                    tvAgreement.setSelected(false);
                } else {
                    tvAgreement.setSelected(true);
                }
            }
        });

        tvSecret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The channel string picks one of two channel-specific policy pages; any other
                // channel value gets the default page.
                if (App.getInstance().getChannel().equals("huawei")) {
                    H5Activity.newInstance(mContext, "隐私声明", "https://www.site.example/index/index/privacy_policy_math_huawei");
                } else if (App.getInstance().getChannel().equals("xiaomi")) {
                    H5Activity.newInstance(mContext, "隐私声明", "https://www.site.example/index/index/privacy_policy_math_xiaomi");
                } else {
                    H5Activity.newInstance(mContext, "隐私声明", "https://www.site.example/index/index/privacy_policy_math");
                }
            }
        });
        // Same channel-based page choice as the link above, so tapping the body text also opens
        // the policy.
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (App.getInstance().getChannel().equals("huawei")) {
                    H5Activity.newInstance(mContext, "隐私声明", "https://www.site.example/index/index/privacy_policy_math_huawei");
                } else if (App.getInstance().getChannel().equals("xiaomi")) {
                    H5Activity.newInstance(mContext, "隐私声明", "https://www.site.example/index/index/privacy_policy_math_xiaomi");
                } else {
                    H5Activity.newInstance(mContext, "隐私声明", "https://www.site.example/index/index/privacy_policy_math");
                }
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining does more than close the popup: after dismiss, the whole app exits
                // through App.exitApp.
                dismiss();
                App.getInstance().exitApp();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the toggle is not selected, nothing is stored and the popup stays open while
                // a toast asks the user to read and agree.
                if (tvAgreement.isSelected()) {
                    SpUtils.putBoolean(key, true);
                    if (onGoToPrivacyListener != null) {
                        onGoToPrivacyListener.onConfirm();
                    }
                    dismiss();
                } else {
                    ToastUtil.shortShow("请阅读并同意《隐私条款》");
                }
            }
        });

    }


    /**
     * 用户同意隐私协议后回调
     */
    public interface OnGoToPrivacyListener {

        void onConfirm();

    }

}
