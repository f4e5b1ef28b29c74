package com.dalvivel.maths.widget.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.dalvivel.maths.R;

/**
 * @describe：Tab控件
 */
public class BottomBarTab extends FrameLayout {
    private int iconSelected;
    private int iconUnselected;
    private int mTabPosition = -1;
    private ImageView mIcon;
    private TextView mTvTitle,mTvUnreadCount;
    private Context mContext;

    public BottomBarTab(Context context, AttributeSet attrs, @DrawableRes int icon, CharSequence title) {
        this(context, attrs, 0, icon, title);
    }

    public BottomBarTab(Context context, @DrawableRes int iconUnselected, @DrawableRes int iconSelected, CharSequence title) {
        this(context, null, iconUnselected, title);
        this.iconSelected = iconSelected;
        this.iconUnselected = iconUnselected;
    }

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, @DrawableRes int icon, CharSequence title) {
        super(context, attrs, defStyleAttr);
        init(context, icon, title);
    }

    private void init(Context context, @DrawableRes int icon, CharSequence title) {
        mContext = context;
        // 获取默认的selectableItemBackgroundBorderless
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        Drawable drawable = typedArray.getDrawable(0);
        setBackgroundDrawable(drawable);
        typedArray.recycle();

        LinearLayout container = new LinearLayout(context);
        LinearLayout.LayoutParams llParams;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        params.gravity = Gravity.CENTER;
        container.setLayoutParams(params);

        mIcon = new ImageView(context);

        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, getResources().getDisplayMetrics());
        llParams = new LinearLayout.LayoutParams(size, size);
        mIcon.setImageResource(icon);
        mIcon.setLayoutParams(llParams);
        container.addView(mIcon);

        mTvTitle = new TextView(context);
        mTvTitle.setText(title);

        llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, getResources().getDisplayMetrics());
        llParams.topMargin = margin;

        mTvTitle.setTextSize(10);
        mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect ));
        mTvTitle.setLayoutParams(llParams);
        container.addView(mTvTitle);

        addView(container);

        // 添加消息未读提示
        int height = dip2px(context, 20);
        int padding = dip2px(context, 5);
        mTvUnreadCount = new TextView(context);
        mTvUnreadCount.setBackgroundResource(R.drawable.shape_corners_20_solid_ff4040_stroke_w_1_c_fff);
        mTvUnreadCount.setMinWidth(height);
        mTvUnreadCount.setTextColor(Color.WHITE);
        mTvUnreadCount.setPadding(padding, 0, padding, 0);
        mTvUnreadCount.setGravity(Gravity.CENTER);

        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, height);
        flp.gravity = Gravity.CENTER;
        flp.leftMargin = dip2px(context, 17);
        flp.bottomMargin = dip2px(context, 14);

        mTvUnreadCount.setLayoutParams(flp);
        mTvUnreadCount.setVisibility(View.GONE);
        addView(mTvUnreadCount);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            mIcon.setImageResource(iconSelected);

            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_main ));
        } else {
            mIcon.setImageResource(iconUnselected);
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
        }
    }

    public void setTabPosition(int position) {
        mTabPosition = position;

        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }

    /**
     * 设置未读数
     */
    public void setUnreadCount(int count){
        if(count<=0){
            mTvUnreadCount.setText(String.valueOf(0));
            mTvUnreadCount.setVisibility(View.GONE);
        }else{
            mTvUnreadCount.setVisibility(VISIBLE);
            if(count>99){
                mTvUnreadCount.setText("99+");
            }else{
                mTvUnreadCount.setText(String.valueOf(count));
            }
        }
    }

    public int getUnreadCount(){
        if(TextUtils.isEmpty(mTvUnreadCount.getText())){
            return 0;
        }else{
            if(mTvUnreadCount.getText().toString().equals("99+")){
                return 99;
            }else{
                int i = 0;
                try {
                    i = Integer.valueOf(mTvUnreadCount.getText().toString());
                }catch (Exception e){
                }

                return i;
            }
        }
    }

    private int dip2px(Context ctx, float dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, ctx.getResources().getDisplayMetrics());
    }

}
