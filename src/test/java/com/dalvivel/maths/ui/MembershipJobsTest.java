package com.dalvivel.maths.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvivel.maths.AppTest;
import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.bean.OrderBean;
import com.dalvivel.maths.http.response.BaseResponse;
import com.dalvivel.maths.ui.event.WxPayEvent;
import com.dalvivel.maths.wxapi.WXEntryActivity;
import com.dalvivel.maths.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 25 and 29: orders, membership purchase, its result screen and the WeChat callback screens. */
public class MembershipJobsTest extends AppTest {

    static RecyclerView list(Activity a, int id, int size) {
        RecyclerView rv = a.findViewById(id);
        waitFor(() -> rv.getAdapter().getItemCount() == size);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 2560);
        return rv;
    }

    static Intent next(Activity a) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(a).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Chooses the plan and pay type, agrees and pays; returns the membership screen. */
    private MemberOpenActivity buy(int plan, int payType) {
        MemberOpenActivity open = launch(MemberOpenActivity.class);
        RecyclerView plans = list(open, R.id.rv_member_type, 3);
        assertEquals("超级会员", ((TextView) plans.getChildAt(2).findViewById(R.id.tv_member_title)).getText().toString());
        click(plans.getChildAt(plan));
        click(open, payType);
        click(open, R.id.tv_pay);
        assertEquals("请阅读并同意会员服务协议!", ShadowToast.getTextOfLatestToast());
        click(open, R.id.tv_agreement);
        click(open, R.id.tv_pay);
        return open;
    }

    /** The result screen the membership screen opens, once it shows the given state. */
    private static MemberOpenResultActivity result(MemberOpenActivity open, String state) {
        Intent toResult = next(open);
        assertEquals(MemberOpenResultActivity.class.getName(), toResult.getComponent().getClassName());
        MemberOpenResultActivity result = launch(MemberOpenResultActivity.class, toResult);
        waitFor(() -> text(result, R.id.tv_vip_state).equals(state));
        return result;
    }

    private static OrderBean orders(LoginUserBean user, String status) throws Exception {
        BaseResponse<OrderBean> answer = new Gson().fromJson(post("order/list", "access_token", user.getAccess_token(),
                "order_status", status), new TypeToken<BaseResponse<OrderBean>>() {}.getType());
        return answer.getData();
    }

    @Test
    public void membershipIsOrderedLeftUnpaidAndShownOncePaid() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tvWd);
        assertEquals("立即开通", text(main, R.id.tvOpen));
        // Alipay without its app answers unpaid: the result screen reads the order's state
        MemberOpenResultActivity result = result(buy(2, R.id.ll_pay_ali), "未支付");
        assertEquals("", text(result, R.id.tv_vip_end_date));
        Intent toResult = result.getIntent();
        server.markPaid(toResult.getStringExtra("order_no"));
        MemberOpenResultActivity paid = launch(MemberOpenResultActivity.class, toResult);
        String end = LocalDate.now().plusDays(365).toString();
        waitFor(() -> text(paid, R.id.tv_vip_end_date).equals("超级会员：" + end + "到期"));
        assertEquals("开通成功", text(paid, R.id.tv_vip_state));
        // the mine tab follows the refreshed user
        waitFor(() -> text(main, R.id.tvVipTime).equals("超级会员：" + end + "到期 "));
        assertEquals("续费", text(main, R.id.tvOpen));
    }

    @Test
    public void ordersListWhatTheScreenAsksForAndPayingAPendingOneStaysUnpaid() throws Exception {
        LoginUserBean user = signIn();
        // a paid and a pending course-book order; the screen asks the server for completed orders
        server.markPaid(order("2", "101"));
        order("2", "101");
        OrderActivity screen = launch(OrderActivity.class);
        RecyclerView rows = list(screen, R.id.rv_order, 1);
        assertEquals("已完成", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_order_state)).getText().toString());
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tv_pay).getVisibility());
        // a pending row (as the server lists it) offers pay: Alipay is started and answers unpaid
        screen.requestOrderSuccess(orders(user, "1"));
        list(screen, R.id.rv_order, 1);
        View row = rows.getChildAt(0);
        assertEquals("待支付", ((TextView) row.findViewById(R.id.tv_order_state)).getText().toString());
        click(row.findViewById(R.id.tv_pay));
        waitFor(() -> "支付异常".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", orders(user, "1").getLists().get(0).getOrder_status());
    }

    private final List<Boolean> wxPaid = new ArrayList<>();

    @Subscribe
    public void onWxPay(WxPayEvent event) {
        wxPaid.add(event.isSuccess());
    }

    /** Delivers a response as the WeChat app does: its bundle plus the message channel's sender, token and checksum. */
    static <A extends Activity> A fromWeChat(Class<A> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID", sender = "com.tencent.mm";
        Intent intent = new Intent().putExtras(bundle).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", sender)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, sender));
        return launch(entry, intent);
    }

    /** Puts WeChat on the device: signed with the certificate the SDK checks, and naming its pay entry as the SDK reads it. */
    static void installWeChat() throws Exception {
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature((String) certificate.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** The prepay id of the pay request that the activity starts WeChat's pay entry with. */
    static String prepayIdSentToWeChat(Activity a) {
        Intent toWeChat = next(a);
        assertEquals("com.tencent.mm.PayEntry", toWeChat.getComponent().getClassName());
        return toWeChat.getStringExtra("_wxapi_payreq_prepayid");
    }

    @Test
    public void weChatPayResponsesOpenTheResultScreenAndTheCallbackScreensHandleResponses() throws Exception {
        LoginUserBean user = signIn();
        // without the WeChat app the pay request is refused and the order stays unpaid
        MemberOpenActivity open = buy(0, R.id.ll_pay_wx);
        waitFor(() -> "您还没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(open).getNextStartedActivity());
        // with WeChat on the device the request reaches its pay entry, for the new order
        installWeChat();
        click(open, R.id.tv_pay);
        String prepayId = prepayIdSentToWeChat(open);
        String orderNo = orders(user, "1").getLists().get(0).getOrder_no();
        assertEquals("wx" + orderNo, prepayId);
        EventBus.getDefault().register(this);
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXPayEntryActivity pay = fromWeChat(WXPayEntryActivity.class, cancelled);
        assertTrue(pay.isFinishing());
        assertEquals("[false]", wxPaid.toString());
        assertEquals(orderNo, result(open, "未支付").getIntent().getStringExtra("order_no"));
        // a success response opens it too; the state still comes from the server
        server.markPaid(orderNo);
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        fromWeChat(WXPayEntryActivity.class, paid);
        result(open, "开通成功");
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        assertTrue(fromWeChat(WXEntryActivity.class, auth).isFinishing());
        EventBus.getDefault().unregister(this);
    }
}
