/*
 * Event object carrying an attribute selection as a JSON string that can be read or replaced.
 */
package com.dalvivel.maths.ui.event;

public class AttrEvent {
    private String attrJsonStr;

    public AttrEvent(String attrJsonStr) {
        this.attrJsonStr = attrJsonStr;
    }

    public String getAttrJsonStr() {
        return attrJsonStr;
    }

    public void setAttrJsonStr(String attrJsonStr) {
        this.attrJsonStr = attrJsonStr;
    }
}
