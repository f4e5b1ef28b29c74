/*
 * Lets the user reset a password with a mobile number, a verification code and a new password, as
 * an activity built on BaseActivity. The number arrives as the "mobile" extra from newInstance and
 * is prefilled with the cursor at its end. Get-code uses the same length check as the login screen
 * and starts a countdown on success; the eye button switches the password between plain and masked
 * display. Finish runs checkInputData, then sends the values to the presenter, and the success
 * callback closes the screen.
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
import com.dalvivel.maths.contract.ForgetPasswordContract;
import com.dalvivel.maths.contract.ForgetPasswordPresenter;
import com.dalvivel.maths.databinding.FragmentNewForgetPwdBinding;
import com.dalvivel.maths.util.CountDownTimerUtils;
import com.dalvivel.maths.util.SystemUtil;
import com.dalvivel.maths.widget.CustomToast;

public class LoginForgetPwdFragment extends BaseActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.ResponseView, View.OnClickListener {

    private FragmentNewForgetPwdBinding binding;

    /**
     * False at start, so the password field opens masked.
     */
    private boolean isShowPwd = false;

    private CountDownTimerUtils countDownTimerUtils = null;

    /**
     * The number travels as the "mobile" extra and is read back in initEventAndData; a null value
     * leaves the field empty.
     */
    public static void newInstance(Context context, String mobile) {
        Intent intent = new Intent(context, LoginForgetPwdFragment.class);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        binding = FragmentNewForgetPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBarWithView(binding.view);

        switch (App.getInstance().getChannel()) {
            case "huawei":
            case "xiaomi":
                binding.imgAppIcon.setImageResource(R.mipmap.app_icon_xiao_xue_shu_xue);
                break;
            default:
                binding.imgAppIcon.setImageResource(R.mipmap.app_icon);
                break;
        }

        //获取手机号码
        String mobile = getIntent().getStringExtra("mobile");
        binding.edtMobile.setText(mobile);
        // Moves the cursor after the prefilled number; with no extra the length is 0.
        binding.edtMobile.setSelection(binding.edtMobile.getText().length());

        // Bound to the get-code button; it is started only in requestVerificationCodeSuccess and
        // cancelled in onDestroy.
        countDownTimerUtils = new CountDownTimerUtils(60000, binding.tvGetCode);

        binding.imgBack.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
        binding.imgShowPwd.setOnClickListener(this);
        binding.tvFinishLogin.setOnClickListener(this);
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
                // Only the trimmed length is checked, the same rule checkInputData applies.
                if (mobile.length() == 11) {
                    mPresenter.requestVerificationCode(mobile);
                } else {
                    CustomToast.show("请输入正确的手机号码");
                }
                break;
            //显示密码
            case R.id.img_show_pwd:
                // The flag is flipped first, so the first tap shows the text.
                isShowPwd = !isShowPwd;
                if (isShowPwd) {
                    binding.imgShowPwd.setSelected(true);
                    binding.edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.imgShowPwd.setSelected(false);
                    binding.edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end after the display mode changes.
                binding.edtPassword.setSelection(binding.edtPassword.getText().length());
                break;
            //完成
            case R.id.tv_finish_login:
                if (checkInputData()) {
                    String edtMobile = binding.edtMobile.getText().toString().trim();
                    String edtVerifyCode = binding.edtVerifyCode.getText().toString().trim();
                    String edtPassword = binding.edtPassword.getText().toString().trim();
                    // The presenter takes mobile, password, code in that order, which differs from
                    // the order the fields are read above.
                    mPresenter.requestResetPwd(edtMobile, edtPassword, edtVerifyCode);
                }
                break;
        }
    }

    /**
     * Checks mobile length, code presence, password presence, then the rule in
     * SystemUtil.isPassword, stopping at the first failure with a toast. An empty password gets
     * its own message before the rule runs. Values are trimmed, so spaces around the password are
     * not sent.
     */
    private boolean checkInputData() {
        String edtMobile = binding.edtMobile.getText().toString().trim();
        String edtVerifyCode = binding.edtVerifyCode.getText().toString().trim();
        String edtPassword = binding.edtPassword.getText().toString().trim();
        if (edtMobile.length() != 11) {
            CustomToast.show("请输入11位正确的手机号码!");
            return false;
        }

        if (TextUtils.isEmpty(edtVerifyCode)) {
            CustomToast.show("请输入验证码!");
            return false;
        }

        if (TextUtils.isEmpty(edtPassword)) {
            CustomToast.show("请输入密码!");
            return false;
        }

        if (!SystemUtil.isPassword(edtPassword)) {
            CustomToast.show("密码必须为8-20位，包含字母和数字!");
            return false;
        }
        return true;
    }

    @Override
    public void requestVerificationCodeSuccess() {
        CustomToast.show("获取验证码成功!");
        // Disables the button before the countdown starts. The login screen does not make this
        // call and only runs the timer.
        binding.tvGetCode.setEnabled(false);
        countDownTimerUtils.RunTimer();
    }

    @Override
    public void requestResetPwdSuccess() {
        // No user data is saved here; closing returns to whichever screen opened this one.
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
