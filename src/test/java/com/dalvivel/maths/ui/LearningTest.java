package com.dalvivel.maths.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvivel.maths.AppTest;
import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.http.response.BaseResponse;
import com.dalvivel.maths.util.TokenUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the learning and video job tests: rows of lists, the confirm dialog, the stored user. */
abstract class LearningTest extends AppTest {

    /** Lays the list out tall enough for every row and returns the row's view. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits as waitFor does, letting the main looper's clock run (animations, delayed posts). */
    static void settle(Callable<Boolean> condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Confirms the latest DialogHintCancelable. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    static String nextStarted(Activity from, String extra) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next.getComponent().getShortClassName().replaceAll(".*\\.", "") + (extra == null ? "" : " " + next.getStringExtra(extra));
    }

    /** Reloads the stored user from the server, as the app does after a change. */
    static LoginUserBean reloadUser() throws IOException {
        BaseResponse<LoginUserBean> answer = new Gson().fromJson(post("user/info", "access_token", TokenUtil.getToken()),
                new TypeToken<BaseResponse<LoginUserBean>>() {}.getType());
        TokenUtil.saveUserInfo(answer.getData());
        return answer.getData();
    }

    /** Signs in a user with a paid monthly membership (test code marks the order paid). */
    static LoginUserBean signInMember() throws IOException {
        signIn();
        String json = post("order/add", "access_token", TokenUtil.getToken(), "pay_type", "alipay_app",
                "products", "[{\"id\":\"1\",\"num\":\"1\"}]", "order_type", "1");
        server.markPaid(json.replaceAll(".*\"order_no\":\"(\\w+)\".*", "$1"));
        return reloadUser();
    }
}
