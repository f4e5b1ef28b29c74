/*
 * Holds the list of AnswerBookItemBean entries in the lists field, set and read through plain
 * accessors.
 */
package com.dalvivel.maths.bean;

import java.util.List;

public class AnswerBookshelfBean {
    private List<AnswerBookItemBean> lists;

    public List<AnswerBookItemBean> getLists() {
        return lists;
    }

    public void setLists(List<AnswerBookItemBean> lists) {
        this.lists = lists;
    }
}
