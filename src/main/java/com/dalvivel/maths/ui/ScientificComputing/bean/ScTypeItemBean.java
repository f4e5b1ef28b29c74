/*
 * Read-only algorithm entry pairing an identifier with its description; its fields can only be set
 * reflectively.
 */
package com.dalvivel.maths.ui.ScientificComputing.bean;

/**
 * 一种算法：标识 type（如 pow）和说明 desc。
 */
public class ScTypeItemBean {
    private String type;
    private String desc;

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
