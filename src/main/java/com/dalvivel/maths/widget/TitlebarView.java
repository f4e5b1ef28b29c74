/*
 * Compound title bar. The constructor inflates widget_titlebar into this layout, fills the title
 * and right texts from XML attributes, and wires the back button and right text to an optional
 * OnViewClick. The click lambdas read the listener at click time, so it may be set after
 * construction.
 */
package com.dalvivel.maths.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvivel.maths.R;

/**
 * 标题栏：左侧返回、中间标题、右侧文字。标题和右侧文字可在布局里用 app:titleText / app:rightText 设置。
 */
public class TitlebarView extends RelativeLayout {
    private final TextView tvTitle;
    private final TextView tvRight;
    private OnViewClick onViewClick;

    public interface OnViewClick {
        void leftClick();

        void rightClick();
    }

    public TitlebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_titlebar, this, true);
        tvTitle = findViewById(R.id.tv_titlebar_title);
        tvRight = findViewById(R.id.tv_titlebar_right);
        // An attribute that is left out reads as null, which TextView shows as empty text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitlebarView);
        tvTitle.setText(a.getString(R.styleable.TitlebarView_titleText));
        tvRight.setText(a.getString(R.styleable.TitlebarView_rightText));
        // Recycle after reading; the TypedArray must not be used afterwards.
        a.recycle();
        // 没设置监听时返回键直接关闭所在页面
        findViewById(R.id.img_titlebar_back).setOnClickListener(v -> {
            if (onViewClick != null) {
                onViewClick.leftClick();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        // Without a listener, clicks on the right text do nothing.
        tvRight.setOnClickListener(v -> {
            if (onViewClick != null) {
                onViewClick.rightClick();
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    public void setOnViewClick(OnViewClick onViewClick) {
        this.onViewClick = onViewClick;
    }
}
