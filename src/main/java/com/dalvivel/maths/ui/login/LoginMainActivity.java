/*
 * Runs the phone-and-password sign-in screen. It inflates a view binding, sends every tapped
 * control through one click handler, and passes valid input to the injected presenter. The
 * presenter reports back through requestLoginSuccess or showErrorMsg. A user who is already logged
 * in is forwarded to MainActivity at once. Otherwise a privacy popup is shown whenever the
 * preference flag for the current app version code is unset. A login request is sent only after
 * checkInputData passes, and both result callbacks dismiss the loading view shown before it.
 */
package com.dalvivel.maths.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.dalvivel.maths.App;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.BaseActivity;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.contract.LoginContract;
import com.dalvivel.maths.contract.LoginPresenter;
import com.dalvivel.maths.databinding.FragmentNewLoginBinding;
import com.dalvivel.maths.ui.MainActivity;
import com.dalvivel.maths.ui.web.H5Activity;
import com.dalvivel.maths.util.LogUtil;
import com.dalvivel.maths.util.SpUtils;
import com.dalvivel.maths.util.TokenUtil;
import com.dalvivel.maths.widget.CustomToast;
import com.dalvivel.maths.widget.popup.PopupPrivacy;

public class LoginMainActivity extends BaseActivity<LoginPresenter> implements LoginContract.ResponseView ,View.OnClickListener{

    /**
     * Set in initEventAndData; the click handler, checkInputData and the callbacks all read views
     * through it, so they assume that method has already run.
     */
    private FragmentNewLoginBinding binding;
    /**
     * Starts false, so the first tap on the eye icon reveals the password.
     */
    private boolean isShowPwd = false;

    /**
     * Starts the screen from any Context with no extras attached.
     */
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, LoginMainActivity.class));
    }

    @Override
    protected void initInject() {
        // Lets the activity component fill the inherited mPresenter field, which has to happen
        // before any click reaches mPresenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The binding is inflated and set as content before the listeners below, because each
        // listener line dereferences a bound view.
        binding = FragmentNewLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgBack.setOnClickListener(this);
        binding.tvLoginFast.setOnClickListener(this);
        binding.tvLoginRegister.setOnClickListener(this);
        binding.tvLoginForgetPwd.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.imgShowPwd.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.tvUserAgreement.setOnClickListener(this);
        binding.tvPrivacyStatement.setOnClickListener(this);
        initBarWithView(binding.view);
        // Two specific channel values get an alternate app icon and any other channel gets the
        // default one; the channel must not be null, because a string switch throws
        // NullPointerException on null.
        switch (App.getInstance().getChannel()){
            case "huawei":
            case "xiaomi":
                binding.imgAppIcon.setImageResource(R.mipmap.app_icon_xiao_xue_shu_xue);
                break;
            default:
                binding.imgAppIcon.setImageResource(R.mipmap.app_icon);
                break;
        }

        // An existing login skips this screen: MainActivity is started and this activity finished,
        // so the privacy check below never runs in that case.
        if (TokenUtil.isLogin()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // The key ends with the version code (code 12 gives "USER_PROTOCOL_IS_SHOW12"), so
            // each new version code starts with its own unset flag.
            String key = "USER_PROTOCOL_IS_SHOW" + App.getInstance().getAppVersionCode();
            LogUtil.d("LogUtil","弹窗"+SpUtils.getBoolean(key));
            if (!SpUtils.getBoolean(key)){
                // The popup ignores outside taps and Back, so it can be closed only through its
                // own controls; the callback passed here only logs.
                new XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(
                                new PopupPrivacy(this, () -> {
                                    LogUtil.d("LogUtil", "我已经同意并阅读");
                                }))
                        .show();
            }else {
                LogUtil.d("LogUtil","已经弹窗");
            }
        }

    }




    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back://返回键
               finish();
                break;
            case R.id.img_show_pwd://显示密码
                // The first click shows the text, and the next one hides it again.
                isShowPwd = !isShowPwd;
                if (isShowPwd) {
                    binding.imgShowPwd.setSelected(true);
                    binding.edtLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.imgShowPwd.setSelected(false);
                    binding.edtLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method can move the cursor, so it is put back after
                // the last character.
                binding.edtLoginPwd.setSelection(binding.edtLoginPwd.getText().length());
                break;
            case R.id.tv_login://登录
                // showLoading runs only after validation succeeds, so a failed check leaves no
                // loading view to dismiss.
                if (checkInputData()) {
                    showLoading();
                    // The fixed string "1" is passed as the presenter's first argument, and the
                    // mobile number and password are trimmed before sending.
                    mPresenter.requestLogin("1", binding.edtLoginMobile.getText().toString().trim(), binding.edtLoginPwd.getText().toString().trim());
                }
                break;
            case R.id.tv_login_fast://快捷登录
                LoginFastActivity.newInstance(this);
                break;
            case R.id.tv_login_forget_pwd://忘记密码
                // Passes whatever mobile number is typed, trimmed, even when it is empty or not 11
                // characters long.
                LoginForgetPwdFragment.newInstance(this, binding.edtLoginMobile.getText().toString().trim());
                break;
            case R.id.tv_login_register://注册
                RegisterActivity.newInstance(this);
                break;
            case R.id.tv_privacy_statement:
                // Chooses one of three privacy pages by channel; any channel other than the two
                // matched values opens the general page.
                if (App.getInstance().getChannel().equals("huawei")) {
                    H5Activity.newInstance(context, "隐私声明", "https://www.mathsapp.example/index/index/privacy_policy_math_huawei");
                }else if (App.getInstance().getChannel().equals("xiaomi")) {
                    H5Activity.newInstance(context, "隐私声明", "https://www.mathsapp.example/index/index/privacy_policy_math_xiaomi");
                }else {
                    H5Activity.newInstance(context, "隐私声明", "https://www.mathsapp.example/index/index/privacy_policy_math");
                }
                break;
            case R.id.tv_user_agreement:
                H5Activity.newInstance(this, "用户协议", "http://www.mathsapp.example/index/index/user_agreement");
                break;
            // The selected state of this view is the only record of consent to the agreement; each
            // tap flips it, and checkInputData reads it.
            case R.id.tv_agreement:
                if (binding.tvAgreement.isSelected()) {
                    binding.tvAgreement.setSelected(false);
                } else {
                    binding.tvAgreement.setSelected(true);
                }
                break;
        }
    }

    /**
     * 检查输入
     */
    public boolean checkInputData() {
        // Checks run in order and stop at the first failure with one toast: the raw field length
        // must be exactly 11, the trimmed password must be non-empty, then the agreement must be
        // selected. For example, a 10-character mobile number fails at the first check.
        if (binding.edtLoginMobile.getText().length() != 11) {
            CustomToast.show("请输入11位正确的手机号码!");
            return false;
        } else if (TextUtils.isEmpty(binding.edtLoginPwd.getText().toString().trim())) {
            CustomToast.show("请输入密码!");
            return false;
        } else if (!binding.tvAgreement.isSelected()) {
            CustomToast.show("请阅读并同意用户协议与隐私声明!");
            return false;
        }
        return true;
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Clears the loading view shown before requestLogin, so a failed request leaves the form
        // usable.
        super.showErrorMsg(errorMsg);
        dismissLoading();
    }

    /**
     * 登录成功
     */
    @Override
    public void requestLoginSuccess(LoginUserBean bean) {
        dismissLoading();
        // User info is saved before MainActivity is started and this screen finishes.
        TokenUtil.saveUserInfo(bean);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

}
