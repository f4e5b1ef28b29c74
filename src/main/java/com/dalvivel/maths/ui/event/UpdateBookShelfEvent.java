package com.dalvivel.maths.ui.event;

/**
 * 描述：更新书架
 */
public class UpdateBookShelfEvent {
}
