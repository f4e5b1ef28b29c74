/*
 * Holds the list of unit type items. The setter stores the given reference as it is, and the
 * getter returns that same reference.
 */
package com.dalvivel.maths.ui.UnitConversion.bean;

import java.util.List;

public class UnitTypeBean {
    private List<UnitTypeItemBean> list;

    public List<UnitTypeItemBean> getList() {
        return list;
    }

    public void setList(List<UnitTypeItemBean> list) {
        this.list = list;
    }
}
