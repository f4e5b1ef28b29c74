/*
 * Describes an available app version: code, name, url, description and a force flag, all kept as
 * text.
 */
package com.dalvivel.maths.bean;

public class VersionBean {
    private String version_code;
    private String version_name;
    private String url;
    private String desc;
    /**
     * This flag is text, not a boolean, so compare its value with equals instead of treating it as
     * true or false.
     */
    private String force;

    public String getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    public String getForce() {
        return force;
    }
}
