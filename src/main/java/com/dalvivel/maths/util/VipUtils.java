/*
 * Decides the current user's ordinary and super membership from the profile that TokenUtil stores.
 * Each check needs the flag to be "1" and the end date to parse and not yet be past. The end-date
 * getters turn a missing date into an empty string, which fails parsing and so counts as no
 * membership.
 */
package com.dalvivel.maths.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 当前用户的会员状态（取自 TokenUtil 保存的用户）：标记为 "1" 且到期日（yyyy-MM-dd，当天有效）未过才算会员。
 */
public class VipUtils {

    public static boolean isVip() {
        return isValid(TokenUtil.getUserInfo().getIs_vip(), getVipEndDate());
    }

    public static boolean isSuperVip() {
        return isValid(TokenUtil.getUserInfo().getIs_svip(), getSVipEndDate());
    }

    public static String getVipEndDate() {
        String date = TokenUtil.getUserInfo().getVip_end_date();
        return date == null ? "" : date;
    }

    public static String getSVipEndDate() {
        String date = TokenUtil.getUserInfo().getSvip_end_date();
        return date == null ? "" : date;
    }

    private static boolean isValid(String flag, String endDate) {
        if (!"1".equals(flag)) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Strict parsing rejects impossible dates, such as a 30th of February, instead of rolling
        // them into the next month.
        format.setLenient(false);
        try {
            Calendar end = Calendar.getInstance();
            end.setTime(format.parse(endDate));
            // Membership lasts through the whole end day: the parsed midnight is moved to the next
            // midnight before it is compared with the current time.
            end.add(Calendar.DAY_OF_MONTH, 1);
            return System.currentTimeMillis() < end.getTimeInMillis();
        } catch (ParseException e) {
            return false;
        }
    }
}
