/*
 * Carries the new nickname to subscribers; the value is fixed at construction.
 */
package com.dalvivel.maths.ui.event;

/**
 * 描述：修改昵称
 */
public class UpdateNameEvent {
    private String name;

    public UpdateNameEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
