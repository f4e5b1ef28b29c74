package com.dalvivel.maths.ui.event;

/**
 * 描述：刷新课程
 */
public class RefreshCourseEvent {
}
