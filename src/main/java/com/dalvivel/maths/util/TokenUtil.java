/*
 * Stores the signed-in user as Gson JSON under one key and the access token under another, in a
 * private preferences file. Login state and the profile getters are derived from these two keys.
 * Each getter re-reads and re-parses the stored JSON on every call.
 */
package com.dalvivel.maths.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dalvivel.maths.App;
import com.dalvivel.maths.bean.LoginUserBean;
import com.google.gson.Gson;

/**
 * The signed-in user, kept in SharedPreferences. The token has its own key, so a saved profile
 * that comes without one keeps the session.
 */
public class TokenUtil {
    private static final String SP_NAME = "user_info";
    private static final String KEY_TOKEN = "access_token";
    private static final String KEY_USER = "user";

    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveUserInfo(LoginUserBean bean) {
        SharedPreferences.Editor editor = sp().edit().putString(KEY_USER, new Gson().toJson(bean));
        // An empty or null token in the bean leaves the previous token in place, so a profile
        // refresh without access_token keeps the user signed in.
        if (!TextUtils.isEmpty(bean.getAccess_token())) {
            editor.putString(KEY_TOKEN, bean.getAccess_token());
        }
        editor.apply();
    }

    public static void removeUserInfo() {
        // Clears both keys at once, which signs the user out because isLogin checks the token.
        sp().edit().clear().apply();
    }

    /**
     * The stored user; an empty bean when nobody is signed in.
     */
    public static LoginUserBean getUserInfo() {
        // With nothing saved, the stored string is null and Gson returns null, so an empty bean is
        // substituted and the getters below need no null checks.
        LoginUserBean bean = new Gson().fromJson(sp().getString(KEY_USER, null), LoginUserBean.class);
        return bean == null ? new LoginUserBean() : bean;
    }

    /**
     * Returns an empty string, not null, when no token is stored.
     */
    public static String getToken() {
        return sp().getString(KEY_TOKEN, "");
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public static String getMobile() {
        return getUserInfo().getMobile();
    }

    public static String getNickName() {
        return getUserInfo().getNickname();
    }

    public static String getAvatar() {
        return getUserInfo().getAvatar();
    }

    public static String getGrade() {
        return getUserInfo().getGrade();
    }
}
