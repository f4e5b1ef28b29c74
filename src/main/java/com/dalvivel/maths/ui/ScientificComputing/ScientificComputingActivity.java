/*
 * Runs calculations on a remote service. On start it fetches the list of supported algorithms,
 * keeps it in scTypeBean and preselects the first entry. The selector popup then lets the user
 * choose another, which resets the inputs and shows one or two number fields. Confirm joins the
 * inputs and posts them with the chosen type, and the reply is written to the result text. The
 * type field is shared by all these steps: both the list fetch and the popup set it, and the
 * request and its reply read it.
 */
package com.dalvivel.maths.ui.ScientificComputing;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.databinding.ActivityKxjsBinding;
import com.dalvivel.maths.http.Api;
import com.dalvivel.maths.ui.ScientificComputing.bean.ScResultBean;
import com.dalvivel.maths.ui.ScientificComputing.bean.ScTypeBean;
import com.dalvivel.maths.ui.ScientificComputing.bean.ScTypeItemBean;
import com.dalvivel.maths.util.LogUtil;
import com.dalvivel.maths.util.http.OtherBaseResponse;
import com.dalvivel.maths.util.http.OtherSuperCallBack;
import com.dalvivel.maths.widget.CustomToast;
import com.dalvivel.maths.widget.TitlebarView;
import com.dalvivel.maths.widget.popup.PopupSelectSuanFa;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class ScientificComputingActivity extends SimpleActivity implements View.OnClickListener {

    private ActivityKxjsBinding binding;

    /**
     * Null until the algorithm list request succeeds; the selector refuses to open while it is
     * null.
     */
    private ScTypeBean scTypeBean;
    /**
     * Identifier of the chosen algorithm; it decides how many inputs are read and is sent with
     * each request. It stays null until the list loads or the user picks an entry.
     */
    private String type;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ScientificComputingActivity.class));
    }

    @Override
    protected void initEventAndData() {
        binding = ActivityKxjsBinding.inflate(getLayoutInflater());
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

        // The request is asynchronous, so the user can tap the selector or confirm before the list
        // arrives.
        httpScAlgorithm();

        binding.reSelectType.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_select_type:
                if (scTypeBean == null) {
                    CustomToast.show("数据加载异常");
                    return;
                }
                XPopup.Builder builder = new XPopup.Builder(context)
                        .atView(binding.tvSelectUnitTypeLine)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                        .hasStatusBarShadow(false);  //是否有状态栏阴影

                builder.asCustom(new PopupSelectSuanFa(context, scTypeBean.getList(), new PopupSelectSuanFa.OnCallBackListener() {
                    @Override
                    public void onBack(ScTypeItemBean itemBean) {
                        binding.tvType.setText(itemBean.getType());
                        binding.tvDetails.setText(itemBean.getDesc());

                        // Changing type here also makes any reply still on its way for the old
                        // algorithm be dropped in httpScJs.
                        type = itemBean.getType();
                        // Old inputs and result are cleared so values meant for one algorithm are
                        // not reused for another.
                        binding.edtNum.setText("");
                        binding.edtNum2.setText("");
                        binding.tvResult.setText("");

                        // pow, fmod and percentage take two inputs; every other type gets one,
                        // with the second field and its line hidden. This list must match the one
                        // checked on confirm.
                        switch (itemBean.getType()) {
                            case "pow":
                            case "fmod":
                                binding.lineNum2.setVisibility(View.VISIBLE);
                                binding.edtNum2.setVisibility(View.VISIBLE);
                                binding.edtNum.setHint("请输入x");
                                binding.edtNum2.setHint("请输入y");
                                break;
                            case "percentage":
                                binding.lineNum2.setVisibility(View.VISIBLE);
                                binding.edtNum2.setVisibility(View.VISIBLE);
                                binding.edtNum.setHint("请输入分子");
                                binding.edtNum2.setHint("请输入分母");
                                break;
                            default:
                                binding.edtNum.setHint("请输入数值");
                                binding.lineNum2.setVisibility(View.GONE);
                                binding.edtNum2.setVisibility(View.GONE);
                                break;
                        }
                    }
                })).show();
                break;
            case R.id.tv_confirm:
                // Empty input is not checked here and is sent as it is.
                String num = binding.edtNum.getText().toString().trim();
                if ("pow".equals(type)
                        || "percentage".equals(type)
                        || "fmod".equals(type)) {
                    String num2 = binding.edtNum2.getText().toString().trim();
                    // Two-input types send "x,y"; for example, 2 and 10 become "2,10".
                    num = num.concat(",").concat(num2);
                }
                httpScJs(num);
                break;
        }
    }


    /**
     * 支持的算法标识列表
     */
    public void httpScAlgorithm() {
        final String url = Api.HOST + "scncalc/sumlist";
        RequestParams params = new RequestParams(url);
        params.addHeader("Accept", "image/gif.image/jpeg.*/*");
        params.addBodyParameter("key", "YOUR_TIANAPI_KEY");

        x.http().post(params, new OtherSuperCallBack<ScTypeBean>(context, new TypeToken<OtherBaseResponse<ScTypeBean>>() {
        }) {
            @Override
            public void onRequestSuccess(ScTypeBean bean) {
                scTypeBean = bean;
                // An empty list still sets scTypeBean, so the selector opens, but type stays null
                // and the labels keep their text.
                if (bean.getList().size() > 0) {
                    binding.tvType.setText(bean.getList().get(0).getType());
                    binding.tvDetails.setText(bean.getList().get(0).getDesc());
                    type = bean.getList().get(0).getType();
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                // Failure is only logged; scTypeBean stays null, so tapping the selector shows the
                // load-error toast.
                LogUtil.d("LogUtil", msg);
            }
        });
    }


    /**
     * 科学计算
     */
    public void httpScJs(String num) {
        showLoading();
        final String url = Api.HOST + "scncalc/index";
        RequestParams params = new RequestParams(url);
        params.addHeader("Accept", "image/gif.image/jpeg.*/*");
        params.addBodyParameter("key", "YOUR_TIANAPI_KEY");
        params.addBodyParameter("num", num);
        params.addBodyParameter("type", type);
        // Final local copy of type at send time, so the callback can compare it with the type
        // field when the reply comes back.
        final String sentType = type;
        // log the request without the service key
        LogUtil.d("LogUtil", "num=" + num + ", type=" + type);
        x.http().post(params, new OtherSuperCallBack<ScResultBean>(context, new TypeToken<OtherBaseResponse<ScResultBean>>() {
        }) {
            @Override
            public void onRequestSuccess(ScResultBean bean) {
                LogUtil.d("LogUtil", LogUtil.json(bean));
                // A null bean or empty value leaves the result text unchanged, and so does a
                // result that arrives after another algorithm was chosen.
                if (bean != null && !TextUtils.isEmpty(bean.getValue()) && TextUtils.equals(sentType, type)) {
                    // A percentage value gets "%" appended, for example "25" shows as 计算结果：25%.
                    if ("percentage".equals(type)) {
                        binding.tvResult.setText("计算结果：".concat(bean.getValue()).concat("%"));
                    } else {
                        binding.tvResult.setText("计算结果：".concat(bean.getValue()));
                    }
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                // The message is logged and shown as a toast; the result text is left as it was.
                LogUtil.d("LogUtil", msg);
                CustomToast.show(msg);
            }
        });
    }
}
