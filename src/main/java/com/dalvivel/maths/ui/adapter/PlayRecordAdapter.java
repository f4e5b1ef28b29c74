/*
 * Binds recent play records into item_book_collection_play rows. Each row loads its thumbnail
 * through ImageLoader and shows the book name and the name of the played entry; no click views are
 * registered here.
 */
package com.dalvivel.maths.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.LatelyPlayItmeBean;
import com.dalvivel.maths.component.ImageLoader;

public class PlayRecordAdapter extends BaseQuickAdapter<LatelyPlayItmeBean, BaseViewHolder> {
    public PlayRecordAdapter() {
        super(R.layout.item_book_collection_play);
    }

    @Override
    protected void convert(BaseViewHolder helper, LatelyPlayItmeBean item) {
        ImageLoader.load(getContext(), item.getThumb(), helper.getView(R.id.img_book_icon));
        helper.setText(R.id.tv_book_name, item.getBook_name());
        helper.setText(R.id.tv_course, item.getName());
    }
}
