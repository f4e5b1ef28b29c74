package com.dalvivel.maths.ui.event;

/**
 * 描述：添加书籍成功回调
 */
public class AddBookEvent {
}
