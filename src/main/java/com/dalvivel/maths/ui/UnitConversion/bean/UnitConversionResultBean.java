/*
 * Read-only conversion result kept as text, so no floating-point precision is lost.
 */
package com.dalvivel.maths.ui.UnitConversion.bean;

/**
 * 换算结果；数字按服务端原样的文本保存。
 */
public class UnitConversionResultBean {
    private String value;

    public String getValue() {
        return value;
    }
}
