/*
 * Exercises the picture-book manager, with its shelf and purchased tabs, and the picture-book
 * details screen against the test server. Shelf entries and orders are created by direct posts or
 * order, then the screens are launched and their rows, labels, toasts and started intents are
 * checked. details binds the details screen's content through its generated binding and waits
 * until the main button is enabled, taken as the end of loading. Payment by WeChat reuses helpers
 * from MembershipJobsTest, and list, row and shows come from AnswerBookJobsTest.
 */
package com.dalvivel.maths.ui;

import static com.dalvivel.maths.ui.AnswerBookJobsTest.list;
import static com.dalvivel.maths.ui.AnswerBookJobsTest.row;
import static com.dalvivel.maths.ui.AnswerBookJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivel.maths.AppTest;
import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.databinding.FragmentPictureBookDetailsBinding;
import com.dalvivel.maths.ui.HbManager.HBBookDetailsActivity;
import com.dalvivel.maths.ui.HbManager.HBookMBookshelfFragment;
import com.dalvivel.maths.ui.HbManager.HBookMPurchaseFragment;
import com.dalvivel.maths.ui.HbManager.HBookManagerActivity;
import com.dalvivel.maths.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 19: picture-book manager (shelf and purchased tabs) and picture-book details. */
public class PictureBookJobsTest extends AppTest {

    /**
     * Raw JSON of the type-3 shelf, which callers search for quoted book ids.
     */
    private static String shelf(LoginUserBean user) throws Exception {
        return post("picturebook/bookshelf", "access_token", user.getAccess_token(), "type", "3");
    }

    private static FragmentPictureBookDetailsBinding details(String id) {
        HBBookDetailsActivity activity = launch(HBBookDetailsActivity.class, new Intent().putExtra("id", id));
        // Binds the first child of the content view, the layout the details screen set.
        FragmentPictureBookDetailsBinding b = FragmentPictureBookDetailsBinding.bind(
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The button is enabled only once the book has loaded, so callers can read every field at
        // once.
        waitFor(() -> b.tvDownloadSee.isEnabled());
        return b;
    }

    /** Turns the screen, as a rotation does, and returns the fragments it then holds in the container. */
    static List<Fragment> tabsAfterTurning(ActivityController<? extends FragmentActivity> screen, int container) {
        screen.recreate();
        // Idling lets the recreated screen restore its fragments before they are listed.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            // Keeps only fragments placed in the given container, leaving out any others the
            // manager holds.
            if (f.getId() == container) tabs.add(f);
        }
        return tabs;
    }

    /** Opens the manager's purchased tab and returns its list once it shows one book. */
    private static RecyclerView purchased(HBookManagerActivity manager) {
        manager.findViewById(R.id.tv_hb_buy).performClick();
        // Idling commits the tab switch so the purchased fragment exists in the manager.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment bought = null;
        for (Fragment f : manager.getSupportFragmentManager().getFragments()) {
            if (f instanceof HBookMPurchaseFragment) bought = f;
        }
        RecyclerView boughtList = list(bought.requireView());
        // Exactly one row is expected, since each caller has paid for a single picture book.
        waitFor(() -> boughtList.getAdapter().getItemCount() == 1);
        return boughtList;
    }

    /** Downloads the book through the reader stand-in and opens it. */
    private static void downloadAndRead(FragmentPictureBookDetailsBinding b, String bookCode) {
        assertEquals("立即下载", b.tvDownloadSee.getText().toString());
        b.tvDownloadSee.performClick();
        // A finished download relabels the button from 立即下载 to 立即观看; the second tap then opens the
        // reader dialog on page 1 of the book code.
        waitFor(() -> "立即观看".equals(b.tvDownloadSee.getText().toString()));
        b.tvDownloadSee.performClick();
        Dialog reader = ShadowDialog.getLatestDialog();
        assertTrue(reader.isShowing() && shows(reader.getWindow().getDecorView(), bookCode + " · 第1页"));
    }

    @Test
    public void managerShelfEditDeleteAndPurchasedList() throws Exception {
        LoginUserBean user = signIn();
        post("bookshelf/add", "access_token", user.getAccess_token(), "product_code", "404", "type", "3");
        post("bookshelf/add", "access_token", user.getAccess_token(), "product_code", "401", "type", "3");
        post("bookshelf/add", "access_token", user.getAccess_token(), "product_code", "403", "type", "3");
        server.markPaid(order("4", "404"));
        // Three shelf books, of which only 404 is paid.
        order("4", "403"); // unpaid: not listed as purchased
        HBookManagerActivity manager = launch(HBookManagerActivity.class);
        RecyclerView rv = list(manager.getWindow().getDecorView());
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("时间小精灵", text(row(rv, 0), R.id.tv_picture_book_title));
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.tv_state).getVisibility());
        // Row 2 holds the only paid book, so only its state label is visible.
        assertEquals(View.VISIBLE, row(rv, 2).findViewById(R.id.tv_state).getVisibility()); // bought
        assertEquals("已购买", text(row(rv, 2), R.id.tv_state));
        row(rv, 1).performClick();
        assertEquals("401", shadowOf(manager).getNextStartedActivity().getStringExtra("id"));

        // the selected tab's underline leaves its label unpadded
        assertEquals(0, manager.findViewById(R.id.tv_hb_bookshelf).getPaddingTop());
        manager.findViewById(R.id.tv_titlebar_right).performClick(); // 管理
        assertEquals(View.VISIBLE, manager.findViewById(R.id.ll_bottom).getVisibility());
        // Delete with nothing selected only toasts.
        manager.findViewById(R.id.tv_delete_all).performClick(); // none selected yet
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        // In manage mode a row tap selects the row instead of opening details, so no activity is
        // started.
        row(rv, 1).performClick();
        assertTrue(row(rv, 1).findViewById(R.id.img_selected).isSelected());
        assertEquals(null, shadowOf(manager).getNextStartedActivity());
        manager.findViewById(R.id.tv_delete_all).performClick();
        // Deleting the selection removes 401 from the server's shelf, while 403 stays.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shelf(user).contains("\"403\"") && !shelf(user).contains("\"401\""));

        RecyclerView boughtList = purchased(manager);
        assertEquals("分糖果", text(row(boughtList, 0), R.id.tv_picture_book_title));
        // The state label stays hidden until the book is downloaded.
        assertEquals(View.GONE, row(boughtList, 0).findViewById(R.id.tv_state).getVisibility()); // not downloaded
        row(boughtList, 0).performClick();
        assertEquals("404", shadowOf(manager).getNextStartedActivity().getStringExtra("id"));

        // turned on the purchased tab: the kept tabs are reused, and the shelf shows alone
        ActivityController<HBookManagerActivity> turned = Robolectric.buildActivity(HBookManagerActivity.class).setup();
        turned.get().findViewById(R.id.tv_hb_buy).performClick();
        List<Fragment> tabs = tabsAfterTurning(turned, R.id.fl_hb_container);
        // Both tabs come back after recreation, and only the shelf fragment is visible; the
        // purchased one is hidden.
        assertEquals(2, tabs.size());
        for (Fragment f : tabs) assertEquals(f instanceof HBookMBookshelfFragment, !f.isHidden());
    }

    @Test
    public void detailsShelfToggleAndBuyingLeavesBookUnpaid() throws Exception {
        LoginUserBean user = signIn();
        // details that failed to load: a tap on the shelf button does nothing (and does not crash)
        HBBookDetailsActivity unknown = launch(HBBookDetailsActivity.class, new Intent().putExtra("id", "999"));
        waitFor(() -> "绘本不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A 50 ms press stays short of a long press; on a book that failed to load the button
        // stays unselected.
        LearningTest.press(unknown.findViewById(R.id.tv_is_collection), 50);
        assertFalse(unknown.findViewById(R.id.tv_is_collection).isSelected());

        server.markPaid(order("1", "1")); // a VIP month: picture books need SVIP
        reloadUser();
        FragmentPictureBookDetailsBinding b = details("403");
        assertEquals("时间小精灵", b.tvPictureBookTitle.getText().toString());
        // Even with a month's VIP the book shows its price and the SVIP banner, because it needs
        // SVIP.
        assertEquals("立即购买¥9.90", b.tvDownloadSee.getText().toString());
        assertEquals(View.VISIBLE, b.linearSVip.getVisibility());

        b.tvIsCollection.performClick();
        waitFor(() -> b.tvIsCollection.isSelected());
        assertTrue(shelf(user).contains("\"403\""));
        b.tvIsCollection.performClick();
        waitFor(() -> !b.tvIsCollection.isSelected());
        assertFalse(shelf(user).contains("\"403\""));

        b.tvDownloadSee.performClick();
        Dialog buy = ShadowDialog.getLatestDialog();
        assertEquals("9.90", ((TextView) buy.findViewById(R.id.tv_price)).getText().toString());
        buy.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed payment leaves the button at its price, and the new order stays pending with
        // is_buy still "0".
        assertEquals("立即购买¥9.90", b.tvDownloadSee.getText().toString());
        String orders = post("order/list", "access_token", user.getAccess_token(), "order_status", "1", "order_type", "4");
        assertTrue(orders.contains("时间小精灵"));
        assertTrue(post("picturebook/detail", "idx", "403", "access_token", user.getAccess_token()).contains("\"is_buy\":\"0\""));

        // by WeChat: the request carries the new order's prepay id, and WeChat's success response reaches the screen
        MembershipJobsTest.installWeChat();
        b.tvDownloadSee.performClick();
        buy = ShadowDialog.getLatestDialog();
        buy.findViewById(R.id.ll_pay_wx).performClick();
        buy.findViewById(R.id.tv_pay).performClick();
        // The binding's root lives in the details activity, which is what started WeChat.
        String prepayId = MembershipJobsTest.prepayIdSentToWeChat((Activity) b.getRoot().getContext());
        // The prepay id is "wx" followed by the order number, so substring(2) turns "wx" plus the
        // number back into that order number to search the pending orders for.
        assertTrue(post("order/list", "access_token", user.getAccess_token(), "order_status", "1").contains(prepayId.substring(2)));
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        MembershipJobsTest.fromWeChat(WXPayEntryActivity.class, paid);
        // On WeChat's success response the screen toasts 购买成功 and offers the download.
        waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("立即下载", b.tvDownloadSee.getText().toString());
    }

    @Test
    public void freeBoughtAndSvipBooksDownloadAndOpenInReader() throws Exception {
        LoginUserBean user = signIn();
        // Book 401 downloads with no purchase, book 404 after its order is paid.
        downloadAndRead(details("401"), "PB0401");
        server.markPaid(order("4", "404"));
        downloadAndRead(details("404"), "PB0404");
        RecyclerView bought = purchased(launch(HBookManagerActivity.class));
        // Downloading 404 now shows its state in the purchased tab as 已下载.
        assertEquals(View.VISIBLE, row(bought, 0).findViewById(R.id.tv_state).getVisibility());
        assertEquals("已下载", text(row(bought, 0), R.id.tv_state));
        server.markPaid(order("1", "3")); // SVIP membership
        reloadUser();
        // With SVIP, book 403 downloads without buying it.
        downloadAndRead(details("403"), "PB0403");
    }
}
