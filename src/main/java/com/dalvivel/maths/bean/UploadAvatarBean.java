/*
 * Wraps the single url string returned after an avatar upload.
 */
package com.dalvivel.maths.bean;

public class UploadAvatarBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
