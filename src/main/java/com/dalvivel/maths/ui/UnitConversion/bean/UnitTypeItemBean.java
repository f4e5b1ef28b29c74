/*
 * Read-only unit category pairing an identifier with its display name; its fields can only be set
 * reflectively.
 */
package com.dalvivel.maths.ui.UnitConversion.bean;

/**
 * 单位类型：标识 type 和名称 name。
 */
public class UnitTypeItemBean {
    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
