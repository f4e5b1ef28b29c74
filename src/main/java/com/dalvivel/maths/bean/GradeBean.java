/*
 * Pairs a grade title with a selected flag. The flag is set at construction and can be changed
 * later through setSelect, while the title is fixed.
 */
package com.dalvivel.maths.bean;

public class GradeBean {
    private String title;
    private boolean select;

    public GradeBean(String title, boolean select) {
        this.title = title;
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
