/*
 * Shows build details: a fixed debug label marking a release build, the API host from Api.HOST,
 * and the channel name read from the application's manifest meta-data.
 */
package com.dalvivel.maths.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.databinding.FragmentSystemConfigureBinding;
import com.dalvivel.maths.http.Api;

public class SystemConfigureActivity extends SimpleActivity {

  private FragmentSystemConfigureBinding binding;

  String name = "";

  public static void newInstance(Context context) {
    Intent intent = new Intent(context, SystemConfigureActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void initEventAndData() {
    binding = FragmentSystemConfigureBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // The flag is the constant false, so this line always shows the release label.
    binding.tvIsDebug.setText("IS_DEBUG:".concat(String.valueOf(false)).concat("(release)"));
    binding.tvUrl.setText("接口环境:".concat(Api.HOST));

    try {
      PackageManager packageManager = getPackageManager();
      // GET_META_DATA is what makes applicationInfo.metaData available; without it the bundle is
      // not filled in.
      ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
      Bundle bundle = applicationInfo.metaData;
      String channel = bundle.getString("UMENG_CHANNEL");
      binding.tvChanel.setText("渠道环境:".concat(channel));
    } catch (Exception e) {

    }
  }
}
