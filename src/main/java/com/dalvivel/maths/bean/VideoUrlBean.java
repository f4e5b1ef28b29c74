/*
 * Wraps one video url string, read through a getter.
 */
package com.dalvivel.maths.bean;

public class VideoUrlBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
