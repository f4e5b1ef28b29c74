package com.dalvivel.maths.ui.event;

/**
 * 描述：更新头像
 */
public class UpdateAvatarEvent {
}
