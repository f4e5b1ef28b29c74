/*
 * Shows purchased orders in the same item_book_grid cell, taking cover and title from the book
 * info of the first product of each OrderBean.OrderItemBean. Cover size and title width follow the
 * constructor values, as in the other book grid. The download-success icon is shown and the buy
 * badge hidden on every bind.
 */
package com.dalvivel.maths.ui.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.OrderBean;
import com.dalvivel.maths.component.ImageLoader;

import java.util.List;

public class VideoReadGridPurchasedAdapter extends BaseQuickAdapter<OrderBean.OrderItemBean, BaseViewHolder> {

    private int mWidth;
    private int mHeight;
    private List<String> localBookId;

    public VideoReadGridPurchasedAdapter(int width, int height) {
        super(R.layout.item_book_grid);
        mWidth = width;
        mHeight = height;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.OrderItemBean item) {
        // Only the first product is shown; an order with an empty products list throws at get(0).
        OrderBean.BookInfo info = item.getProducts().get(0).getBookinfo();
        RelativeLayout rl = helper.getView(R.id.re_book);
        ViewGroup.LayoutParams layoutParams = rl.getLayoutParams();
        layoutParams.width = mWidth;
        layoutParams.height = mHeight;
        rl.setLayoutParams(layoutParams);

        ImageLoader.load(getContext(), info.getThumb(), helper.getView(R.id.img_book));
        TextView tvBookTitle = helper.getView(R.id.tv_title);
        ViewGroup.LayoutParams tvlayoutParams = tvBookTitle.getLayoutParams();
        tvlayoutParams.width = mWidth;
        tvBookTitle.setLayoutParams(tvlayoutParams);
        tvBookTitle.setText(info.getName());
        // setGone(false) shows the icon, the opposite of what the other book grid does.
        helper.setGone(R.id.img_download_success, false);
        helper.setGone(R.id.tvBuy, true);
    }

    /**
     * Stores the caller's list reference as given.
     */
    public void setLocalBookId(List<String> localBookId) {
        this.localBookId = localBookId;
    }
}
