/*
 * Binds collection items into item_collection rows showing a thumbnail, the book name, the entry
 * name and a formatted play count. Taps on img_selected reach the adapter's child-click listener
 * because the constructor registers that id.
 */
package com.dalvivel.maths.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.CollectionBean;
import com.dalvivel.maths.component.ImageLoader;
import com.dalvivel.maths.util.PlayCountUtils;

public class CollectionAdapter extends BaseQuickAdapter<CollectionBean.CollectionItemBean, BaseViewHolder> {
    public CollectionAdapter() {
        super(R.layout.item_collection);
        addChildClickViewIds(R.id.img_selected);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionBean.CollectionItemBean item) {
        ImageLoader.load(getContext(), item.getThumb(), helper.getView(R.id.img_book_icon));
        helper.setText(R.id.tv_book_name, item.getBook_name());
        helper.setText(R.id.tv_course, item.getName());
        // A null or empty click total is shown as the formatting of "0"; any other value is first
        // passed through showType and then formatted.
        if (TextUtils.isEmpty(item.getClick_total())) {
            helper.setText(R.id.tv_play_count, PlayCountUtils.playCountStr("0"));
        } else {
            helper.setText(R.id.tv_play_count, PlayCountUtils.playCountStr(PlayCountUtils.showType(item.getClick_total())));
        }
    }
}
