/*
 * Exercises the signed-in user's own screens: the mine tab in MainActivity, profile editing,
 * about, settings and feedback. Tests sign in through AppTest helpers, drive views and the popup
 * returned by ShadowDialog.getLatestDialog(), and check both the screen and the records kept by
 * the test server. Gallery picks come back the way the picture selector delivers them: through its
 * static result listener for the avatar, or as an activity result for feedback. picked() writes a
 * real JPEG, so the bytes the server later serves can be compared with the file that was picked.
 */
package com.dalvivel.maths.ui;

import static com.dalvivel.maths.ui.MembershipJobsTest.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dalvivel.maths.App;
import com.dalvivel.maths.AppTest;
import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.http.Api;
import com.dalvivel.maths.ui.VideoManager.VideoManagerActivity;
import com.dalvivel.maths.ui.login.LoginForgetPwdFragment;
import com.dalvivel.maths.ui.login.LoginMainActivity;
import com.dalvivel.maths.ui.web.H5Activity;
import com.dalvivel.maths.util.SpUtils;
import com.dalvivel.maths.util.TokenUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 21, 22 and 26-28: the mine tab, profile, about, settings and feedback. */
public class UserJobsTest extends AppTest {

    private static Dialog popup() {
        // The latest dialog must still be showing, so a popup dismissed earlier is never mistaken
        // for the one just opened.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    private static void clickIn(Dialog d, int id) {
        click(d.findViewById(id));
    }

    private static void opens(Activity from, int id, Class<?> screen) {
        click(from, id);
        // The started intent's class name is compared through MembershipJobsTest.next, so each
        // call checks only the screen opened by this tap.
        assertEquals(screen.getName(), next(from).getComponent().getClassName());
    }

    /** A picked image as the gallery hands it over: with compression asked for, also its compressed copy. */
    private static LocalMedia picked(String name) throws Exception {
        // Writes an 8x8 JPEG at quality 90 into the cache directory. isCompress is read from the
        // selector's current config, which the screen sets when it opens the gallery, so this must
        // run after that tap. The compressed path is the same file, so uploaded bytes equal the
        // picked file's bytes.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        if (PictureSelectionConfig.getInstance().isCompress) {
            media.setCompressPath(file.getPath());
            media.setCompressed(true);
        }
        media.setMimeType("image/jpeg");
        return media;
    }

    @Test
    public void mineTabShowsUserAndBothMembershipsAndEachRowOpensItsScreen() throws Exception {
        LoginUserBean user = signIn();
        // a month of membership, then a year of super membership: the two end dates differ
        for (String plan : new String[]{"1", "3"}) {
            // Plan 1 is then plan 3. The expected text puts super membership at today + 365 days
            // and ordinary membership at today + 395, which is 365 + 30 days.
            server.markPaid(order("1", plan));
        }
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tvWd);
        assertEquals(user.getMobile(), text(main, R.id.tvUserName));
        LocalDate today = LocalDate.now();
        waitFor(() -> text(main, R.id.tvVipTime).equals(
                "超级会员：" + today.plusDays(365) + "到期 普通会员：" + today.plusDays(395) + "到期 "));
        assertEquals("续费", text(main, R.id.tvOpen));
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The empty loop above drains activities started while the tab loaded, so each opens()
        // call sees only the intent from its own tap.
        opens(main, R.id.imgAvatar, UserInfoActivity.class);
        opens(main, R.id.tvCourseCollection, CollectionActivity.class);
        opens(main, R.id.tvPlaybackRecord, PlayRecordActivity.class);
        opens(main, R.id.tvPurchaseRecords, OrderActivity.class);
        opens(main, R.id.tvManagerVideo, VideoManagerActivity.class);
        opens(main, R.id.tvFeedback, FeedbackActivity.class);
        opens(main, R.id.tvAboutUs, AboutUsActivity.class);
        opens(main, R.id.tvSet, SettingActivity.class);
        opens(main, R.id.tvOpen, MemberOpenActivity.class);
        click(main, R.id.tvCustomerService);
        Dialog service = popup();
        assertEquals("客服微信:demo-service", ((TextView) service.findViewById(R.id.tv_wx_value)).getText().toString());
        // The copy lands on the clipboard as the bare id, without the label prefix, even though
        // the follow-up step ends with the not-installed toast.
        clickIn(service, R.id.tv_copy_wx);
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("demo-service", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileUploadsThePickedAvatarAndChangesNicknameAndGrade() throws Exception {
        LoginUserBean user = signIn();
        MainActivity main = launch(MainActivity.class);
        // The mine tab is shown first so it exists to observe the nickname change made later in
        // the profile.
        click(main, R.id.tvWd);
        UserInfoActivity profile = launch(UserInfoActivity.class);
        // the avatar row opens the gallery; the test hands its pick to the callback as the gallery does
        click(profile, R.id.re_avatar);
        assertEquals(PictureSelectorActivity.class.getName(), next(profile).getComponent().getClassName());
        List<LocalMedia> result = new ArrayList<>();
        result.add(picked("avatar.jpg"));
        // The pick is delivered to the selector's static listener. The test then waits until the
        // server stores an avatar address and the same address is saved locally in TokenUtil, and
        // downloads it to compare bytes.
        PictureSelectionConfig.listener.onResult(result);
        waitFor(() -> !server.user(user.getMobile()).avatar.isEmpty() && server.user(user.getMobile()).avatar.equals(TokenUtil.getAvatar()));
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(TokenUtil.getAvatar()).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(new File(result.get(0).getPath()).toPath()), served);
        // nickname popup; the profile reloads and the mine tab follows
        click(profile, R.id.re_name);
        // Confirming with an empty field sends nothing, so the server's nickname stays "".
        clickIn(popup(), R.id.tv_confirm); // a blank name is not sent
        assertEquals("", server.user(user.getMobile()).nickname);
        click(profile, R.id.re_name);
        Dialog name = popup();
        ((EditText) name.findViewById(R.id.edt_name)).setText(" 小明 ");
        clickIn(name, R.id.tv_confirm);
        waitFor(() -> text(profile, R.id.tv_user_name).equals("小明"));
        assertEquals("小明", server.user(user.getMobile()).nickname);
        waitFor(() -> text(main, R.id.tvUserName).equals("小明"));
        // grade popup: the third grade chosen
        click(profile, R.id.re_grade);
        Dialog grade = popup();
        GridView grades = grade.findViewById(R.id.gv_grade);
        // The grade grid has nine entries; position 2 is the third grade. Checking the nickname
        // afterwards shows that the grade update left the name unchanged.
        assertEquals(9, grades.getAdapter().getCount());
        click(grades.getAdapter().getView(2, null, grades).findViewById(R.id.tv_grade));
        clickIn(grade, R.id.tv_confirm);
        waitFor(() -> text(profile, R.id.tv_grade).equals("三年级"));
        assertEquals("三年级", server.user(user.getMobile()).grade);
        assertEquals("小明", text(profile, R.id.tv_user_name));
    }

    @Test
    public void aboutShowsVersionAndLinksAndTheTwentiethLogoTapOpensDiagnostics() {
        AboutUsActivity about = launch(AboutUsActivity.class);
        App app = App.getInstance();
        assertEquals(app.getAppName() + "v" + app.getAppVersionName(), text(about, R.id.tv_version));
        opens(about, R.id.tv_user_agreement, H5Activity.class);
        opens(about, R.id.tv_privacy_statement, H5Activity.class);
        // Nineteen taps open nothing; only the twentieth opens the diagnostics screen, which shows
        // Api.HOST as the API environment.
        for (int i = 1; i < 20; i++) click(about, R.id.img_btn);
        assertNull(shadowOf(about).getNextStartedActivity());
        opens(about, R.id.img_btn, SystemConfigureActivity.class);
        SystemConfigureActivity diagnostics = launch(SystemConfigureActivity.class);
        assertEquals("接口环境:" + Api.HOST, text(diagnostics, R.id.tv_url));
    }

    @Test
    public void settingsChangePasswordRecommendationSwitchCancelAccountAndLogout() throws Exception {
        LoginUserBean user = signIn();
        SettingActivity settings = launch(SettingActivity.class);
        click(settings, R.id.tv_update_pwd);
        Intent pwd = next(settings);
        // Changing the password opens LoginForgetPwdFragment with the signed-in mobile number as
        // the "mobile" extra.
        assertEquals(LoginForgetPwdFragment.class.getName(), pwd.getComponent().getClassName());
        assertEquals(user.getMobile(), pwd.getStringExtra("mobile"));
        opens(settings, R.id.tvGeXing, GeiXinTuiJActivity.class);
        GeiXinTuiJActivity recommend = launch(GeiXinTuiJActivity.class);
        // The switch is off by default, and a tap stores true under GEI_XIN_HUA. A fresh launch
        // shows the switch checked, so its state is read from SpUtils rather than kept in the
        // activity.
        assertFalse(SpUtils.getBoolean("GEI_XIN_HUA"));
        click(recommend, R.id.switch01);
        assertTrue(SpUtils.getBoolean("GEI_XIN_HUA"));
        assertTrue(((android.widget.CompoundButton) launch(GeiXinTuiJActivity.class).findViewById(R.id.switch01)).isChecked());
        click(settings, R.id.tvZhuXia);
        Dialog cancel = popup();
        // The account-cancel popup only tells the user whom to contact, and its cancel button just
        // dismisses it.
        assertTrue(((TextView) cancel.findViewById(R.id.tv_content)).getText().toString().contains("demo-service"));
        clickIn(cancel, R.id.tv_cancel);
        assertFalse(cancel.isShowing());
        // logout: cancel keeps the user, confirm clears it and shows login
        click(settings, R.id.tv_logout);
        clickIn(popup(), R.id.tv_cancel);
        assertTrue(TokenUtil.isLogin());
        click(settings, R.id.tv_logout);
        // Only confirm logs out: TokenUtil no longer reports a login, settings finishes, and the
        // login screen is read from the application's record of started activities.
        clickIn(popup(), R.id.tv_confirm);
        assertFalse(TokenUtil.isLogin());
        assertTrue(settings.isFinishing());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginMainActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void feedbackTakesFourImagesAndSendsTheTextWithThemButRefusesEmptyText() throws Exception {
        signIn();
        FeedbackActivity feedback = launch(FeedbackActivity.class);
        GridView grid = feedback.findViewById(R.id.gr_feedback);
        EditText edit = feedback.findViewById(R.id.edt_feedback);
        // Text made only of spaces is refused with a toast, and the server's feedback count is
        // recorded before anything is sent.
        edit.setText("   ");
        click(feedback, R.id.tv_submit);
        assertEquals("请输入反馈信息", ShadowToast.getTextOfLatestToast());
        int before = server.feedback().size();
        // the add tile opens the gallery; its four picks come back as the gallery returns them
        assertEquals(1, grid.getAdapter().getCount());
        click(grid.getAdapter().getView(0, null, grid).findViewById(R.id.img_feedback));
        Intent gallery = next(feedback);
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        List<LocalMedia> picks = new ArrayList<>();
        for (int i = 0; i < 4; i++) picks.add(picked("feedback" + i + ".jpg"));
        shadowOf(feedback).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picks));
        waitFor(() -> grid.getAdapter().getCount() == 4);
        // the delete mark drops that pick and the add tile comes back
        click(grid.getAdapter().getView(1, null, grid).findViewById(R.id.img_feedback_del));
        // Deleting pick 1 leaves three images, and position 3 is the add tile again, shown without
        // a delete mark.
        assertEquals(View.GONE, grid.getAdapter().getView(3, null, grid).findViewById(R.id.img_feedback_del).getVisibility());
        edit.setText("播放页面希望加上倍速");
        click(feedback, R.id.tv_submit);
        waitFor(() -> server.feedback().size() > before);
        assertEquals("播放页面希望加上倍速", server.feedback().get(server.feedback().size() - 1).content);
        // the three remaining picks were uploaded and their addresses go with the text
        String[] urls = server.feedback().get(server.feedback().size() - 1).pic.split(",");
        assertEquals(3, urls.length);
        for (String url : urls) {
            byte[] served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
            assertArrayEquals(Files.readAllBytes(new File(picks.get(0).getPath()).toPath()), served);
        }
        // The screen finishes only after sending succeeds, and then shows the success toast.
        waitFor(feedback::isFinishing);
        assertEquals("投诉成功!", ShadowToast.getTextOfLatestToast());
    }
}
