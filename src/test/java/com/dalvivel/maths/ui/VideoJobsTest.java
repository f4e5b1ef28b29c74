/*
 * Covers the video course player, the video manager's shelf and purchased tabs, lesson collections
 * and the play record against the test server. Before every test the media player shadow treats
 * each source as a 10-second clip, so the video player can reach its playing state. player()
 * starts VideoPlayerActivity with the fromType, bookId and courseId extras, mine() reads the
 * user's server lists by posting with the stored token and type 1, and tests search that text for
 * ids. list() idles the looper first so tab changes have committed before it looks for a
 * fragment's list.
 */
package com.dalvivel.maths.ui;

import static com.dalvivel.maths.ui.PictureBookJobsTest.tabsAfterTurning;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.ui.VideoManager.VideoMBookshelfFragment;
import com.dalvivel.maths.ui.VideoManager.VideoMPurchasedFragment;
import com.dalvivel.maths.ui.VideoManager.VideoManagerActivity;
import com.dalvivel.maths.ui.VideoManager.VideoPlayerActivity;
import com.dalvivel.maths.ui.fragment.LearningRecordFragment;
import com.dalvivel.maths.util.TokenUtil;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Jobs 12, 20, 23, 24: video course, video manager, collections, play record. */
public class VideoJobsTest extends LearningTest {

    @Before
    public void mediaPlays() {
        // every address the player is given is a 10 s video that prepares at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    private static VideoPlayerActivity player(String from, String bookId, String courseId) {
        Intent intent = new Intent().putExtra("fromType", from).putExtra("bookId", bookId).putExtra("courseId", courseId);
        return launch(VideoPlayerActivity.class, intent);
    }

    /** A lesson row's view; rows of the course list bind their own position. */
    private static View lesson(VideoPlayerActivity screen, int position) {
        ListView list = screen.findViewById(R.id.lv_curriculum_list);
        // A null convert view makes the adapter build a fresh row for that position on each call.
        // Checks on selection state therefore call lesson() again inside waitFor to see the
        // current binding.
        return list.getAdapter().getView(position, null, list);
    }

    private static RecyclerView list(FragmentActivity host, Class<?> type, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            // Returns the first attached fragment of the given type; requireView() throws if that
            // fragment has no view yet.
            if (type.isInstance(f)) return f.requireView().findViewById(id);
        }
        throw new AssertionError(type + " not shown");
    }

    private static String mine(String path) throws Exception {
        return post(path, "access_token", TokenUtil.getToken(), "type", "1");
    }

    @Test
    public void courseLoadsPlaysShelvesCollectsAndAsksNonMembersToJoin() throws Exception {
        signIn();
        // An empty courseId from a book starts at its first lesson, 1011, and the play is recorded
        // on the server's recent list.
        VideoPlayerActivity screen = player("come_from_book", "101", "");
        waitFor(() -> "共3集".equals(text(screen.getWindow().getDecorView(), R.id.tv_course_list)));
        assertEquals("趣味口算100练", text(screen.getWindow().getDecorView(), R.id.tv_book_title));
        StandardGSYVideoPlayer video = screen.findViewById(R.id.detail_player);
        waitFor(() -> video.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING);
        assertEquals(server.url() + "files/lesson.mp4", video.getUrl());
        assertEquals("20以内进位加法", video.getTitleTextView().getText().toString());
        waitFor(() -> mine("play/lately").contains("\"course_id\":\"1011\""));

        // lesson 2 is free
        lesson(screen, 1).findViewById(R.id.re_parent).performClick();
        waitFor(() -> "凑十法".equals(video.getTitleTextView().getText().toString())
                && video.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING);
        assertEquals(View.GONE, screen.findViewById(R.id.re_no_member).getVisibility());

        // bookshelf and lesson collection, each on and off
        View shelf = screen.findViewById(R.id.tv_is_collection);
        // Each toggle changes the label and the server's list: the first tap adds book 101 to the
        // shelf and the second removes it. Lesson collection works the same way through the row's
        // selected state.
        shelf.performClick();
        waitFor(() -> "取消收藏".equals(text(screen.getWindow().getDecorView(), R.id.tv_is_collection)));
        assertTrue(mine("bookshelf/list").contains("\"book_id\":\"101\""));
        shelf.performClick();
        waitFor(() -> "收藏".equals(text(screen.getWindow().getDecorView(), R.id.tv_is_collection)));
        assertFalse(mine("bookshelf/list").contains("\"book_id\":\"101\""));
        lesson(screen, 0).findViewById(R.id.img_curriculum_collection).performClick();
        waitFor(() -> lesson(screen, 0).findViewById(R.id.img_curriculum_collection).isSelected());
        assertTrue(mine("collection/list").contains("\"course_id\":\"1011\""));
        lesson(screen, 0).findViewById(R.id.img_curriculum_collection).performClick();
        waitFor(() -> !lesson(screen, 0).findViewById(R.id.img_curriculum_collection).isSelected());
        assertFalse(mine("collection/list").contains("\"course_id\":\"1011\""));

        // lesson 3 is for members: the prompt shows, the player stops, its button opens membership
        lesson(screen, 2).findViewById(R.id.re_parent).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.re_no_member).getVisibility());
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_NORMAL, video.getCurrentState());
        screen.findViewById(R.id.tv_open_member).performClick();
        assertEquals("MemberOpenActivity", nextStarted(screen, null));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void memberPlaysTheChosenPaidLesson() throws Exception {
        signInMember();
        // Coming from a course with courseId 1013 plays that paid lesson directly for a member and
        // records it as recently played.
        VideoPlayerActivity screen = player("come_from_course", "101", "1013");
        StandardGSYVideoPlayer video = screen.findViewById(R.id.detail_player);
        waitFor(() -> video.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING);
        assertEquals(View.GONE, screen.findViewById(R.id.re_no_member).getVisibility());
        assertEquals("退位减法", video.getTitleTextView().getText().toString());
        assertTrue(mine("play/lately").contains("\"course_id\":\"1013\""));
    }

    /** Membership is the server's: a user only stored as member locally gets no address for a members' lesson. */
    @Test
    public void serverRefusesMembersLessonToAStoredOnlyMember() throws Exception {
        String token = signIn().getAccess_token();
        // Replaces the stored user with one holding only the real token and local member fields.
        // The client shows no members prompt, but the server gives no address, so the failure
        // toast appears and the player stays stopped.
        TokenUtil.saveUserInfo(new Gson().fromJson("{\"access_token\":\"" + token
                + "\",\"is_vip\":\"1\",\"vip_end_date\":\"2999-01-01\"}", LoginUserBean.class));
        VideoPlayerActivity screen = player("come_from_course", "101", "1013");
        waitFor(() -> "获取播放地址失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.findViewById(R.id.re_no_member).getVisibility());
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_NORMAL, ((StandardGSYVideoPlayer) screen.findViewById(R.id.detail_player)).getCurrentState());
    }

    @Test
    public void videoManagerShelfOpensAndDeletesAndPurchasedListsPaidCourses() throws Exception {
        signIn();
        // Book 101 is shelved before 102, and only order 103 is paid. The shelf lists 102 first,
        // so newer entries come first.
        post("bookshelf/add", "access_token", TokenUtil.getToken(), "product_code", "101", "type", "1");
        post("bookshelf/add", "access_token", TokenUtil.getToken(), "product_code", "102", "type", "1");
        server.markPaid(order("2", "103"));
        order("2", "104"); // unpaid: not listed
        VideoManagerActivity screen = launch(VideoManagerActivity.class);
        RecyclerView shelf = screen.findViewById(R.id.recyclerView);
        waitFor(() -> count(shelf) == 2);
        row(shelf, 0).performClick();
        assertEquals("VideoPlayerActivity 102", nextStarted(screen, "bookId"));
        // A long press on 101 only asks for confirmation. After confirm the row and the server
        // entry are both gone.
        longPress(row(shelf, 1)); // asks to delete, and opens nothing
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        confirm();
        waitFor(() -> count(shelf) == 1);
        assertFalse(mine("bookshelf/list").contains("\"book_id\":\"101\""));

        screen.findViewById(R.id.tvPurchase).performClick();
        // The purchased tab lists only the paid course 103, and its row opens that book.
        RecyclerView bought = list(screen, VideoMPurchasedFragment.class, R.id.recyclerView);
        waitFor(() -> count(bought) == 1);
        row(bought, 0).performClick();
        assertEquals("VideoPlayerActivity 103", nextStarted(screen, "bookId"));

        // turned on the purchased tab: the kept tabs are reused, and the shelf shows alone
        ActivityController<VideoManagerActivity> turned = Robolectric.buildActivity(VideoManagerActivity.class).setup();
        turned.get().findViewById(R.id.tvPurchase).performClick();
        List<Fragment> tabs = tabsAfterTurning(turned, R.id.frameLayout);
        assertEquals(2, tabs.size());
        for (Fragment f : tabs) assertEquals(f instanceof VideoMBookshelfFragment, !f.isHidden());
    }

    @Test
    public void collectionsOpenInPlayerAndDeleteOnlyAfterConfirm() throws Exception {
        signIn();
        // Collected in the order 1012, then 1041, so row 0 is 1041. Cancelling a long-press popup
        // keeps both rows; a second long press confirmed removes 1012 locally and on the server.
        post("collection/add", "access_token", TokenUtil.getToken(), "type", "1", "course_id", "1012");
        post("collection/add", "access_token", TokenUtil.getToken(), "type", "1", "course_id", "1041");
        CollectionActivity screen = launch(CollectionActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_collection);
        waitFor(() -> count(list) == 2);
        row(list, 0).performClick();
        assertEquals("VideoPlayerActivity 1041", nextStarted(screen, "courseId"));
        longPress(row(list, 1)); // asks to delete, and opens nothing
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals(2, count(list));
        row(list, 1).performLongClick();
        confirm();
        waitFor(() -> count(list) == 1);
        assertFalse(mine("collection/list").contains("\"course_id\":\"1012\""));
    }

    @Test
    public void playRecordListsRecentPlaysAndReopensThePlayer() throws Exception {
        signIn();
        // Plays are clicked in the order 1011, then 1051, so row 0 is 1051. Its intent carries
        // come_from_course, bookId 105 and courseId 1051.
        post("course/click", "access_token", TokenUtil.getToken(), "idx", "1011", "type", "1");
        post("course/click", "access_token", TokenUtil.getToken(), "idx", "1051", "type", "1");
        PlayRecordActivity screen = launch(PlayRecordActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_play_record);
        waitFor(() -> count(list) == 2);
        row(list, 0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("come_from_course 105 1051", next.getStringExtra("fromType") + " " + next.getStringExtra("bookId")
                + " " + next.getStringExtra("courseId"));

        // the same list in LearningRecordFragment
        MainActivity main = launch(MainActivity.class);
        // commitNow adds the fragment at once, and list() still idles before reading it. Row 1
        // there is the older play, 1011.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_tab_container, LearningRecordFragment.newInstance()).commitNow();
        RecyclerView recent = list(main, LearningRecordFragment.class, R.id.rv_play_record);
        waitFor(() -> count(recent) == 2);
        row(recent, 1).performClick();
        assertEquals("VideoPlayerActivity 1011", nextStarted(main, "courseId"));
    }
}
