/*
 * Builds a signed parameter set: the constructor fills five fields, and genSign derives sign from
 * them plus a secret.
 */
package com.dalvivel.maths.bean;

import com.dalvivel.maths.util.AppMD5Util;

/**
 * 绘本 SDK 请求的签名参数，Gson 转成 JSON 后传给 SDK。
 */
public class SignBean {
    private String data;
    private String appId;
    private String nonce;
    private String timestamp;
    private String token;
    private String sign;

    public SignBean(String data, String appId, String nonce, String timestamp, String token) {
        this.data = data;
        this.appId = appId;
        this.nonce = nonce;
        this.timestamp = timestamp;
        this.token = token;
    }

    /**
     * sign = MD5(参数按名称排序后的 key=value&... 再接 &secret=密钥)
     */
    public void genSign(String secret) {
        // Call this before JSON conversion, or sign stays null. Keys go in the fixed order appId,
        // data, nonce, timestamp, token, then secret, giving for example
        // "appId=a&data=d&nonce=n&timestamp=t&token=k&secret=s".
        sign = AppMD5Util.MD5("appId=" + appId + "&data=" + data + "&nonce=" + nonce
                + "&timestamp=" + timestamp + "&token=" + token + "&secret=" + secret);
    }
}
