/*
 * Explains which usage and device information feeds personalised recommendations and offers a
 * switch to turn them off, kept in the boolean preference GEI_XIN_HUA. The switch is set from the
 * stored value on start, and every toggle writes the new state back.
 */
package com.dalvivel.maths.ui;

import android.content.Context;
import android.content.Intent;

import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.databinding.ActivityGexinTuijianBinding;
import com.dalvivel.maths.util.SpUtils;
import com.dalvivel.maths.widget.TitlebarView;

public class GeiXinTuiJActivity extends SimpleActivity {
    private ActivityGexinTuijianBinding binding;
    /**
     * Fixed text shown as is; its closing paragraph points the user to the switch below it.
     */
    private String content = "为向您提供更更健康、更优质、个性化的商品及服务，提升您的使用体验，我们会基于如下必要的信息向您提供商品的个性化推荐和展示;您在访问或使用同步学应用时的服务日志，包括收藏、加入书架、交易。您所使用的设备相关信息包括设备型号、操作系统版本、设备设置、MAC地址及IMEI等设备标识符、设备环境、移动应用列表等软件硬件特征信息。我们会基于以上信息提取您的偏好特征，并向您推荐可能感兴趣的商品\n\n" +
            "如果您不想看我们为您推荐的商品，您可以关闭下方个性化推荐服务功能";

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, GeiXinTuiJActivity.class));
    }

    @Override
    protected void initEventAndData() {
        binding = ActivityGexinTuijianBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBarWithView(binding.view);
        binding.titleBarView.setTitle("个性推荐");
        binding.titleBarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
        binding.tvTxt.setText(content);
        boolean isOpen = SpUtils.getBoolean("GEI_XIN_HUA");
        binding.switch01.setChecked(isOpen);
        // Attached after the initial setChecked, so restoring the stored state does not trigger a
        // write of that same value.
        binding.switch01.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            SpUtils.putBoolean("GEI_XIN_HUA", isChecked);
        });
    }
}
