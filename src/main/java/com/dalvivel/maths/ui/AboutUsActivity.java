/*
 * Shows the about screen: an app icon and a name-plus-version line taken from the App singleton,
 * and links that open the user agreement and a channel-specific privacy statement in H5Activity.
 * Tapping the icon twenty times opens SystemConfigureActivity. initEventAndData inflates the
 * binding before any listener is attached, and onClick handles each of the three views it
 * registers.
 */
package com.dalvivel.maths.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalvivel.maths.App;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.databinding.FragmentAboutUsBinding;
import com.dalvivel.maths.ui.web.H5Activity;
import com.dalvivel.maths.widget.TitlebarView;

public class AboutUsActivity extends SimpleActivity implements View.OnClickListener {

    private FragmentAboutUsBinding binding;

    /**
     * Counts taps on the app icon for the life of this screen and is never reset, so only the
     * twentieth tap opens SystemConfigureActivity and taps 21 onward do nothing more.
     */
    private int count = 0;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        binding = FragmentAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBarWithView(binding.view);
        binding.imgBtn.setOnClickListener(this);
        binding.tvUserAgreement.setOnClickListener(this);
        binding.tvPrivacyStatement.setOnClickListener(this);
        // Builds for the xiaomi and huawei channels show the alternate launcher icon; every other
        // channel shows the default one.
        switch (App.getInstance().getChannel()) {
            case "xiaomi":
            case "huawei":
                binding.imgBtn.setImageResource(R.mipmap.app_icon_xiao_xue_shu_xue);
                break;
            default:
                binding.imgBtn.setImageResource(R.mipmap.app_icon);
                break;
        }
        // Joins the name, the letter v and the version name with no spaces; for example, name
        // Maths and version 1.2 give Mathsv1.2.
        binding.tvVersion.setText(App.getInstance().getAppName().concat("v").concat(App.getInstance().getAppVersionName()));
        binding.tvDebug.setText("");
        binding.titleBarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn:
                count = count + 1;
                if (count == 20) {
                    SystemConfigureActivity.newInstance(this);
                }
                break;
            case R.id.tv_user_agreement:
                H5Activity.newInstance(context, "用户协议", "http://www.learnapp.example/index/index/user_agreement");
                break;
            case R.id.tv_privacy_statement:
                // The privacy link is picked per channel: huawei and xiaomi each get their own
                // page, and any other channel gets the generic one.
                if(App.getInstance().getChannel().equals("huawei")){
                    H5Activity.newInstance(context, "隐私声明", "https://www.learnapp.example/index/index/privacy_policy_math_huawei");
                }else if(App.getInstance().getChannel().equals("xiaomi")){
                    H5Activity.newInstance(context, "隐私声明", "https://www.learnapp.example/index/index/privacy_policy_math_xiaomi");
                }else{
                    H5Activity.newInstance(context, "隐私声明", "https://www.learnapp.example/index/index/privacy_policy_math");
                }
                break;
        }
    }
}
