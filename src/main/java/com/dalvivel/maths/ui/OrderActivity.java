/*
 * Shows the user's orders in a list and lets one be paid through the payment SDK. On creation it
 * asks the presenter for the order list; tapping a row's pay view asks the presenter for payment
 * info, and that info is handed to PayTask on a background thread. The presenter answers through
 * requestOrderSuccess, requestOrderPaySuccess or showErrorMsg. The isClickPay flag, shared by the
 * click handler and those callbacks, blocks a second pay request while one is waiting. A success
 * status from the SDK reloads the list with the same arguments used at startup.
 */
package com.dalvivel.maths.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.BaseActivity;
import com.dalvivel.maths.bean.OrderBean;
import com.dalvivel.maths.bean.OrderPayBean;
import com.dalvivel.maths.contract.OrderContract;
import com.dalvivel.maths.contract.OrderPresenter;
import com.dalvivel.maths.databinding.FragmentOrderBinding;
import com.dalvivel.maths.ui.adapter.OrderAdapter;
import com.dalvivel.maths.util.PayResult;
import com.dalvivel.maths.util.TokenUtil;
import com.dalvivel.maths.widget.CustomToast;
import com.dalvivel.maths.widget.RecycleViewDivider;
import com.dalvivel.maths.widget.TitlebarView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderActivity extends BaseActivity<OrderPresenter> implements OrderContract.ResponseView {

  private FragmentOrderBinding binding;

  /**
   * Starts the screen from any context with no extras, since everything it shows is requested on
   * creation.
   */
  public static void newInstance(Context context) {
    Intent intent = new Intent(context, OrderActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void initInject() {
    // Lets the activity component set mPresenter, which every request in this class goes through.
    getActivityComponent().inject(this);
  }

  private List<OrderBean.OrderItemBean> list = null;
  private OrderAdapter orderAdapter = null;
  /**
   * Set when a pay request is sent and cleared when the presenter answers with success or an
   * error; while it is set, further pay taps send nothing.
   */
  private boolean isClickPay = false;

  @Override
  protected void initEventAndData() {
    binding = FragmentOrderBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    initBarWithView(binding.view);
    binding.titleBarView.setOnViewClick(new MyTitleBarView());

    list = new ArrayList<>();
    binding.rvOrder.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 10));
    binding.rvOrder.setLayoutManager(new LinearLayoutManager(this));

    orderAdapter = new OrderAdapter();
    binding.rvOrder.setAdapter(orderAdapter);
    // order_no is recorded on any child click, not only on the pay view, so it holds the row most
    // recently tapped.
    orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      order_no = orderAdapter.getItem(position).getOrder_no();
      if (view.getId() == R.id.tv_pay) {
        // A double tap gives only one payment request, because the flag is set right after the
        // first request goes out.
        if (!isClickPay) {
          showLoading();
          mPresenter.requestOrderPay(TokenUtil.getToken(), order_no);
          isClickPay = true;
        }
      }
    });

    showLoading();
    // These same two arguments are sent again after a successful payment, so the reload shows the
    // same list.
    mPresenter.requestOrder("1", "50");
  }

  @Override
  public void showErrorMsg(String error) {
    super.showErrorMsg(error);
    // Clears the pay guard so the user can tap pay again after a failed request.
    isClickPay = false;
  }

  private String order_no;

  @Override
  public void requestOrderSuccess(OrderBean orderBean) {
    dismissLoadingDelay();
    // Replaces the adapter's rows with the returned list rather than appending to it.
    this.orderAdapter.setNewData(orderBean.getLists());
  }

  @Override
  public void requestOrderPaySuccess(OrderPayBean orderPayBean) {
    dismissLoadingDelay();
    // Cleared before the SDK screen opens, so once the user returns, another order can be paid.
    isClickPay = false;
    aliPayRxJava(orderPayBean.getPaymentInfo());
  }

  private void aliPayRxJava(String orderInfo) {
    // payV2 waits until the payment screen finishes, so it runs on an io thread, and the result
    // comes back on the main thread, where the presenter and toast are used.
    Observable.create(emitter -> {
      PayTask alipay = new PayTask(OrderActivity.this);
      Map<String, String> result = alipay.payV2(orderInfo, true);
      emitter.onNext(result);
    }).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Observer<Object>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(Object o) {
          // The only item emitted is the map returned by payV2, so the cast matches what the
          // source sends.
          PayResult payResult = new PayResult((Map<String, String>) o);
          String resultInfo = payResult.getResultStatus();
          // 判断resultStatus 为9000则代表支付成功
          if (TextUtils.equals(resultInfo, "9000")) {
            // Reloads the list so the order just paid shows its new state.
            mPresenter.requestOrder("1", "50");
          } else {
            CustomToast.show("支付异常");
          }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
      });
  }

  /**
   * The back action closes the screen; the right action does nothing.
   */
  private class MyTitleBarView implements TitlebarView.OnViewClick {

    @Override
    public void leftClick() {
      finish();
    }

    @Override
    public void rightClick() {

    }
  }


}
