/*
 * Binds each BookInfoBean to an item_video_book cell: the name becomes the title, the thumb URL is
 * loaded into the picture view, and the picture container is sized to the width and height passed
 * to the constructor.
 */
package com.dalvivel.maths.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.BookInfoBean;
import com.dalvivel.maths.component.ImageLoader;
import com.dalvivel.maths.util.UiUtils;

public class VideoGridAdapter extends BaseQuickAdapter<BookInfoBean, BaseViewHolder> {

    /**
     * The same cell size is set on the picture container on every bind, so all cells come out
     * equal.
     */
    private int width;
    private int height;

    public VideoGridAdapter(int width, int height) {
        super(R.layout.item_video_book);
        this.width = width;
        this.height = height;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookInfoBean item) {
        helper.setText(R.id.tv_book_title, item.getName());
        UiUtils.setViewGroupWH(helper.getView(R.id.re_picture_book), width, height);
        ImageLoader.load(getContext(), item.getThumb(), helper.getView(R.id.img_picture_book));
    }
}
