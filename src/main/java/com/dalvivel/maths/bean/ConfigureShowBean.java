/*
 * Holds configuration values as strings: app_version, click_free, five_star and is_show, plus a
 * list of channel strings in hidden_channel. It has no logic of its own, and each getter returns
 * the stored value unchanged, or null until it is set.
 */
package com.dalvivel.maths.bean;

import java.util.List;

public class ConfigureShowBean {
    private String app_version;
    private String click_free;
    private String five_star;
    private String is_show;
    /**
     * Stays null unless set, so code iterating it has to handle null.
     */
    private List<String> hidden_channel;

    public List<String> getHidden_channel() {
        return hidden_channel;
    }

    public void setHidden_channel(List<String> hidden_channel) {
        this.hidden_channel = hidden_channel;
    }


    public String getFive_star() {
        return five_star;
    }

    public void setFive_star(String five_star) {
        this.five_star = five_star;
    }



    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getClick_free() {
        return click_free;
    }

    public void setClick_free(String click_free) {
        this.click_free = click_free;
    }
}
