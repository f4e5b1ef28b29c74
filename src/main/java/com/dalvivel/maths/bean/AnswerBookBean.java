/*
 * Holds answer-book list data. Each filter group carries its options, and an option's select flag
 * is UI state that the screen can change.
 */
package com.dalvivel.maths.bean;

import java.util.List;

/**
 * Answer-book list page: the filter groups (subject first, grade second) and the books.
 */
public class AnswerBookBean {
    private List<Attr> attr;
    private List<AnswerBookItemBean> lists;

    public List<Attr> getAttr() {
        return attr;
    }

    public List<AnswerBookItemBean> getLists() {
        return lists;
    }

    /**
     * One filter group: its id and the options inside it.
     */
    public static class Attr {
        private String id;
        private List<AttrChild> values;

        public String getId() {
            return id;
        }

        public List<AttrChild> getValues() {
            return values;
        }
    }

    /**
     * A selectable option. select is false unless the data sets it, and it changes only through
     * setSelect.
     */
    public static class AttrChild {
        private String id;
        private String value;
        private boolean select;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
