/*
 * Binds BookInfoBean items into item_book_grid cells with a fixed cover size, a title as wide as
 * the cover, a purchase badge and a selection marker. The marker shows only while the delete flag
 * is on. Each bind sets every toggled view in both branches, so a recycled cell does not keep the
 * badge or marker state of the book it showed before.
 */
package com.dalvivel.maths.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.BookInfoBean;
import com.dalvivel.maths.component.ImageLoader;

import java.util.List;

public class VideoReadGridAdapter extends BaseQuickAdapter<BookInfoBean, BaseViewHolder> {

    private int mWidth;
    private int mHeight;
    private List<String> localBookId;

    /**
     * Delete mode; while true, every bound cell shows its selection marker.
     */
    private boolean isDeleteFag = false;
    private boolean isSelectAll = false;

    public VideoReadGridAdapter(int width, int height) {
        super(R.layout.item_book_grid);
        mWidth = width;
        mHeight = height;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookInfoBean item) {
        RelativeLayout rl = helper.getView(R.id.re_book);
        ViewGroup.LayoutParams layoutParams = rl.getLayoutParams();
        // The cover container gets the constructor's size on each bind, whatever size the layout
        // file gives it.
        layoutParams.width = mWidth;
        layoutParams.height = mHeight;
        rl.setLayoutParams(layoutParams);

        ImageLoader.load(getContext(), item.getThumb(), helper.getView(R.id.img_book));
        TextView tvBookTitle = helper.getView(R.id.tv_title);
        ViewGroup.LayoutParams tvlayoutParams = tvBookTitle.getLayoutParams();
        // The title is kept as wide as the cover.
        tvlayoutParams.width = mWidth;
        tvBookTitle.setLayoutParams(tvlayoutParams);
        tvBookTitle.setText(item.getName());
        // The download-success icon is always hidden in this grid.
        helper.setGone(R.id.img_download_success, true);
        if (item.isPurchase()) {
            helper.getView(R.id.tvBuy).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tvBuy).setVisibility(View.GONE);
        }
        // 删除操作
        if (isDeleteFag) {
            helper.getView(R.id.img_selected).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_selected).setVisibility(View.GONE);
        }
        // 选中状态
        helper.getView(R.id.img_selected).setSelected(item.isSelect());
    }
}
