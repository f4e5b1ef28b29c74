/*
 * Read-only unit entry pairing a symbol with its display name; its fields can only be set
 * reflectively.
 */
package com.dalvivel.maths.ui.UnitConversion.bean;

/**
 * 某类型下的一个单位：符号 unit 和名称 name。
 */
public class UnitDetailsItemBean {
    private String unit;
    private String name;

    public String getUnit() {
        return unit;
    }

    public String getName() {
        return name;
    }
}
