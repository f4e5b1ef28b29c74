/*
 * Shows one picture book's details and drives a single action button through read, download and
 * purchase states, plus a bookshelf toggle. The book id from the launching intent goes to the
 * presenter, and requestPictureBookDetailsSuccess stores the result in detailsBean. Every click
 * branch and callback afterwards reads and updates detailsBean. The action button's own label
 * serves as the state: onClick picks reading, ordering and downloading, support contact or buying
 * by comparing that text. The download listener and the payment result handlers move the button on
 * by setting new text. Purchases go through the presenter's order request, then either Alipay on a
 * background thread or WeChat, whose result arrives as an EventBus event.
 */
package com.dalvivel.maths.ui.HbManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ellabook.saassdk.EllaReaderApi;
import com.ellabook.saassdk.IDownloadListener;
import com.ellabook.saassdk.IRequestListener;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.BaseActivity;
import com.dalvivel.maths.bean.OrderInfoBean;
import com.dalvivel.maths.bean.PictureBookBean;
import com.dalvivel.maths.bean.ProductsBean;
import com.dalvivel.maths.bean.ResultBean;
import com.dalvivel.maths.component.ImageLoader;
import com.dalvivel.maths.contract.PictureBookDetailsContract;
import com.dalvivel.maths.contract.PictureBookDetailsPresenter;
import com.dalvivel.maths.databinding.FragmentPictureBookDetailsBinding;
import com.dalvivel.maths.ui.MemberOpenActivity;
import com.dalvivel.maths.ui.ella.EllaReaderUseImpl;
import com.dalvivel.maths.ui.ella.HbUtils;
import com.dalvivel.maths.ui.event.WxPayEvent;
import com.dalvivel.maths.util.LogUtil;
import com.dalvivel.maths.util.PayResult;
import com.dalvivel.maths.util.ToastUtil;
import com.dalvivel.maths.util.UiUtils;
import com.dalvivel.maths.util.VipUtils;
import com.dalvivel.maths.widget.CustomToast;
import com.dalvivel.maths.widget.popup.PopupServer;
import com.dalvivel.maths.widget.popup.PopupSingleBuy;
import com.dalvivel.maths.wxapi.WXPayEntryActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 绘本  详情
 */
@Deprecated
public class HBBookDetailsActivity extends BaseActivity<PictureBookDetailsPresenter> implements PictureBookDetailsContract.ResponseView,View.OnClickListener {
    /**
     * Opens the screen for one book. The id is stored under the "id" extra, which initEventAndData
     * reads back to request the details.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, HBBookDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    private FragmentPictureBookDetailsBinding binding;
    private String id = "";//详情辨识
    private PictureBookBean.PictureBookItemBean detailsBean = null;//页面数据源
    /**
     * Passed to checkIsDownloaded when the details callback chooses between the watch label and
     * the download label.
     */
    private byte downloadMode=1;
    /**
     * Never reassigned in this class, so readHb always passes true as the reader's formal-read
     * flag.
     */
    private String readMode="FORMAL_READ";//阅读模式
    //保留两位小数
    private DecimalFormat df = new DecimalFormat("#####0.00");
    /** Whether a pay request of this screen is with WeChat, whose response then comes as a WxPayEvent. */
    private boolean wxPaying;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        binding=FragmentPictureBookDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Null if the activity was started without the "id" extra. The value is passed to the
        // presenter unchanged.
        id = getIntent().getStringExtra("id");
        // Registration lets wxPayResult receive WxPayEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // The loading view opened here is closed by dismissLoadingDelay at the end of
        // requestPictureBookDetailsSuccess.
        showLoading();
        this.mPresenter.requestPictureBookDetails(id);
        // The buttons stay disabled until details arrive, because every branch of their click
        // handler reads detailsBean, which is null until then. They are enabled at the end of
        // requestPictureBookDetailsSuccess.
        binding.tvDownloadSee.setEnabled(false);
        binding.tvIsCollection.setEnabled(false);
        binding.imgBack.setOnClickListener(this);
        binding.tvDownloadSee.setOnClickListener(this);
        binding.tvIsCollection.setOnClickListener(this);
        binding.linearSVip.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Dispatches on the view id of the four views given this listener in initEventAndData.
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.linear_s_vip:
                MemberOpenActivity.newInstance(this);
                break;
            case R.id.tv_download_see:
                // The label is the only state consulted here. The details callback, the download
                // listener and syncBuyStateSuccess set it, and each known text maps to one action.
                // Any other text, such as a progress label during a download, matches no branch
                // and does nothing.
                String text = binding.tvDownloadSee.getText().toString();
                if ("立即观看".equals(text)) {
                    readHb();
                }else if ("立即下载".equals(text) ||"重试".equals(text)||"继续下载".equals(text)){
                    // The retry and continue labels come from the download listener's error codes
                    // 1020 and 1022, and they restart the whole order-then-download sequence.
                    requestOrderAndDownload();
                }else if ("联系客服反馈".equals(text)){
                    new XPopup.Builder(this)
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .asCustom(new PopupServer(this))
                            .show();
                }else if (text.contains("立即购买")){
                    // The purchase label is the prefix followed by the price, so contains is used
                    // rather than equals. The popup gets the price and calls back with a pay type.
                    // The order body is a JSON array holding one product with this book's id and
                    // quantity "1".
                    new XPopup.Builder(this)
                            .asCustom(new PopupSingleBuy(this, detailsBean.getPrice(), pay_type -> {
                                showLoading();
                                List<ProductsBean> products = new ArrayList<>();
                                products.add(new ProductsBean(detailsBean.getId(),"1"));
                                mPresenter.requestAddOrder(pay_type,new Gson().toJson(products));
                            })).show();
                }
                break;
            case R.id.tv_is_collection:
                // An is_bookrack of "1" means the book is on the shelf. Removal needs rack_id,
                // which comes either from the details or from the add callback.
                if ("1".equals(detailsBean.getIs_bookrack())) {
                    //已收藏--->删除收藏
                    mPresenter.requestBookShelfDelete(detailsBean.getRack_id());
                } else {
                    //去收藏
                    mPresenter.requestAddBookShelf(detailsBean.getId());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Orders the book through the reader SDK before downloading, signing the book code with the
     * formal-read mode. The download is started only from onSuccess.
     */
    private void requestOrderAndDownload() {
        showLoading();
        //回调切回主线程处理
        EllaReaderApi.getInstance().requestOrder(this,  detailsBean.getBookCode(),HbUtils.genSign(detailsBean.getBookCode(),"FORMAL_READ"),new IRequestListener() {
            @Override
            public void onSuccess(String data) {
                LogUtil.d("LogUtil","伊拉绘本请求成功");
                runOnUiThread(()->{
                    dismissLoadingDelay();
                    downloadHb();
                });
            }
            @Override
            public void onError(String errorMessage, String techMessage, String code) {
                // Errors here are logged and shown, and the download is not started.
                LogUtil.e("LogUtil", code,"");
                runOnUiThread(()-> showErrorMsg(errorMessage));
            }
        });
    }
    /**
     * Opens the reader with the same signed formal-read request used for ordering and downloading.
     * It is reached only from the watch label, which is set once the book is found downloaded or a
     * download finishes.
     */
    private void readHb() {
        EllaReaderApi.getInstance().startReader(this,  detailsBean.getBookCode(),HbUtils.genSign(detailsBean.getBookCode(),"FORMAL_READ"),new EllaReaderUseImpl(this, detailsBean.getBookCode(), "FORMAL_READ".equals(readMode)));
    }
    private void downloadHb() {
        // The listener callbacks only rewrite the action button's label, and that label is how the
        // next tap in onClick knows what to do.
        EllaReaderApi.getInstance().startDownload(this,  detailsBean.getBookCode(),HbUtils.genSign(detailsBean.getBookCode(),"FORMAL_READ"),new IDownloadListener() {
            @Override
            public void onStart(String bookCode) {//开始下载
                if (binding.tvDownloadSee!=null){
                    binding.tvDownloadSee.setText("下载中..");
                }
            }

            @Override
            public void onFinish(String bookCode) {//下载完毕
                if (binding.tvDownloadSee!=null){
                    binding.tvDownloadSee.setText("立即观看");
                }
            }

            @Override
            public void onProgress(String bookCode, float progress) {//下载进度
                // df keeps two decimals, so a progress of 45.5 shows as 45.50 followed by a
                // percent sign, and 7 shows as 7.00.
                if (binding.tvDownloadSee!=null){
                    binding.tvDownloadSee.setText("下载中"+df.format(progress)+"%");
                }

            }

            @Override
            public void onError(String bookCode, int code, String detail) {//下载失败
                LogUtil.e("LogUtil", bookCode,"");
                LogUtil.e("LogUtil", code+"","");
                LogUtil.e("LogUtil", detail,"");
                // The SDK's detail text is shown as a toast whatever the code.
                ToastUtil.shortShow(detail);
                if (binding.tvDownloadSee!=null){
                    // Codes 1020 and 1022 map to labels that restart ordering and downloading.
                    // Codes 1021 and 1023 to 1025 map to the label that opens the support popup.
                    // Any other code leaves the last label, such as a progress text, in place.
                    switch (code){
                        case 1020:
                            binding.tvDownloadSee.setText("重试");
                            break;
                        case 1021:
                        case 1023:
                        case 1024:
                        case 1025:
                            binding.tvDownloadSee.setText("联系客服反馈");
                            break;
                        case 1022:
                            binding.tvDownloadSee.setText("继续下载");
                            break;
                    }
                }
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // A running download is stopped whenever the screen leaves the foreground, and again in
        // onDestroy.
        EllaReaderApi.getInstance().stopDownload();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initEventAndData.
        EventBus.getDefault().unregister(this);
        EllaReaderApi.getInstance().stopDownload();
    }

    //收藏 成功回调
    @Override
    public void requestAddBookShelfSuccess(ResultBean bean) {
        // Keeps detailsBean in step with the server, so the next tap on the toggle takes the
        // delete branch. The returned id becomes the rack_id that the delete request sends.
        binding.tvIsCollection.setSelected(true);
        detailsBean.setIs_bookrack("1");
        detailsBean.setRack_id(bean.getId());
    }
    //收藏 删除成功回调
    @Override
    public void requestBookShelfDeleteSuccess(ResultBean bean) {
        // Only the flag is reset. The next tap then takes the add branch, whose callback replaces
        // rack_id before any further delete reads it.
        detailsBean.setIs_bookrack("0");
        binding.tvIsCollection.setSelected(false);
    }
    //下单 成功回调
    @Override
    public void requestAddOrderSuccess(OrderInfoBean bean) {
        dismissLoading();
        String payment_code = bean.getPayment_code();
        // payment_code must not be null, because a switch on a null String throws. Any code
        // other than "alipay_app" and "weixin_app" ends with nothing after the loading view is
        // dismissed.
        switch (payment_code) {
            case "alipay_app":
                // aliPayRxJava makes the Alipay call on an io thread and delivers its result to
                // showPayResult on the main thread.
                aliPayRxJava(bean.getPaymentInfo());
                break;
            case "weixin_app":
                // The returned flag is stored so that wxPayResult acts on a WxPayEvent only while
                // the flag is true.
                wxPaying = WXPayEntryActivity.pay(this, bean.getPaymentInfo());
                break;
        }
    }
    //微信 支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayResult(WxPayEvent event) {
        // The flag is cleared before the result is shown, so a second event for the same payment
        // is ignored.
        if (wxPaying) {
            wxPaying = false;
            showPayResult(event.isSuccess());
        }
    }
    //支付宝 支付调用
    private void aliPayRxJava(final String payInfo) {
        // The pay call runs inside the observable, which subscribeOn moves to the io scheduler.
        // The single result map is emitted to the observer on the main thread.
        Observable.create(emitter -> {
            PayTask alipay = new PayTask(HBBookDetailsActivity.this);
            Map<String, String> result = alipay.payV2(payInfo, true);
            emitter.onNext(result);
        }).subscribeOn(Schedulers.io())
//        subscribeOn：指定被观察者运行的线程;
//        observeOn：指定观察者运行的线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(Object o) {
                        PayResult payResult = new PayResult((Map<String, String>) o);
                        String resultStatus = payResult.getResultStatus();
                        // Only a result status of "9000" counts as paid; any other status,
                        // including a missing one, is shown as failed.
                        showPayResult(TextUtils.equals(resultStatus, "9000"));
                    }
                    @Override
                    public void onError(Throwable e) { }
                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * Shared by the Alipay and WeChat paths, so both end with the same toast and state change.
     */
    private void showPayResult(boolean paid) {
        if (paid) {
            syncBuyStateSuccess();//同步支付成功
            CustomToast.show("购买成功");
        } else {
            CustomToast.show("支付失败");
        }
    }

    //标记购买状态成功
    private void syncBuyStateSuccess() {
        // Marks the book as bought in detailsBean. The action button switches to the download
        // label, whose tap starts ordering and downloading, and the membership bar is hidden.
        detailsBean.setIs_buy("1");
        binding.tvDownloadSee.setVisibility(View.VISIBLE);
        binding.tvDownloadSee.setText("立即下载");
        binding.tvDownloadSee.setBackgroundResource(R.drawable.shape_corners_25_solid_ee741d);
        binding.linearSVip.setVisibility(View.GONE);
    }

    /**
     * ▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬ CALL BACK  ▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬
     */
    @Override
    public void requestPictureBookDetailsSuccess(PictureBookBean.PictureBookItemBean bean) {
        LogUtil.d("LogUtil", LogUtil.json(bean));
        // From here on detailsBean is non-null, which the click handler and the other callbacks
        // rely on.
        detailsBean =bean;
        binding.tvSynopsis.setText("简介");
        binding.tvPreview.setText("预览");
        binding.tvIsCollection.setImageResource(R.drawable.selected_drawable_001);//收藏图标按钮
        ImageLoader.load(this, detailsBean.getCoverUrl(), binding.imgPictureBook);
        binding.tvPictureBookTitle.setText(detailsBean.getBookName());
        binding.tvDetails.setText(detailsBean.getBookIntroduction());
        // The cover is loaded a second time as a bitmap and passed through UiUtils.rsBlur with 24
        // to fill the background.
        Glide.with(this).asBitmap().load(detailsBean.getCoverUrl()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                binding.imgBg.setImageBitmap(UiUtils.rsBlur(context, resource, 24));
            }
        });
        if ("1".equals(detailsBean.getIs_bookrack())) {
            binding.tvIsCollection.setSelected(true);
        } else {
            binding.tvIsCollection.setSelected(false);
        }

        // The price is compared as the exact string "0.00", so "0" or "0.0" would not match and
        // fall to the later checks. Free, bought and super-VIP books get the same view: the watch
        // label if the book is already downloaded in downloadMode, otherwise the download label.
        if ("0.00".equals(detailsBean.getPrice())) {//免费看
            binding.linearSVip.setVisibility(View.GONE);
            binding.tvDownloadSee.setVisibility(View.VISIBLE);
            binding.tvDownloadSee.setBackgroundResource(R.drawable.pressed_001);
            if (EllaReaderApi.getInstance().checkIsDownloaded(detailsBean.getBookCode(),downloadMode)) {
                binding.tvDownloadSee.setText("立即观看");
            }else {
                binding.tvDownloadSee.setText("立即下载");
            }
        } else if ("1".equals(detailsBean.getIs_buy())) {//已经购买
            binding.linearSVip.setVisibility(View.GONE);
            binding.tvDownloadSee.setVisibility(View.VISIBLE);
            binding.tvDownloadSee.setBackgroundResource(R.drawable.pressed_001);
            if (EllaReaderApi.getInstance().checkIsDownloaded(detailsBean.getBookCode(),downloadMode)) {
                binding.tvDownloadSee.setText("立即观看");
            }else {
                binding.tvDownloadSee.setText("立即下载");
            }
        }  else if (VipUtils.isSuperVip()) {//SVIP逻辑
            binding.linearSVip.setVisibility(View.GONE);
            binding.tvDownloadSee.setVisibility(View.VISIBLE);
            binding.tvDownloadSee.setBackgroundResource(R.drawable.pressed_001);
            if (EllaReaderApi.getInstance().checkIsDownloaded(detailsBean.getBookCode(),downloadMode)) {
                binding.tvDownloadSee.setText("立即观看");
            }else {
                binding.tvDownloadSee.setText("立即下载");
            }
        }  else {
            // Only this branch shows the membership bar. The label is the purchase prefix followed
            // by ¥ and the price, for example ¥9.90 for a price of "9.90", which onClick
            // recognises with contains.
            binding.linearSVip.setVisibility(View.VISIBLE);
            binding.linearSVip.setBackgroundResource(R.drawable.selected_017_hb_details_btn_right);
            binding.tvDownloadSee.setVisibility(View.VISIBLE);
            binding.tvDownloadSee.setBackgroundResource(R.drawable.pressed_002);
            binding.tvDownloadSee.setText("立即购买¥" + detailsBean.getPrice());
        }

        //预览图处理
        if (detailsBean.getPreviewList().size() > 0) {
            if (detailsBean.getPreviewList().get(0).contains(".mp4")) {
                LogUtil.d("LogUtil", "预览图发现是带.mp4的后缀");
                binding.imgPreview.setImageResource(R.color.CF5F5F5);
            } else {
                LogUtil.d("LogUtil", "正常的预览图");
                ImageLoader.load(context, detailsBean.getPreviewList().get(0), binding.imgPreview);
            }

        } else {
            binding.imgPreview.setImageResource(R.color.CF5F5F5);
        }
        // Enabled only now, after detailsBean is set, matching the disabling in initEventAndData.
        binding.tvDownloadSee.setEnabled(true);
        binding.tvIsCollection.setEnabled(true);
        dismissLoadingDelay();
    }
}
