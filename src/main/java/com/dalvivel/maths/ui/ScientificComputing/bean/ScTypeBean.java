/*
 * Holds the list of ScTypeItemBean entries carried by one response; the setter stores the list as
 * given.
 */
package com.dalvivel.maths.ui.ScientificComputing.bean;

import java.util.List;

public class ScTypeBean {

    private List<ScTypeItemBean> list;

    public List<ScTypeItemBean> getList() {
        return list;
    }

    public void setList(List<ScTypeItemBean> list) {
        this.list = list;
    }
}
