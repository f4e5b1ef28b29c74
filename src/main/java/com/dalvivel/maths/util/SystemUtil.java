/*
 * Checks password format, copies text to the clipboard and launches WeChat.
 */
package com.dalvivel.maths.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.dalvivel.maths.widget.CustomToast;

/**
 * 系统相关：密码规则、剪贴板、打开微信。
 */
public class SystemUtil {

    /**
     * 密码 8-20 位，只含字母和数字，且两者都有。
     */
    public static boolean isPassword(String password) {
        // The two lookaheads reject strings made only of digits or only of letters, so "abcd1234"
        // passes and "12345678" fails; any other character fails the class.
        return password != null && password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$");
    }

    public static void copyToClipBoard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 打开微信；没有安装时提示。
     */
    public static void getWechatApi(Context context) {
        // A null intent means the package has no launchable activity, so the toast is shown
        // instead.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            CustomToast.show("您还没有安装微信");
            return;
        }
        // NEW_TASK lets a context that is not an activity start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
