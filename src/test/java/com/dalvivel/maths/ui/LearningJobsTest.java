/*
 * Drives the main screen, the home page, the book list of one category and the course tab under
 * Robolectric against the test server, checking what each screen shows, which activity it starts
 * and what the server holds afterwards. Each test signs in first, launches a screen, then polls
 * with waitFor or settle until asynchronous loads land. shown and offer read fragment and dialog
 * state, and page reaches course-tab pages through the pager's adapter. shelf posts to the server
 * directly, so a toggle on screen is checked on the server side too.
 */
package com.dalvivel.maths.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.ui.fragment.HomeCourseChildFragment;
import com.dalvivel.maths.util.SpUtils;
import com.dalvivel.maths.util.TokenUtil;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8-11: main screen, home page, books of a category, course tab. */
public class LearningJobsTest extends LearningTest {

    /**
     * Looks the tab's fragment up by the tag "tab" plus its index; a tab whose fragment does not
     * exist yet counts as not shown, as does one that is added but hidden.
     */
    private static boolean shown(MainActivity main, int tab) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("tab" + tab);
        return f != null && f.isAdded() && !f.isHidden();
    }

    /**
     * Returns the first showing AlertDialog that has no progress_loading view, which tells the
     * update offer apart from the download dialog that has one; null while neither is up, which is
     * what waitFor polls on.
     */
    private static AlertDialog offer() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing() && d.findViewById(R.id.progress_loading) == null) return (AlertDialog) d;
        }
        return null;
    }

    @Test
    public void mainScreenSwitchesTabsRefreshesUserAndOffersUpdate() throws Exception {
        LoginUserBean user = signIn();
        server.user(user.getMobile()).nickname = "小明";
        MainActivity main = launch(MainActivity.class);
        // The nickname set on the server reaches the stored user only after the main screen
        // refreshes it, so the test waits rather than asserting at once.
        waitFor(() -> "小明".equals(TokenUtil.getNickName()));
        assertTrue(shown(main, 0));
        main.findViewById(R.id.tvKc).performClick();
        assertTrue(shown(main, 1) && !shown(main, 0));
        main.findViewById(R.id.tvWd).performClick();
        assertTrue(shown(main, 2) && !shown(main, 1));
        // Going back to the home tab and tapping its "all" entry must land on the course tab,
        // index 1.
        main.findViewById(R.id.tvSy).performClick();
        main.findViewById(R.id.tvAll).performClick();
        assertTrue(shown(main, 1));
        main.findViewById(R.id.tvKouS).performClick();
        // nextStarted with a null extra yields the bare short class name.
        assertEquals("KsMainActivity", nextStarted(main, null));

        // the server has version 2, this app 1: the update is offered and downloaded in DownloadDialog
        waitFor(() -> offer() != null);
        // Accepting the offer replaces it with the dialog that carries progress_loading; once the
        // download ends, an install intent typed as an Android package archive is started and that
        // dialog is closed.
        offer().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.progress_loading) != null);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void homePageShowsTitleConfigGridAndOpensScreens() throws Exception {
        LoginUserBean user = signIn();
        MainActivity main = launch(MainActivity.class);
        // With no nickname stored, the title falls back to the user's phone number.
        assertEquals(user.getMobile(), text(main.findViewById(android.R.id.content), R.id.tvTitle));
        View big = main.findViewById(R.id.linearLayoutBigIcon);
        waitFor(() -> big.getVisibility() == View.VISIBLE);
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        waitFor(() -> count(grid) == 2);
        row(grid, 0).performClick();
        // nextStarted joins the class name and the named extra, so "VideoPlayerActivity 101" means
        // bookId was "101".
        assertEquals("VideoPlayerActivity 101", nextStarted(main, "bookId"));
        main.findViewById(R.id.tvMaths).performClick();
        assertEquals("BookListByCategoryIdActivity 6", nextStarted(main, "id"));
        main.findViewById(R.id.imgXinQu).performClick();
        assertEquals("BookListByCategoryIdActivity 14", nextStarted(main, "id"));
        main.findViewById(R.id.tv_kxjs).performClick();
        assertEquals("ScientificComputingActivity", nextStarted(main, null));
        main.findViewById(R.id.tv_dwhs).performClick();
        assertEquals("UnitConversionActivity", nextStarted(main, null));
    }

    /** The nickname wins over the phone; a listed channel on the configured version gets the reduced layout. */
    @Test
    public void homePageNicknameTitleAndReducedLayout() throws Exception {
        LoginUserBean user = signIn();
        server.user(user.getMobile()).nickname = "小红";
        reloadUser();
        // Edits the installed app's own metadata so the screen reads the channel set on the next
        // line.
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.applicationInfo.metaData.putString("UMENG_CHANNEL", "huawei");
        try {
            SpUtils.putUserMode(true);
            MainActivity main = launch(MainActivity.class);
            assertEquals("小红", text(main.findViewById(android.R.id.content), R.id.tvTitle));
            // The screen clears the stored user mode that was set just before launch; the big-icon
            // block is gone afterwards.
            waitFor(() -> !SpUtils.getBoolean("USER_MODE"));
            assertEquals(View.GONE, main.findViewById(R.id.linearLayoutBigIcon).getVisibility());
        } finally {
            // Restores the channel even when an assertion fails, so the change does not reach
            // later tests.
            info.applicationInfo.metaData.putString("UMENG_CHANNEL", "official");
        }
    }

    /**
     * Raw JSON of the type-1 shelf; callers only search it for a book_id.
     */
    private static String shelf() throws Exception {
        return post("bookshelf/list", "access_token", TokenUtil.getToken(), "type", "1");
    }

    @Test
    public void categoryBooksPageRefreshAndAddToShelf() throws Exception {
        signIn();
        Intent intent = new Intent().putExtra("title", "小学数学").putExtra("id", "6");
        BookListByCategoryIdActivity screen = launch(BookListByCategoryIdActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 2);
        assertEquals("趣味口算100练", text(row(list, 0), R.id.tv_book_name));
        row(list, 0).findViewById(R.id.tv_add).performClick();
        waitFor(() -> "取消收藏".equals(text(row(list, 0), R.id.tv_add)));
        assertTrue(shelf().contains("\"book_id\":\"101\""));
        // On this page a second tap does not remove the book; it only toasts.
        row(list, 0).findViewById(R.id.tv_add).performClick();
        assertEquals("已添加", ShadowToast.getTextOfLatestToast());
        SmartRefreshLayout refresh = screen.findViewById(R.id.sr_book);
        refresh.autoLoadMore();
        // The first settle waits for loading to start, the second for it to end; the count stays
        // 2, so no further rows arrived.
        settle(() -> refresh.getState() != RefreshState.None);
        settle(() -> refresh.getState() == RefreshState.None);
        assertEquals(2, count(list));
        // the shelf changed elsewhere: pulling to refresh shows it
        post("bookshelf/delete", "access_token", TokenUtil.getToken(), "id", "101", "type", "1");
        refresh.autoRefresh();
        settle(() -> "收藏".equals(text(row(list, 0), R.id.tv_add)));
        row(list, 1).performClick();
        assertEquals("VideoPlayerActivity 102", nextStarted(screen, "bookId"));
    }

    @Test
    public void courseTabPagesPerCategoryWithShelfToggle() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.tvKc).performClick();
        Fragment course = main.getSupportFragmentManager().findFragmentByTag("tab1");
        TabLayout tabs = course.requireView().findViewById(R.id.tab);
        // Sixteen category tabs, the second labelled 小学语文.
        assertEquals(16, tabs.getTabCount());
        assertEquals("小学语文", tabs.getTabAt(1).getText().toString());
        // the strip scrolls, so each tab's label keeps its width
        ViewGroup tab = tabs.getTabAt(15).view;
        waitFor(() -> tab.getChildAt(tab.getChildCount() - 1).getWidth() > 0);
        HomeCourseChildFragment maths = page(course, 0);
        RecyclerView list = maths.requireView().findViewById(R.id.view_main);
        waitFor(() -> count(list) == 2);
        // Row 1 is toggled on and then off, each time checking the label and the server's shelf.
        row(list, 1).findViewById(R.id.tv_add).performClick();
        waitFor(() -> "取消收藏".equals(text(row(list, 1), R.id.tv_add)));
        assertTrue(shelf().contains("\"book_id\":\"102\""));
        row(list, 1).findViewById(R.id.tv_add).performClick();
        waitFor(() -> "收藏".equals(text(row(list, 1), R.id.tv_add)));
        assertFalse(shelf().contains("\"book_id\":\"102\""));
        // a second page shorter than the page size is the last one
        SmartRefreshLayout refresh = maths.requireView().findViewById(R.id.sr_book);
        // Calls the load-more handler directly instead of through a gesture.
        maths.onLoadMore(refresh);
        waitFor(() -> "已经是最后一页".equals(ShadowToast.getTextOfLatestToast()));
        // After the last page, autoLoadMore returns false and the list keeps its two rows.
        assertFalse(refresh.autoLoadMore());
        assertEquals(2, count(list));
        // pulling to refresh starts again at page one, from where further pages load again
        assertTrue(refresh.autoRefresh());
        settle(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        settle(() -> refresh.getState() == RefreshState.None);
        assertEquals(2, count(list));
        // another tab loads its own category
        ((ViewPager) course.requireView().findViewById(R.id.vp)).setCurrentItem(3);
        RecyclerView other = page(course, 3).requireView().findViewById(R.id.view_main);
        waitFor(() -> count(other) == 2);
        assertEquals("科学小实验", text(row(other, 0), R.id.tv_book_name));
    }

    /**
     * Takes the page fragment from the pager's adapter by index; the cast holds only while every
     * page is a HomeCourseChildFragment.
     */
    private static HomeCourseChildFragment page(Fragment course, int index) {
        ViewPager pager = course.requireView().findViewById(R.id.vp);
        return (HomeCourseChildFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }
}
