package com.dalvivel.maths.http.response;

/**
 * Envelope of every backend answer: code 200 is success, 10003 an unknown token. city is sent
 * only by the config call.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;
    private String city;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getCity() {
        return city;
    }
}
