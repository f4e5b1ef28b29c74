/*
 * Thin AppCompatEditText subclass with no added behaviour; it declares only the two-argument
 * constructor that XML inflation calls.
 */
package com.dalvivel.maths.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 登录、注册页使用的输入框。
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
