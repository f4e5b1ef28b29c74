/*
 * Envelope for the external API's JSON. The fields have no setters, so Gson fills them by
 * reflection and callers only read them.
 */
package com.dalvivel.maths.util.http;

/**
 * 外部计算/换算接口的返回：{"code":200,"msg":"..","result":...}
 */
public class OtherBaseResponse<T> {
    private int code;
    private String msg;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
