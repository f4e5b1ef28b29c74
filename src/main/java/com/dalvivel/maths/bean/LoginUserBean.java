/*
 * Carries the signed-in account exactly as decoded and exposes it only through getters, so a
 * change means replacing the whole object.
 */
package com.dalvivel.maths.bean;

/**
 * The signed-in user as the server sends it; TokenUtil stores it whole. Vip flags are "1"/"0",
 * end dates "yyyy-MM-dd" or "".
 */
public class LoginUserBean {
    private String access_token;
    private String user_id;
    private String mobile;
    private String username;
    private String nickname;
    private String avatar;
    private String grade;
    private String sex;
    /**
     * The flags are text, so test with "1".equals(getIs_vip()). That form also reads null as
     * false, whereas == compares references and can miss equal strings.
     */
    private String is_vip;
    /**
     * An empty string means no date, so check isEmpty() before parsing; a parser such as
     * SimpleDateFormat throws ParseException on "".
     */
    private String vip_end_date;
    private String is_svip;
    private String svip_end_date;

    public String getAccess_token() {
        return access_token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGrade() {
        return grade;
    }

    public String getSex() {
        return sex;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public String getVip_end_date() {
        return vip_end_date;
    }

    public String getIs_svip() {
        return is_svip;
    }

    public String getSvip_end_date() {
        return svip_end_date;
    }
}
