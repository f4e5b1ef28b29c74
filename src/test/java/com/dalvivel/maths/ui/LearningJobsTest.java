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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.util.SpUtils;
import com.dalvivel.maths.util.TokenUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 8-11: main screen, home page, books of a category, course tab. */
public class LearningJobsTest extends LearningTest {

    private static boolean shown(MainActivity main, int tab) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("tab" + tab);
        return f != null && f.isAdded() && !f.isHidden();
    }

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
        waitFor(() -> "小明".equals(TokenUtil.getNickName()));
        assertTrue(shown(main, 0));
        main.findViewById(R.id.tvKc).performClick();
        assertTrue(shown(main, 1) && !shown(main, 0));
        main.findViewById(R.id.tvWd).performClick();
        assertTrue(shown(main, 2) && !shown(main, 1));
        main.findViewById(R.id.tvSy).performClick();
        main.findViewById(R.id.tvAll).performClick();
        assertTrue(shown(main, 1));
        main.findViewById(R.id.tvKouS).performClick();
        assertEquals("KsMainActivity", nextStarted(main, null));

        // the server has version 2, this app 1: the update is offered and downloaded in DownloadDialog
        waitFor(() -> offer() != null);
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
        assertEquals(user.getMobile(), text(main.findViewById(android.R.id.content), R.id.tvTitle));
        View big = main.findViewById(R.id.linearLayoutBigIcon);
        waitFor(() -> big.getVisibility() == View.VISIBLE);
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        waitFor(() -> count(grid) == 2);
        row(grid, 0).performClick();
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
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.applicationInfo.metaData.putString("UMENG_CHANNEL", "huawei");
        try {
            SpUtils.putUserMode(true);
            MainActivity main = launch(MainActivity.class);
            assertEquals("小红", text(main.findViewById(android.R.id.content), R.id.tvTitle));
            waitFor(() -> !SpUtils.getBoolean("USER_MODE"));
            assertEquals(View.GONE, main.findViewById(R.id.linearLayoutBigIcon).getVisibility());
        } finally {
            info.applicationInfo.metaData.putString("UMENG_CHANNEL", "official");
        }
    }
}
