/*
 * Runs the sign-up screen. It collects a mobile number, password and verification code, validates
 * them in checkData, and passes them to the injected presenter. The presenter answers through
 * requestRegisterSuccess, requestVerificationCodeSuccess or showErrorMsg. Requesting a code needs
 * only an 11-character trimmed mobile number. A successful code request starts a countdown on the
 * code button, and the countdown is cancelled when the activity is destroyed.
 */
package com.dalvivel.maths.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.dalvivel.maths.App;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.BaseActivity;
import com.dalvivel.maths.contract.RegisterContract;
import com.dalvivel.maths.contract.RegisterPresenter;
import com.dalvivel.maths.databinding.FragmentNewRegisterBinding;
import com.dalvivel.maths.util.CountDownTimerUtils;
import com.dalvivel.maths.util.SystemUtil;
import com.dalvivel.maths.widget.CustomToast;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.ResponseView ,View.OnClickListener{
    private FragmentNewRegisterBinding binding;
    private boolean isShowPwd = false;
    /**
     * Created in initEventAndData and tied to the code button; requestVerificationCodeSuccess and
     * onDestroy both call it, so they assume that method has run.
     */
    private CountDownTimerUtils countDownTimerUtils = null;

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        binding = FragmentNewRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initBarWithView(binding.view);
        switch (App.getInstance().getChannel()){
            case "huawei":
            case "xiaomi":
                binding.imgAppIcon.setImageResource(R.mipmap.app_icon_xiao_xue_shu_xue);
                break;
            default:
                binding.imgAppIcon.setImageResource(R.mipmap.app_icon);
                break;
        }

        // Receives 60 * 1000 = 60000 together with the code button it acts on.
        countDownTimerUtils = new CountDownTimerUtils(60 * 1000, binding.tvRegisterVerCode);
        binding.imgBack.setOnClickListener(this);
        binding.tvRegisterVerCode.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.imgShowPwd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back://返回
               finish();
                break;
            case R.id.img_show_pwd://显示密码
                isShowPwd = !isShowPwd;
                if (isShowPwd) {
                    binding.imgShowPwd.setSelected(true);
                    binding.edtRegisterPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // The cursor is moved after the last character after each transformation
                    // change, because the change can move it.
                    binding.edtRegisterPwd.setSelection(binding.edtRegisterPwd.getText().length());
                } else {
                    binding.imgShowPwd.setSelected(false);
                    binding.edtRegisterPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.edtRegisterPwd.setSelection(binding.edtRegisterPwd.getText().length());
                }
                break;
            case R.id.tv_register://注册
                // Nothing is sent unless all four checks in checkData pass.
                if (checkData()) {
                    String mobile = binding.edtRegisterMobile.getText().toString().trim();
                    String pwd = binding.edtRegisterPwd.getText().toString().trim();
                    String ver = binding.edtRegisterVerCode.getText().toString().trim();
                    mPresenter.requestRegister(mobile, pwd, ver);
                }
                break;
            case R.id.tv_register_ver_code://获取验证码
                String mobile = binding.edtRegisterMobile.getText().toString().trim();
                // Only the trimmed length is tested before a code is requested; the other checks
                // in checkData are not applied here.
                if (mobile.length() == 11) {
                    mPresenter.requestVerificationCode(mobile);
                } else {
                    CustomToast.show("请输入正确的手机号码");
                }
                break;
        }
    }

    /**
     * 检查输入
     */
    public boolean checkData() {
        // Stops at the first failing rule with one toast: 11-character trimmed mobile number,
        // non-empty password, SystemUtil.isPassword accepting it, then a non-empty code. The
        // empty-password case is tested first so it gets its own message.
        if (binding.edtRegisterMobile.getText().toString().trim().length() != 11) {
            CustomToast.show("请输入11位正确的手机号码!");
            return false;
        }else if (TextUtils.isEmpty(binding.edtRegisterPwd.getText().toString().trim())){
            CustomToast.show("请输入密码!");
            return false;
        }else if (!SystemUtil.isPassword(binding.edtRegisterPwd.getText().toString().trim())) {
            CustomToast.show("密码必须为8-20位，包含字母和数字!");
            return false;
        }else if (TextUtils.isEmpty(binding.edtRegisterVerCode.getText().toString().trim())){
            CustomToast.show("请输入验证码!");
            return false;
        }
        return true;
    }


    @Override
    public void requestRegisterSuccess() {
        // Closes the screen without passing any result back to the caller.
        finish();
    }

    /**
     * 获取验证码成功
     */
    @Override
    public void requestVerificationCodeSuccess() {
        // The countdown begins only when the presenter reports success, not when the button is
        // tapped.
        countDownTimerUtils.RunTimer();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Only the base handling runs, because this screen shows no loading view before its
        // requests.
        super.showErrorMsg(errorMsg);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep running after the activity is gone.
        countDownTimerUtils.cancel();
    }
}
