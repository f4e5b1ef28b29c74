/*
 * Holds a created order's number, its payment channel code and the payment info string that goes
 * with it, all read-only.
 */
package com.dalvivel.maths.bean;

public class OrderInfoBean {
    private String order_no;
    private String payment_code;   //alipay_app / weixin_app
    private String paymentInfo;

    public String getPayment_code() {
        return payment_code;
    }

    public String getPaymentInfo() {
        return paymentInfo;
    }

    public String getOrder_no() {
        return order_no;
    }
}
