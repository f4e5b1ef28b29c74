/*
 * Read-only result holder; value has no setter, so it can only be set reflectively.
 */
package com.dalvivel.maths.ui.ScientificComputing.bean;

/**
 * 计算结果。
 */
public class ScResultBean {
    private String value;

    public String getValue() {
        return value;
    }
}
