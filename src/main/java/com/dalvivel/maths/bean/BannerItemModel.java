/*
 * Banner fields are private with no accessors, so only reflection can fill or read them.
 */
package com.dalvivel.maths.bean;

public class BannerItemModel {
    private String id;
    private String image;
    private String url;
    private String title;
}
