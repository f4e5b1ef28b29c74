/*
 * Spaces grid items so that each column gets an equal share of the horizontal gap, and optionally
 * paints the gaps. getItemOffsets works out each item's column, and whether it sits in the last
 * row, from its adapter position. onDraw fills the reserved strips around every visible child with
 * the paint's colour. Instances come only from the Builder, which turns dimension and colour
 * resource ids into pixel and colour values.
 */
package com.dalvivel.maths.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：列之间留 horizontalSpan，行之间留 verticalSpan，间隙用 color 填充；
 * showLastLine 为 false 时最后一行下方不留间距。
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    private final Paint paint = new Paint();
    private final Rect bounds = new Rect();

    private GridItemDecoration(int horizontalSpan, int verticalSpan, int color, boolean showLastLine) {
        this.horizontalSpan = horizontalSpan;
        this.verticalSpan = verticalSpan;
        this.showLastLine = showLastLine;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as ones being removed, keep the offsets already
        // in outRect.
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any other layout manager counts as one column, which makes the left and right offsets 0.
        int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        // The column is the position modulo spanCount, which matches the layout as long as each
        // item takes one span.
        int column = position % spanCount;
        int count = state.getItemCount();
        // The last row holds (count - 1) % spanCount + 1 items. With count 7 and spanCount 3 that
        // is 1, so only position 6 is last; with count 6 it is 3, so positions 3 to 5 are.
        boolean lastRow = position >= count - ((count - 1) % spanCount + 1);
        // With horizontalSpan 30 and 3 columns, the columns get left/right offsets of 0/20, 10/10
        // and 20/0. Each column gives up 20 px and every gap between neighbours adds up to 30.
        outRect.left = column * horizontalSpan / spanCount;
        outRect.right = horizontalSpan - (column + 1) * horizontalSpan / spanCount;
        outRect.bottom = lastRow && !showLastLine ? 0 : verticalSpan;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The Builder's default colour is transparent, and in that case nothing is painted.
        if (paint.getColor() == Color.TRANSPARENT) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // bounds includes the offsets, so the four rects fill the strips above, below, left
            // and right of the child.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            c.drawRect(bounds.left, bounds.top, bounds.right, child.getTop(), paint);
            c.drawRect(bounds.left, child.getBottom(), bounds.right, bounds.bottom, paint);
            c.drawRect(bounds.left, child.getTop(), child.getLeft(), child.getBottom(), paint);
            c.drawRect(child.getRight(), child.getTop(), bounds.right, child.getBottom(), paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color = Color.TRANSPARENT;
        private boolean showLastLine;

        public Builder(Context context) {
            this.context = context;
        }

        /** @param dimenId 尺寸资源 id */
        public Builder setHorizontalSpan(int dimenId) {
            horizontalSpan = context.getResources().getDimensionPixelSize(dimenId);
            return this;
        }

        /** @param dimenId 尺寸资源 id */
        public Builder setVerticalSpan(int dimenId) {
            verticalSpan = context.getResources().getDimensionPixelSize(dimenId);
            return this;
        }

        /** @param colorId 颜色资源 id */
        public Builder setColorResource(int colorId) {
            color = ContextCompat.getColor(context, colorId);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(horizontalSpan, verticalSpan, color, showLastLine);
        }
    }
}
