/*
 * Splash screen that picks an icon by build channel, waits one second, then opens the login screen
 * if no token is stored and the main screen otherwise, and finishes itself. The timer subscription
 * is kept in disposable so onDestroy can cancel it if the screen closes before the second is up,
 * and no navigation then happens.
 */
package com.dalvivel.maths.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.dalvivel.maths.App;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.databinding.ActivityStartBinding;
import com.dalvivel.maths.ui.login.LoginMainActivity;
import com.dalvivel.maths.util.TokenUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class StartActivity extends SimpleActivity {

    private ActivityStartBinding binding;

    private Disposable disposable;

    @Override
    protected void initEventAndData() {
        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String channel = App.getInstance().getChannel();
        // The two channels listed here get their own icon; every other channel gets the default
        // icon.
        switch (channel) {
            case "huawei":
            case "xiaomi":
                binding.imgAppIcon.setImageResource(R.mipmap.app_icon_xiao_xue_shu_xue);
                break;
            default:
                binding.imgAppIcon.setImageResource(R.mipmap.app_icon);
                break;
        }

        jumpTo();
    }

    private void jumpTo() {
        disposable = Observable.timer(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(time -> {
                Intent intent = new Intent();
                // TextUtils.isEmpty is true for both null and "", so either counts as signed out.
                if (TextUtils.isEmpty(TokenUtil.getToken())) {
                    intent.setClass(this, LoginMainActivity.class);
                } else {
                    intent.setClass(this, MainActivity.class);
                }
                startActivity(intent);
                // Must come right after startActivity to replace the default transition with a
                // fade.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Finishing removes the splash from the back stack, so pressing back on the next
                // screen does not return here.
                finish();
            });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if initEventAndData never ran.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
