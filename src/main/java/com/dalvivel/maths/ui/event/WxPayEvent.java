/*
 * Carries whether a WeChat payment succeeded; the value is fixed at construction, so each result
 * is a new event.
 */
package com.dalvivel.maths.ui.event;

/**
 * 描述：微信支付结果
 */
public class WxPayEvent {
    private boolean success;

    public WxPayEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
