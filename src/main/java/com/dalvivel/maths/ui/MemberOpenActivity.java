/*
 * Runs the membership purchase: loads plans into a list with the first one selected, lets the user
 * choose Alipay or WeChat and accept the agreement, then creates an order through the presenter.
 * The payment_code the server returns for the new order picks the payment SDK. Alipay runs on an
 * io thread; WeChat goes through WXPayEntryActivity and reports back by a WxPayEvent. Either way,
 * the result screen opens with the order number.
 */
package com.dalvivel.maths.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.BaseActivity;
import com.dalvivel.maths.bean.OrderInfoBean;
import com.dalvivel.maths.bean.ProductsBean;
import com.dalvivel.maths.bean.ProductsModel;
import com.dalvivel.maths.contract.MemberTypeContract;
import com.dalvivel.maths.contract.MemberTypePresenter;
import com.dalvivel.maths.databinding.FragmentMenberOpenBinding;
import com.dalvivel.maths.ui.adapter.MemberTypeAdapter;
import com.dalvivel.maths.ui.event.WxPayEvent;
import com.dalvivel.maths.ui.web.H5Activity;
import com.dalvivel.maths.widget.CustomToast;
import com.dalvivel.maths.widget.TitlebarView;
import com.dalvivel.maths.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Membership purchase: pick a plan and a pay type, create the order and pay; the result screen
 * then reads the order's state from the server.
 */
public class MemberOpenActivity extends BaseActivity<MemberTypePresenter> implements MemberTypeContract.ResponseView, View.OnClickListener {

    private FragmentMenberOpenBinding binding;
    private MemberTypeAdapter memberTypeAdapter;
    /**
     * Starts as alipay_app to match llPayAli being selected at setup; onClick keeps the two in
     * step.
     */
    private String payType = "alipay_app";
    /** The order last sent to WeChat; its pay response opens the result screen for it. */
    private String wxOrderNo;

    /**
     * Despite its name, this starts the activity and returns nothing.
     */
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, MemberOpenActivity.class));
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        binding = FragmentMenberOpenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBarWithView(binding.view);
        // Registration is needed for wxPayResult and is undone in onDestroy; without it the WeChat
        // result would never reach this screen.
        EventBus.getDefault().register(this);
        binding.titleBarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
        memberTypeAdapter = new MemberTypeAdapter();
        memberTypeAdapter.setOnItemClickListener((adapter, view, position) -> memberTypeAdapter.select(position));
        binding.rvMemberType.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMemberType.setAdapter(memberTypeAdapter);
        // Matches the default payType.
        binding.llPayAli.setSelected(true);
        binding.llPayAli.setOnClickListener(this);
        binding.llPayWx.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.tvUserAgreement.setOnClickListener(this);
        binding.tvPay.setOnClickListener(this);
        // The loading view stays until requestProductsSuccess dismisses it.
        showLoading();
        mPresenter.requestProducts("", "1", "20", "1");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pay_ali:
            case R.id.ll_pay_wx:
                // One case handles both rows: payType and both selected states are set from the
                // same id, so after a tap exactly one row is selected.
                payType = v.getId() == R.id.ll_pay_ali ? "alipay_app" : "weixin_app";
                binding.llPayAli.setSelected(v.getId() == R.id.ll_pay_ali);
                binding.llPayWx.setSelected(v.getId() == R.id.ll_pay_wx);
                break;
            case R.id.tv_agreement:
                // The agreement checkbox is just this view's selected state, which pay() reads.
                binding.tvAgreement.setSelected(!binding.tvAgreement.isSelected());
                break;
            case R.id.tv_user_agreement:
                H5Activity.newInstance(this, "会员服务协议", "http://www.mathsapp.example/index/index/user_agreement");
                break;
            case R.id.tv_pay:
                pay();
                break;
        }
    }

    private void pay() {
        ProductsModel.ProductsItemModel selected = null;
        // The loop stops at the first selected plan.
        for (ProductsModel.ProductsItemModel item : memberTypeAdapter.getData()) {
            if (item.isSelected()) {
                selected = item;
                break;
            }
        }
        // The checks run in order: a missing plan shows its toast first, and the agreement is
        // checked only once a plan is chosen.
        if (selected == null) {
            CustomToast.show("请选择会员套餐!");
        } else if (!binding.tvAgreement.isSelected()) {
            CustomToast.show("请阅读并同意会员服务协议!");
        } else {
            showLoading();
            List<ProductsBean> products = new ArrayList<>();
            // A one-item list holding the chosen plan's id, which Gson serializes into a JSON
            // array string.
            products.add(new ProductsBean(selected.getId(), "1"));
            mPresenter.requestAddOrder(payType, new Gson().toJson(products), "");
        }
    }

    @Override
    public void requestProductsSuccess(ProductsModel products) {
        dismissLoadingDelay();
        // The first plan starts selected.
        if (!products.getLists().isEmpty()) {
            // An empty list skips the preselection rather than failing on get(0).
            products.getLists().get(0).setSelected(true);
        }
        memberTypeAdapter.setList(products.getLists());
    }

    @Override
    public void requestAddOrderSuccess(OrderInfoBean bean) {
        dismissLoading();
        // Branches on the payment_code the server returned, not on the local payType; any value
        // other than alipay_app goes to WeChat.
        if ("alipay_app".equals(bean.getPayment_code())) {
            aliPay(bean.getPaymentInfo(), bean.getOrder_no());
        } else {
            // Saved before leaving for WeChat, so wxPayResult knows which order to show.
            wxOrderNo = bean.getOrder_no();
            WXPayEntryActivity.pay(this, bean.getPaymentInfo());
        }
    }

    /** Paid or cancelled, the result screen reads the order's real state from the server. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayResult(WxPayEvent event) {
        // The number is null until a WeChat order starts here, so an earlier event is ignored; it
        // stays set afterwards, so a later event reopens the same order.
        if (wxOrderNo != null) {
            MemberOpenResultActivity.newInstance(this, wxOrderNo);
        }
    }

    /**
     * payV2 blocks until the payment flow returns, so it runs on the io scheduler. Whatever it
     * reports, the result screen reads the order's real state from the server.
     */
    private void aliPay(String payInfo, String orderNo) {
        // Only an exception from payV2 shows the failure toast; any returned result opens the
        // result screen.
        Observable.fromCallable(() -> new PayTask(MemberOpenActivity.this).payV2(payInfo, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> MemberOpenResultActivity.newInstance(this, orderNo),
                        throwable -> CustomToast.show("支付失败"));
    }
}
