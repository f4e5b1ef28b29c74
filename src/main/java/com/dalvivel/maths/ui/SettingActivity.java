/*
 * Settings screen with four row actions: change password, log out, PopupZhuXia and
 * GeiXinTuiJActivity. Clicks on all four rows go to the single onClick switch. Logout first shows
 * a confirm popup; confirming clears the stored user info, resets app state through App.cleanApp
 * and starts the login screen in a new task.
 */
package com.dalvivel.maths.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.dalvivel.maths.App;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.databinding.FragmentSettingBinding;
import com.dalvivel.maths.ui.login.LoginForgetPwdFragment;
import com.dalvivel.maths.ui.login.LoginMainActivity;
import com.dalvivel.maths.util.TokenUtil;
import com.dalvivel.maths.widget.TitlebarView;
import com.dalvivel.maths.widget.popup.PopupLogout;
import com.dalvivel.maths.widget.popup.PopupZhuXia;

public class SettingActivity extends SimpleActivity implements View.OnClickListener {

  private FragmentSettingBinding binding;

  public static void newInstance(Context context) {
    Intent intent = new Intent(context, SettingActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void initEventAndData() {
    binding = FragmentSettingBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    initBarWithView(binding.view);

    binding.titleBarView.setOnViewClick(new TitlebarView.OnViewClick() {
      @Override
      public void leftClick() {
        finish();
      }

      @Override
      public void rightClick() {

      }
    });

    // Each row uses this activity as its listener, so every new row also needs a case in onClick.
    binding.tvUpdatePwd.setOnClickListener(this);
    binding.tvLogout.setOnClickListener(this);
    binding.tvZhuXia.setOnClickListener(this);
    binding.tvGeXing.setOnClickListener(this);
  }

  /**
   * Built on the first logout tap and kept, so later taps show the same popup again instead of
   * building a new one.
   */
  private PopupLogout popupLogout = null;

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_update_pwd:
        // Opens the password screen with the stored mobile number passed in.
        LoginForgetPwdFragment.newInstance(this, TokenUtil.getMobile());
        break;
      case R.id.tv_logout:
        logout();
        break;
      case R.id.tvZhuXia:
        // Unlike logout, a new popup is built on every tap.
        new XPopup.Builder(this)
          .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
          .asCustom(new PopupZhuXia(this)).show();
        break;
      case R.id.tvGeXing:
        GeiXinTuiJActivity.newInstance(this);
        break;
    }
  }

  private void logout() {
    if (popupLogout == null) {
      popupLogout = (PopupLogout) new XPopup.Builder(this)
        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
        .asCustom(new PopupLogout(this, new PopupLogout.OnCallBackListener() {
          @Override
          public void confirm() {
            // Stored user info is removed first, then app state is cleared, then the login screen
            // is started.
            TokenUtil.removeUserInfo();
            App.getInstance().cleanApp();
            Intent intent = new Intent(App.getInstance(), LoginMainActivity.class);
            // The intent is started from the application object, not an activity, so it needs
            // FLAG_ACTIVITY_NEW_TASK; without it startActivity throws an exception.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getInstance().startActivity(intent);
          }

          @Override
          public void cancel() {

          }
        }))
        .show();
    } else {
      popupLogout.show();
    }

  }
}
