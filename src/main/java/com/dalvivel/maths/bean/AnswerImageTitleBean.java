package com.dalvivel.maths.bean;

/**
 * One entry of the answer page list: the zero-based page index and its selected state.
 */
public class AnswerImageTitleBean {
    private int page;
    private boolean select;

    public AnswerImageTitleBean(int page, boolean select) {
        this.page = page;
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
