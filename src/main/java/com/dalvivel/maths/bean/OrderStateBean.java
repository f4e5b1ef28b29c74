/*
 * Pairs an order number with its status text, both read through getters only.
 */
package com.dalvivel.maths.bean;

public class OrderStateBean {
    private String order_no;
    private String order_status;

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_status() {
        return order_status;
    }
}
