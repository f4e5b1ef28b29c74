/*
 * Reports whether a request succeeded and, where one applies, the id it returns.
 */
package com.dalvivel.maths.bean;

public class ResultBean {
    private boolean success;
    private String id;   //书架id / 收藏id

    public boolean isSuccess() {
        return success;
    }

    public String getId() {
        return id;
    }
}
