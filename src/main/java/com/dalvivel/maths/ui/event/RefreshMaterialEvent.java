package com.dalvivel.maths.ui.event;

/**
 * 描述：刷新教材
 */
public class RefreshMaterialEvent {
}
