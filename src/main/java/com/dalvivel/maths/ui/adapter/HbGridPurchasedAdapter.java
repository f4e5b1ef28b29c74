/*
 * Binds order items into picture book grid cells. It reads the title and thumbnail from the first
 * product's book info, and shows a downloaded label when the reader SDK reports that book as
 * downloaded.
 */
package com.dalvivel.maths.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellabook.saassdk.EllaReaderApi;
import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.OrderBean;
import com.dalvivel.maths.component.ImageLoader;
import com.dalvivel.maths.util.UiUtils;

@Deprecated
public class HbGridPurchasedAdapter extends BaseQuickAdapter<OrderBean.OrderItemBean, BaseViewHolder> {

    private int w,h;
    private byte downloadMode = 1;//下载课件模式

    public HbGridPurchasedAdapter(int w, int h) {
        super(R.layout.item_picture_book);
        this.w = w;
        this.h = h;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderBean.OrderItemBean item) {
        // Only the first product of each order is used, so every order item must have at least one
        // product.
        OrderBean.BookInfo bookinfo = item.getProducts().get(0).getBookinfo();
        //课程名称
        helper.setText(R.id.tv_picture_book_title,bookinfo.getName());
        UiUtils.setViewGroupWH(helper.getView(R.id.re_picture_book),w,h);
        ImageLoader.load(getContext(),bookinfo.getThumb(),helper.getView(R.id.img_picture_book));
        //判断是否下载
        if (EllaReaderApi.getInstance().checkIsDownloaded(bookinfo.getType(),downloadMode)){
            helper.setGone(R.id.tv_state,false);
            helper.setText(R.id.tv_state,"已下载");
        }else {
            helper.setGone(R.id.tv_state,true);
        }
    }

}
