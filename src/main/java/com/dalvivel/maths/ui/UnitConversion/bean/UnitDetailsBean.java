/*
 * Holds the list of unit detail items. The setter stores the given reference as it is, and the
 * getter returns that same reference.
 */
package com.dalvivel.maths.ui.UnitConversion.bean;

import java.util.List;

public class UnitDetailsBean {
    private List<UnitDetailsItemBean> list;

    public List<UnitDetailsItemBean> getList() {
        return list;
    }

    public void setList(List<UnitDetailsItemBean> list) {
        this.list = list;
    }
}
