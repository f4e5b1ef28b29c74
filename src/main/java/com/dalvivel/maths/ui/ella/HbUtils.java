/*
 * Wraps data and token in a SignBean with a fixed app id, a random UUID and the current time in
 * milliseconds, calls its genSign, and returns it as Gson JSON.
 */
package com.dalvivel.maths.ui.ella;

import com.google.gson.Gson;
import com.dalvivel.maths.bean.SignBean;

import java.util.UUID;

public class HbUtils {
    public static String genSign(String data, String token){
        SignBean signBean = new SignBean(data,"YOUR_APP_ID", UUID.randomUUID().toString(), String.valueOf(System.currentTimeMillis()), token);
        signBean.genSign("YOUR_APP_SECRET");
        return new Gson().toJson(signBean);
    }
}
