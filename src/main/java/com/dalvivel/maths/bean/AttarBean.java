/*
 * Describes a filter attribute and its options. Only the nested option class has accessors, and
 * each option carries a select flag for the UI.
 */
package com.dalvivel.maths.bean;

import java.util.List;

public class AttarBean {
    private String id;
    private String name;
    private List<AttrItemBean> values;

    /**
     * One option: its display value, its id, and a select flag that is false unless set.
     */
    public static class AttrItemBean {
        private String value;
        private String value_id;
        private boolean select;

        public String getValue() {
            return value;
        }

        public String getValue_id() {
            return value_id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
