/*
 * Runs the unit conversion screen: it loads the unit types, then the units of the chosen type, and
 * sends a number with source and target units to be converted. Startup chains two requests: first
 * the type list, then the units of its first type, whose first two entries become the default
 * source and target. The popup callbacks rewrite the shared fields type, from, to and the two
 * loaded beans, and the confirm click reads them.
 */
package com.dalvivel.maths.ui.UnitConversion;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.databinding.ActivityUnitConversionBinding;
import com.dalvivel.maths.ui.UnitConversion.bean.UnitConversionResultBean;
import com.dalvivel.maths.ui.UnitConversion.bean.UnitDetailsBean;
import com.dalvivel.maths.ui.UnitConversion.bean.UnitDetailsItemBean;
import com.dalvivel.maths.ui.UnitConversion.bean.UnitTypeBean;
import com.dalvivel.maths.ui.UnitConversion.bean.UnitTypeItemBean;
import com.dalvivel.maths.util.LogUtil;
import com.dalvivel.maths.util.http.OnCallBack;
import com.dalvivel.maths.widget.CustomToast;
import com.dalvivel.maths.widget.TitlebarView;
import com.dalvivel.maths.widget.popup.PopupSelectUnit;
import com.dalvivel.maths.widget.popup.PopupSelectUnitChild;

public class UnitConversionActivity extends SimpleActivity implements View.OnClickListener {

    private UnitConversionServer unitConversionServer;
    private ActivityUnitConversionBinding binding;
    private UnitTypeBean unitTypeBean;
    /**
     * Units of the current type. It is set to null on each type change, so the unit pickers refuse
     * to open until the new list arrives.
     */
    private UnitDetailsBean unitDetailsBean;
    /**
     * Bare unit codes sent in the conversion request; the views show a longer label, and these
     * hold only the values.
     */
    private String from;
    private String to;
    private String type;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, UnitConversionActivity.class));
    }

    @Override
    protected void initEventAndData() {
        // The binding is inflated and set as content before any request starts, because every
        // callback below writes into its views.
        binding = ActivityUnitConversionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBarWithView(binding.view);
        unitConversionServer = new UnitConversionServer(this);
        binding.titleBarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        // On success the first listed type becomes the default: its code goes into type, its name
        // into the selector, and its units are requested next. An empty list leaves type unset, so
        // confirm stops at the type check.
        unitConversionServer.httpUnitConversionType(new OnCallBack<UnitTypeBean>() {
            @Override
            public void onSuccess(UnitTypeBean data) {
                LogUtil.d("LogUtil", LogUtil.json(data));
                unitTypeBean = data;
                if (data.getList().size() > 0) {
                    type = data.getList().get(0).getType();
                    binding.tvSelectUnitType.setText(data.getList().get(0).getName());
                    httpUnitConversionTypeChild(data.getList().get(0).getType());
                }
            }
        });

        // 按键事件
        binding.tvSelectUnitType.setOnClickListener(this);
        binding.tvSourceUnit.setOnClickListener(this);
        binding.tvTargetUnit.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    private void httpUnitConversionTypeChild(String type) {
        unitConversionServer.httpUnitConversionTypeChild(type, new OnCallBack<UnitDetailsBean>() {
            @Override
            public void onSuccess(UnitDetailsBean data) {
                unitDetailsBean = data;
                // Two units are needed so source and target default to different entries, the
                // first and the second. With fewer, from and to stay unset until picked.
                if (data.getList().size() > 1) {
                    from = data.getList().get(0).getUnit();
                    // Each unit shows as unit(name); a unit km named kilometre reads
                    // km(kilometre).
                    binding.tvSourceUnit.setText(data.getList().get(0).getUnit().concat("(").concat(data.getList().get(0).getName()).concat(")"));

                    to = data.getList().get(1).getUnit();
                    binding.tvTargetUnit.setText(data.getList().get(1).getUnit().concat("(").concat(data.getList().get(1).getName()).concat(")"));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_unit_type: //选择单位类型
                // The type list arrives asynchronously, so a tap before it loads only shows a
                // toast.
                if (null == unitTypeBean) {
                    CustomToast.show("数据加载异常");
                    return;
                }
                new XPopup.Builder(context).atView(binding.tvSelectUnitTypeLine).hasStatusBarShadow(false).asCustom(new PopupSelectUnit(context, unitTypeBean.getList(), new PopupSelectUnit.OnCallBackListener() {
                    @Override
                    public void onBack(UnitTypeItemBean bean) {
                        // type changes at once while the new unit list loads in the background.
                        // The old type's units, input and result are cleared because they
                        // belonged to the old type.
                        type = bean.getType();
                        unitDetailsBean = null;
                        from = null;
                        to = null;
                        binding.tvSelectUnitType.setText(bean.getName());
                        httpUnitConversionTypeChild(bean.getType());
                        clearValue();
                    }
                })).show();
                break;
            case R.id.tv_source_unit: //选择转换源单位
                // The second argument only anchors the popup; the first decides which unit field
                // the pick updates.
                popupSelectUnitChild(binding.tvSourceUnit, binding.lineNum);
                break;
            case R.id.tv_target_unit: //选择转换目标单位
                popupSelectUnitChild(binding.tvTargetUnit, binding.lineResult);
                break;
            case R.id.tv_confirm: //确认转换

                // Checked in this order so the first missing piece is reported. Right after a type
                // change, from and to are null until the new unit list loads, so confirm is
                // refused in that window.
                if (TextUtils.isEmpty(type)) {
                    CustomToast.show("请选择类型");
                    return;
                }
                if (TextUtils.isEmpty(from)) {
                    CustomToast.show("请选转换源单位");
                    return;
                }
                if (TextUtils.isEmpty(to)) {
                    CustomToast.show("请选择转换单位");
                    return;
                }

                if (TextUtils.isEmpty(binding.edtNum.getText().toString().trim())) {
                    CustomToast.show("请输入数值");
                    return;
                }
                // The input is trimmed and sent as text without being parsed here, so the service
                // gets it as typed minus surrounding spaces.
                String num = binding.edtNum.getText().toString().trim();
                showLoading();
                unitConversionServer.httpUnitConversion(num, from, to, type, new OnCallBack<UnitConversionResultBean>() {
                    @Override
                    public void onSuccess(UnitConversionResultBean data) {
                        binding.tvResult.setText(String.valueOf(data.getValue()));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        CustomToast.show(msg);
                    }
                });
                break;
        }
    }

    /**
     * Empties the input and the result, so no figure stays on screen after the units or type it
     * belonged to have changed.
     */
    private void clearValue() {
        binding.edtNum.setText("");
        binding.tvResult.setText("");
    }

    /**
     * Opens the current type's unit list under view and writes the pick into tv and into from or
     * to. It refuses to open while unitDetailsBean is null, that is, before the first unit list
     * arrives or while a new type's list loads.
     */
    private void popupSelectUnitChild(TextView tv, View view) {
        if (null == unitDetailsBean) {
            CustomToast.show("数据异常");
            return;
        }
        new XPopup.Builder(context).atView(view).hasStatusBarShadow(false).asCustom(new PopupSelectUnitChild(context, unitDetailsBean.getList(), new PopupSelectUnitChild.OnCallBackListener() {
            @Override
            public void onBack(UnitDetailsItemBean bean) {
                tv.setText(bean.getUnit().concat("(").concat(bean.getName()).concat(")"));
                // The field to update is chosen by comparing tv with the two views by identity, so
                // any other TextView would only get its label changed.
                if (tv == binding.tvSourceUnit) {
                    from = bean.getUnit();
                }
                if (tv == binding.tvTargetUnit) {
                    to = bean.getUnit();
                }
                clearValue();
            }
        })).show();
    }

}
