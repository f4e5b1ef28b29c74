/*
 * Holds one book filter pair. With private fields and no getters, only reflection-based
 * serialization reads it.
 */
package com.dalvivel.maths.bean;

/**
 * 书籍筛选条件：{"attr_id","value_id"}
 */
public class AttrParameterModel {
    private String attr_id;
    private String value_id;

    public AttrParameterModel(String attr_id, String value_id) {
        this.attr_id = attr_id;
        this.value_id = value_id;
    }
}
