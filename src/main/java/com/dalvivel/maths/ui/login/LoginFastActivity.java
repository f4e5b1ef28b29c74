/*
 * Handles sign-in with a mobile number and a verification code. initEventAndData builds the view,
 * picks the app icon by distribution channel, prepares a countdown bound to the get-code button
 * and makes this activity the click listener. Tapping get-code sends the number to the presenter,
 * and only the success callback starts the countdown. Tapping login validates input through
 * checkInputData before asking the presenter to log in, and on success the returned user is saved
 * through TokenUtil before MainActivity opens and this screen closes.
 */
package com.dalvivel.maths.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalvivel.maths.App;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.BaseActivity;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.contract.LoginFastContract;
import com.dalvivel.maths.contract.LoginFastPresenter;
import com.dalvivel.maths.databinding.FragmentNewLoginFastBinding;
import com.dalvivel.maths.ui.MainActivity;
import com.dalvivel.maths.ui.web.H5Activity;
import com.dalvivel.maths.util.CountDownTimerUtils;
import com.dalvivel.maths.util.TokenUtil;
import com.dalvivel.maths.widget.CustomToast;

public class LoginFastActivity extends BaseActivity<LoginFastPresenter> implements LoginFastContract.ResponseView, View.OnClickListener {
    private FragmentNewLoginFastBinding binding;

    /**
     * Created in initEventAndData and cancelled in onDestroy; it is started only after the
     * presenter reports that the code was sent.
     */
    private CountDownTimerUtils countDownTimerUtils = null;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, LoginFastActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        binding = FragmentNewLoginFastBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBarWithView(binding.view);

        // Two named channels get a separate app icon; every other channel value falls to the
        // default icon.
        switch (App.getInstance().getChannel()) {
            case "huawei":
            case "xiaomi":
                binding.imgAppIcon.setImageResource(R.mipmap.app_icon_xiao_xue_shu_xue);
                break;
            default:
                binding.imgAppIcon.setImageResource(R.mipmap.app_icon);
                break;
        }

        countDownTimerUtils = new CountDownTimerUtils(60000, binding.tvGetCode);

        binding.imgBack.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.tvUserAgreement.setOnClickListener(this);
        binding.tvPrivacyStatement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //关闭界面
            case R.id.img_back:
                finish();
                break;
            //发送验证码
            case R.id.tv_get_code:
                String mobile = binding.edtMobile.getText().toString().trim();
                // Only the trimmed length is checked here, so any 11 characters pass and reach the
                // presenter.
                if (mobile.length() == 11) {
                    mPresenter.requestVerificationCode(mobile);
                } else {
                    CustomToast.show("请输入正确的手机号码");
                }
                break;
            //快速登录
            case R.id.tv_login:
                if (checkInputData()) {
                    String mobile1 = binding.edtMobile.getText().toString().trim();
                    String verificationCode = binding.edtVerifyCode.getText().toString().trim();
                    // The first argument is a fixed value passed as is. The number and code are
                    // read again from the fields after validation.
                    mPresenter.requestLoginFast("2", mobile1, verificationCode);
                }
                break;
            case R.id.tv_agreement:
                // The selected state of this view is the only record of the user's consent, and
                // checkInputData refuses login while it is false.
                if (binding.tvAgreement.isSelected()) {
                    binding.tvAgreement.setSelected(false);
                } else {
                    binding.tvAgreement.setSelected(true);
                }
                break;
            case R.id.tv_user_agreement:
                H5Activity.newInstance(this, "用户协议", "http://www.vendor.example/index/index/user_agreement");
                break;
            case R.id.tv_privacy_statement:
                // Picks the privacy page by channel, matching the icon choice in initEventAndData.
                if (App.getInstance().getChannel().equals("huawei")) {
                    H5Activity.newInstance(context, "隐私声明", "https://www.vendor.example/index/index/privacy_policy_math_huawei");
                } else if (App.getInstance().getChannel().equals("xiaomi")) {
                    H5Activity.newInstance(context, "隐私声明", "https://www.vendor.example/index/index/privacy_policy_math_xiaomi");
                } else {
                    H5Activity.newInstance(context, "隐私声明", "https://www.vendor.example/index/index/privacy_policy_math");
                }
                break;
        }
    }

    /**
     * Checks mobile length, then a non-empty code, then consent, and stops at the first failure
     * with a toast. For example, a 10-character number never reaches the code check.
     */
    private boolean checkInputData() {
        String mobile = binding.edtMobile.getText().toString().trim();
        String edtVerifyCode = binding.edtVerifyCode.getText().toString().trim();
        if (mobile.length() != 11) {
            CustomToast.show("请输入11位正确的手机号码!");
            return false;
        }

        if (TextUtils.isEmpty(edtVerifyCode)) {
            CustomToast.show("请输入验证码!");
            return false;
        }

        if (!binding.tvAgreement.isSelected()) {
            CustomToast.show("请阅读并同意用户协议与隐私声明!");
            return false;
        }
        return true;
    }

    @Override
    public void requestVerificationCodeSuccess() {
        // The countdown starts only once the request has succeeded, so a failed request does not
        // start it.
        countDownTimerUtils.RunTimer();
    }

    @Override
    public void requestLoginFastSuccess(LoginUserBean data) {
        // Saving comes first. finish then removes this screen, so going back from MainActivity
        // does not return to login.
        TokenUtil.saveUserInfo(data);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimerUtils.cancel();
    }

}
