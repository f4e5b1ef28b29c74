/*
 * A first-level category id and name, held in private fields with no accessors.
 */
package com.dalvivel.maths.bean;

public class CategoryOneBean {
    private String id;
    private String name;
}
