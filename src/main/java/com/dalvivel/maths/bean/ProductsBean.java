/*
 * A constructor-only pair of product id and count, both kept as text.
 */
package com.dalvivel.maths.bean;

/**
 * 下单的商品：{"id","num"}
 */
public class ProductsBean {
    private String id;
    private String num;

    public ProductsBean(String id, String num) {
        this.id = id;
        this.num = num;
    }
}
