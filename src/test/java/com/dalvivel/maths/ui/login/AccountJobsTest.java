/*
 * Drives the account screens under Robolectric and checks what a user would see: toasts, dialogs,
 * which activity is started next and with which extras, and whether TokenUtil reports a login.
 * Accounts come from the inherited register, newPhone or signIn helpers, and SMS codes are read
 * back with server.lastCode. Intents are read with next(), which takes them off Robolectric's
 * started-activity queue, so the order of calls inside a test matters. Results that arrive later,
 * such as server replies and finishing screens, are awaited with waitFor rather than asserted at
 * once.
 */
package com.dalvivel.maths.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.webkit.WebView;
import android.widget.EditText;

import com.dalvivel.maths.App;
import com.dalvivel.maths.AppTest;
import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.ui.MainActivity;
import com.dalvivel.maths.ui.SettingActivity;
import com.dalvivel.maths.ui.web.H5Activity;
import com.dalvivel.maths.util.SpUtils;
import com.dalvivel.maths.util.TokenUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2-7 and 30: privacy consent, password and SMS login, register, reset password, web pages, session expiry. */
public class AccountJobsTest extends AppTest {

    /**
     * Sets the text directly rather than typing keys; the cast assumes the id belongs to an
     * EditText and throws ClassCastException otherwise.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Only the latest toast is compared, so the wait ends once the expected text is the most
     * recent toast; calling equals on the expected string also copes with no toast yet (null).
     */
    private static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Robolectric removes the returned intent from the queue, so repeated calls yield the intents
     * in start order and null once none is left.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Fills the login screen, ticks the agreement and logs in. */
    private static void logIn(Activity login, String phone, String password) {
        type(login, R.id.edt_login_mobile, phone);
        type(login, R.id.edt_login_pwd, password);
        // Guarded by isSelected so that a second logIn on the same screen, as after a refused
        // password, does not tap the agreement again.
        if (!login.findViewById(R.id.tv_agreement).isSelected()) {
            click(login, R.id.tv_agreement);
        }
        click(login, R.id.tv_login);
    }

    /** The first tap on the eye shows the password, the next one hides it again. */
    private static void assertEyeShowsThenHides(Activity a, int password) {
        // password is the view id of the field, not its text; the first tap must show the text, so
        // the field is expected to start hidden.
        EditText edit = a.findViewById(password);
        click(a, R.id.img_show_pwd);
        assertTrue(edit.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(a, R.id.img_show_pwd);
        assertTrue(edit.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    private static void assertOpensMain(Activity a, String phone) {
        // Finishing is awaited first because login completes after a server reply; only then is
        // the next intent read, checked to be MainActivity, and TokenUtil checked to hold the same
        // phone.
        waitFor(a::isFinishing);
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals(phone, TokenUtil.getMobile());
        assertTrue(TokenUtil.isLogin());
    }

    @Test
    public void privacyPopupShowsOncePerVersionAndItsLinkOpensH5() {
        LoginMainActivity login = launch(LoginMainActivity.class);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // The link works while the popup is still up, and its intent is read before the popup is
        // confirmed.
        popup.findViewById(R.id.tvSecret).performClick();
        Intent page = next(login);
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("隐私声明", page.getStringExtra("title"));
        // Confirming without ticking tvAgreement must leave the popup open and show the consent
        // toast.
        popup.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请阅读并同意《隐私条款》", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.tvAgreement).performClick();
        popup.findViewById(R.id.tvConfirm).performClick();
        assertFalse(popup.isShowing());
        // The key joins the fixed prefix with the app's version code, so a version code of, say,
        // 12 reads USER_PROTOCOL_IS_SHOW12 and a different version code reads a different key.
        assertTrue(SpUtils.getBoolean("USER_PROTOCOL_IS_SHOW" + App.getInstance().getAppVersionCode()));
        // A second launch must add no shown dialog, since the flag for this version is now set.
        int shown = ShadowDialog.getShownDialogs().size();
        launch(LoginMainActivity.class);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void webPageShowsTitleAndLoadsAddress() {
        LoginMainActivity login = launch(LoginMainActivity.class);
        click(login, R.id.tv_user_agreement);
        Intent intent = next(login);
        H5Activity page = launch(H5Activity.class, intent);
        assertEquals("用户协议", text(page, R.id.tv_title));
        // The expected address is whatever the login screen put in the url extra, so the test does
        // not fix the agreement's address.
        assertEquals(intent.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.x5)).getLastLoadedUrl());
    }

    @Test
    public void passwordLoginStoresUserAndOpensMainWrongPasswordShowsServerMessage() throws Exception {
        String phone = register("abc12345");
        LoginMainActivity login = launch(LoginMainActivity.class);
        // One character off, so only the password is wrong; the toast is awaited because it
        // follows a server reply.
        logIn(login, phone, "abc12346");
        waitForToast("密码错误");
        assertFalse(TokenUtil.isLogin());
        // Reuses the same screen, whose agreement is already ticked from the first attempt.
        logIn(login, phone, "abc12345");
        assertOpensMain(login, phone);
    }

    @Test
    public void inputChecksShowTheirToasts() {
        LoginMainActivity login = launch(LoginMainActivity.class);
        // Ten digits, one short of the eleven the message asks for.
        type(login, R.id.edt_login_mobile, "1390000000");
        click(login, R.id.tv_login);
        assertEquals("请输入11位正确的手机号码!", ShadowToast.getTextOfLatestToast());
        // A valid length with an empty password field reaches the password check.
        type(login, R.id.edt_login_mobile, "13900000000");
        click(login, R.id.tv_login);
        assertEquals("请输入密码!", ShadowToast.getTextOfLatestToast());
        // With a password but no ticked agreement, the agreement check is the one left to fail.
        type(login, R.id.edt_login_pwd, "abc12345");
        click(login, R.id.tv_login);
        assertEquals("请阅读并同意用户协议与隐私声明!", ShadowToast.getTextOfLatestToast());
        assertEyeShowsThenHides(login, R.id.edt_login_pwd);

        RegisterActivity register = launch(RegisterActivity.class);
        type(register, R.id.edt_register_mobile, "13900000000");
        // Eight letters and no digit meet the length but not the letters-and-digits rule, so the
        // screen must stay open.
        type(register, R.id.edt_register_pwd, "abcdefgh");
        click(register, R.id.tv_register);
        assertEquals("密码必须为8-20位，包含字母和数字!", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
        assertEyeShowsThenHides(register, R.id.edt_register_pwd);
    }

    @Test
    public void smsLoginSendsCodeRunsCountdownRefusesWrongCodeAndLogsIn() {
        String phone = newPhone();
        LoginFastActivity fast = launch(LoginFastActivity.class);
        type(fast, R.id.edt_mobile, phone);
        click(fast, R.id.tv_get_code);
        // Both conditions are needed: the server must have issued a code and the button must be
        // disabled, which marks the countdown as running.
        waitFor(() -> server.lastCode(phone) != null && !fast.findViewById(R.id.tv_get_code).isEnabled());
        String before = text(fast, R.id.tv_get_code);
        // Advances the main looper's clock by three seconds so the countdown's delayed updates run
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(before, before.endsWith("s后重新获取"));
        // The label must have moved and still start with 5, for example 59s后重新获取 before and
        // 56s后重新获取 after.
        assertTrue(text(fast, R.id.tv_get_code).startsWith("5"));
        assertFalse(before.equals(text(fast, R.id.tv_get_code)));
        String code = server.lastCode(phone);
        // Picks a code sure to differ from the real one: 111111 when the server's code is 000000,
        // else 000000.
        type(fast, R.id.edt_verify_code, code.equals("000000") ? "111111" : "000000");
        // Ticked once here; the second attempt below reuses the same screen and selection.
        click(fast, R.id.tv_agreement);
        click(fast, R.id.tv_login);
        waitForToast("验证码错误");
        assertFalse(TokenUtil.isLogin());
        type(fast, R.id.edt_verify_code, code);
        click(fast, R.id.tv_login);
        assertOpensMain(fast, phone);
    }

    @Test
    public void registerCreatesAccountUsableForPasswordLogin() {
        String phone = newPhone();
        RegisterActivity register = launch(RegisterActivity.class);
        type(register, R.id.edt_register_mobile, phone);
        click(register, R.id.tv_register_ver_code);
        waitFor(() -> server.lastCode(phone) != null && !register.findViewById(R.id.tv_register_ver_code).isEnabled());
        type(register, R.id.edt_register_pwd, "abc12345");
        type(register, R.id.edt_register_ver_code, server.lastCode(phone));
        click(register, R.id.tv_register);
        // Successful registration closes the screen; a fresh login screen then shows the stored
        // password works.
        waitFor(register::isFinishing);
        LoginMainActivity login = launch(LoginMainActivity.class);
        logIn(login, phone, "abc12345");
        assertOpensMain(login, phone);
    }

    @Test
    public void resetPasswordFromLoginAndSettingsReplacesOldPassword() throws Exception {
        String phone = register("abc12345");
        LoginMainActivity login = launch(LoginMainActivity.class);
        type(login, R.id.edt_login_mobile, phone);
        // The typed phone must travel to the reset screen, which is started from the intent the
        // login screen sent.
        click(login, R.id.tv_login_forget_pwd);
        LoginForgetPwdFragment reset = launch(LoginForgetPwdFragment.class, next(login));
        assertEquals(phone, text(reset, R.id.edt_mobile));
        click(reset, R.id.tv_get_code);
        waitForToast("获取验证码成功!");
        assertFalse(reset.findViewById(R.id.tv_get_code).isEnabled());
        type(reset, R.id.edt_verify_code, server.lastCode(phone));
        type(reset, R.id.edt_password, "xyz98765");
        assertEyeShowsThenHides(reset, R.id.edt_password);
        click(reset, R.id.tv_finish_login);
        // The reset screen finishes on success, while the original login screen stays open and is
        // reused for both attempts.
        waitFor(reset::isFinishing);
        // The old password must now be refused.
        logIn(login, phone, "abc12345");
        waitForToast("密码错误");
        logIn(login, phone, "xyz98765");
        assertOpensMain(login, phone);

        // signIn gives a logged-in user whose mobile the settings screen must pass on as the
        // mobile extra.
        LoginUserBean user = signIn();
        SettingActivity settings = launch(SettingActivity.class);
        click(settings, R.id.tv_update_pwd);
        Intent fromSettings = next(settings);
        assertEquals(LoginForgetPwdFragment.class.getName(), fromSettings.getComponent().getClassName());
        assertEquals(user.getMobile(), fromSettings.getStringExtra("mobile"));
    }

    /** Code 10003 on both paths of the main screen: the user info call (Retrofit, CommonSubscriber
     * starts login from the application) and the home page's config call (xUtils, XSuperCallBack
     * starts it from the screen). */
    @Test
    public void endedSessionClearsUserAndShowsLoginOnBothHttpPaths() throws Exception {
        String phone = signIn().getMobile();
        post("sms/send", "phone_number", phone); // a password reset elsewhere ends the session
        // lastCode returns the code sent by the previous post, so the reset carries a valid code
        // and takes effect.
        post("user/reset_pwd", "phone_number", phone, "verify_code", server.lastCode(phone), "passwd", "abc12345");
        MainActivity main = launch(MainActivity.class);
        List<Intent> logins = new ArrayList<>();
        // Each poll drains every pending intent and keeps those for LoginMainActivity, since the
        // two paths may start login in either order and among other intents.
        waitFor(() -> {
            for (Intent i; (i = next(main)) != null; ) {
                if (i.getComponent().getClassName().equals(LoginMainActivity.class.getName())) logins.add(i);
            }
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-activity context, so a login intent with the flag marks the application path and
            // one without it the screen path; both must appear.
            return logins.stream().anyMatch(i -> (i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0)
                    && logins.stream().anyMatch(i -> (i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0);
        });
        assertFalse(TokenUtil.isLogin());
        assertTrue(main.isFinishing());
        // The first collected login intent is launched to check that the login screen itself stays
        // open.
        LoginMainActivity login = launch(LoginMainActivity.class, logins.get(0));
        assertFalse(login.isFinishing());
        // No started intent means the login screen did not move on elsewhere, such as back to
        // MainActivity, once the session has ended.
        assertNull(next(login));
    }
}
