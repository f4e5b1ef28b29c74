/*
 * A second-level category with its parent_id, in private fields with no accessors.
 */
package com.dalvivel.maths.bean;

public class CategoryTwoBean {
    private String id;
    private String name;
    private String parent_id;
}
