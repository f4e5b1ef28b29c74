/*
 * Carries one attribute filter pair. It has no getters, so its values leave the object only
 * through reflection-based serialization.
 */
package com.dalvivel.maths.bean;

/**
 * 答案书筛选条件：{"attr_id","value_id"}
 */
public class AttrParameterBean {
    private String attr_id;
    private String value_id;

    public AttrParameterBean(String attr_id, String value_id) {
        this.attr_id = attr_id;
        this.value_id = value_id;
    }
}
