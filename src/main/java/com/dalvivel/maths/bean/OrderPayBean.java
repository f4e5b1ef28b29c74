/*
 * Wraps one decoded payment info string, read through a getter.
 */
package com.dalvivel.maths.bean;

public class OrderPayBean {
    private String paymentInfo;

    public String getPaymentInfo() {
        return paymentInfo;
    }
}
