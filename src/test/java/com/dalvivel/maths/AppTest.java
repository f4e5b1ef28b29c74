package com.dalvivel.maths;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.http.response.BaseResponse;
import com.dalvivel.maths.util.TokenUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServer;

/** Base of the job tests: the replacement server in-process, accounts, and waiting for the screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 10000000));
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // MATHS_PORT lets several checkouts test at once; the app reaches the server through its setting
        String port = System.getenv().getOrDefault("MATHS_PORT", "8765");
        System.setProperty("maths.server", "http://127.0.0.1:" + port + "/");
        server = StubServer.start(Integer.parseInt(port));
    }

    /** Each test class gets its own server: Robolectric may load the classes anew per class. */
    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A fresh 11-digit phone number. */
    protected static String newPhone() {
        return "139" + String.format("%08d", PHONES.incrementAndGet() % 100000000);
    }

    /** Posts a form to the server's api, as the app would, and returns the raw JSON answer. */
    protected static String post(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.url() + "api/" + path).post(form.build()).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** Registers a new account with the given password through the server's SMS flow. */
    protected static String register(String password) throws IOException {
        String phone = newPhone();
        post("sms/send", "phone_number", phone);
        post("user/register", "phone_number", phone, "verify_code", server.lastCode(phone), "passwd", password);
        return phone;
    }

    /** Registers and signs in a new user, storing it as the app does after login. */
    protected static LoginUserBean signIn() throws IOException {
        String phone = register("abc12345");
        return storeUser(post("user/login", "username", phone, "password", "abc12345", "device_token", "1"));
    }

    /** Creates an order for the signed-in user as the app does and returns its number. */
    protected static String order(String orderType, String productId) throws IOException {
        String json = post("order/add", "access_token", TokenUtil.getToken(), "pay_type", "alipay_app",
                "products", "[{\"id\":\"" + productId + "\",\"num\":\"1\"}]", "order_type", orderType);
        return json.replaceAll(".*\"order_no\":\"(\\w+)\".*", "$1");
    }

    /** Stores the signed-in user's info anew from the server, as the app does after a change. */
    protected static LoginUserBean reloadUser() throws IOException {
        return storeUser(post("user/info", "access_token", TokenUtil.getToken()));
    }

    /** Stores the user of a server answer, as the app does. */
    private static LoginUserBean storeUser(String json) {
        BaseResponse<LoginUserBean> answer =
                new Gson().fromJson(json, new TypeToken<BaseResponse<LoginUserBean>>() {}.getType());
        TokenUtil.saveUserInfo(answer.getData());
        return answer.getData();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Runs the main looper until the condition holds (requests run on other threads). */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!Boolean.TRUE.equals(condition.call())) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting for the screen");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected static <A extends Activity> A launch(Class<A> type) {
        return launch(type, new Intent());
    }

    protected static <A extends Activity> A launch(Class<A> type, Intent intent) {
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type);
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }
}
