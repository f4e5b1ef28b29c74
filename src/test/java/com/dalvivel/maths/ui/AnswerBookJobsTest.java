/*
 * Drives the answer-book screens against the stub server. The helpers wait for rows to bind,
 * advance the main looper while redrawing so refresh and drawer animations finish, and search a
 * view tree for text. The tests cover the list fragment hosted in a bare activity, with its
 * filters, refresh, paging and shelving. They also cover the details screen with its page counter,
 * drawer and picture browser, an unknown id, and the bookshelf screen.
 */
package com.dalvivel.maths.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivel.maths.AppTest;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.databinding.ActivityAnswerDetailsBinding;
import com.dalvivel.maths.ui.fragment.AnswerBookFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 16-18: homework answers list with filters and shelf, answer details, answer bookshelf. */
public class AnswerBookJobsTest extends AppTest {

    /** A plain host for the answer list, which nothing in the app hosts; its helpers need a SimpleActivity. */
    public static class Host extends SimpleActivity {
        @Override
        protected void initEventAndData() {
        }
    }

    static RecyclerView list(View root) {
        return root.findViewById(R.id.recyclerView);
    }

    static View row(RecyclerView rv, int position) {
        // Rows bind only after the network answer arrives, so this waits up to ten seconds before
        // returning the item view.
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets animations run: time passes and the window draws, as the display would. */
    static void frames(View view) {
        // The 1 by 1 canvas only drives draw passes; five rounds of 200 ms advance one second.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            view.getRootView().draw(canvas);
        }
    }

    static boolean shows(View view, String text) {
        // Searches depth-first and returns true at the first TextView whose whole text equals the
        // given string.
        if (view instanceof TextView) return text.equals(((TextView) view).getText().toString());
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Opens the filter popup of the given bar item and picks the value at position. */
    private static void pick(View root, int bar, int position) {
        root.findViewById(bar).performClick();
        // The bar click opens the filter popup as a dialog, which is taken here as the latest one.
        View popup = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        row((RecyclerView) popup, position).performClick();
    }

    @Test
    public void answerListFiltersShelvesAndOpensDetails() throws Exception {
        LoginUserBean user = signIn();
        Host host = launch(Host.class);
        AnswerBookFragment fragment = AnswerBookFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.requireView();
        root.findViewById(R.id.linearLayoutGrade).performClick(); // before the groups have come
        // The click must toast this message while the grade groups are still absent.
        assertEquals("未能成功加载到年级分类数据", ShadowToast.getTextOfLatestToast());
        RecyclerView rv = list(root);
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("三年级数学上册 练习册答案", text(row(rv, 0), R.id.tvTitle));
        assertEquals("数学", text(row(rv, 0), R.id.tvTag1));
        assertEquals("三年级", text(row(rv, 0), R.id.tvTag2));
        // Shelving 302 directly on the server leaves the list unchanged until it refreshes.
        post("bookshelf/add", "access_token", user.getAccess_token(), "product_code", "302", "type", "4");
        RefreshLayout refresh = root.findViewById(R.id.sr_book);
        assertTrue(refresh.autoRefresh()); // pull to refresh
        // Each check draws frames so the refresh animation can end and the state can return to
        // None.
        waitFor(() -> { frames(root); return refresh.getState() == RefreshState.None; });
        assertEquals("已收藏", text(row(rv, 1), R.id.tvCollection));
        // Loading more must leave the count at 4, since page 2 has no items.
        assertTrue(refresh.autoLoadMore()); // page 2 is empty here
        waitFor(() -> { frames(root); return refresh.getState() == RefreshState.None; });
        assertEquals(4, rv.getAdapter().getItemCount());

        // Picking the subject at position 1 narrows four items to two; picking the grade at
        // position 1 then narrows them to one.
        pick(root, R.id.linearLayoutSubject, 1); // 数学
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("数学", ((TextView) root.findViewById(R.id.tvSubject)).getText().toString());
        pick(root, R.id.linearLayoutGrade, 1); // 三年级
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("三年级", ((TextView) root.findViewById(R.id.tvGrade)).getText().toString());

        // Tapping the shelf label toggles it. The server's type 4 shelf list must first gain 301
        // and then lose it.
        row(rv, 0).findViewById(R.id.tvCollection).performClick();
        waitFor(() -> "已收藏".equals(text(row(rv, 0), R.id.tvCollection)));
        assertTrue(post("answerbook/bookshelf", "access_token", user.getAccess_token(), "type", "4").contains("\"301\""));
        row(rv, 0).findViewById(R.id.tvCollection).performClick();
        waitFor(() -> "收藏".equals(text(row(rv, 0), R.id.tvCollection)));
        assertTrue(!post("answerbook/bookshelf", "access_token", user.getAccess_token(), "type", "4").contains("\"301\""));

        // Tapping the row opens the details screen with the item's id as the "id" extra.
        row(rv, 0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(AnswerDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("301", next.getStringExtra("id"));
    }

    @Test
    public void detailsShowPagesCounterDrawerAndBigPicture() throws Exception {
        signIn();
        AnswerDetailsActivity details = launch(AnswerDetailsActivity.class, new Intent().putExtra("id", "301"));
        ActivityAnswerDetailsBinding b = ActivityAnswerDetailsBinding.bind(details.findViewById(R.id.linearLayoutParent));
        // Waits until the pager has an adapter. Three pages are then expected, with the counter at
        // 1/3 and three entries in the drawer list.
        waitFor(() -> b.viewPager.getAdapter() != null);
        assertEquals(3, b.viewPager.getAdapter().getCount());
        assertEquals("1/3", b.tvPage.getText().toString());
        assertEquals(3, b.recyclerView.getAdapter().getItemCount());

        // Tapping the counter opens the drawer. Picking its third entry must move the pager to
        // index 2, show 3/3 and mark that entry as selected.
        b.tvPage.performClick();
        frames(b.drawerLayout); // the drawer slides in
        assertTrue(b.drawerLayout.isDrawerOpen(b.llMainLeft));
        row(b.recyclerView, 2).performClick();
        frames(b.viewPager);
        assertEquals("3/3", b.tvPage.getText().toString());
        assertEquals(2, b.viewPager.getCurrentItem());
        assertTrue(row(b.recyclerView, 2).findViewById(R.id.tvPage).isSelected());

        Fragment page = ((FragmentPagerAdapter) b.viewPager.getAdapter()).getItem(2);
        // Tapping the third page's image must show a dialog whose views include the text 3/3.
        page.requireView().findViewById(R.id.img).performClick();
        Dialog browser = ShadowDialog.getLatestDialog();
        assertTrue(browser.isShowing() && shows(browser.getWindow().getDecorView(), "3/3"));
    }

    @Test
    public void unknownAnswerBookShowsServerMessage() throws Exception {
        signIn();
        launch(AnswerDetailsActivity.class, new Intent().putExtra("id", "999"));
        // Id 999 is an unknown book, so the details screen must toast the server's message.
        waitFor(() -> "答案不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bookshelfListsOpensAndRemoves() throws Exception {
        LoginUserBean user = signIn();
        post("bookshelf/add", "access_token", user.getAccess_token(), "product_code", "302", "type", "4");
        post("bookshelf/add", "access_token", user.getAccess_token(), "product_code", "304", "type", "4");
        // Two books are shelved on the server before the screen opens; row 0 is 304 and row 1 is
        // 302, as the later clicks show.
        AnswerBookshelfActivity shelf = launch(AnswerBookshelfActivity.class);
        RecyclerView rv = list(shelf.getWindow().getDecorView());
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("五年级英语 同步答案", text(row(rv, 0), R.id.tvTitle));
        assertEquals("取消收藏", text(row(rv, 0), R.id.tvCollection));

        row(rv, 1).performClick();
        assertEquals("302", shadowOf(shelf).getNextStartedActivity().getStringExtra("id"));
        // The label on the first row removes 304 from the shelf, leaving only 302, both on screen
        // and on the server.
        row(rv, 0).findViewById(R.id.tvCollection).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("四年级数学下册 练习册答案", text(row(rv, 0), R.id.tvTitle));
        String left = post("answerbook/bookshelf", "access_token", user.getAccess_token(), "type", "4");
        assertTrue(left.contains("\"302\"") && !left.contains("\"304\""));
    }
}
