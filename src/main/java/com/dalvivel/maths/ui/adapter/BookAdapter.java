/*
 * Binds book rows showing a cover, a name, a play count and a collection toggle, and tv_add is a
 * child click view handled by the host. addBookshelf and removeBookshelf change the item and call
 * notifyItemChanged with a payload. onBindViewHolder then sees a non-empty payload and only
 * restyles tv_add instead of running the full convert.
 */
package com.dalvivel.maths.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.BookInfoBean;
import com.dalvivel.maths.component.ImageLoader;
import com.dalvivel.maths.util.PlayCountUtils;

import java.util.List;

public class BookAdapter extends BaseQuickAdapter<BookInfoBean, BaseViewHolder> {


    public BookAdapter() {
        super(R.layout.item_book);
        addChildClickViewIds(R.id.tv_add);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if(payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else{
            // The payload contents are never read: any payload takes this path and only rewrites
            // the button text and color.
            if ("0".equals(getItem(position).getIs_bookrack())) {
                holder.setText(R.id.tv_add, "收藏");
                holder.setTextColor(R.id.tv_add, getContext().getColor(R.color.color_main));
            } else {
                holder.setText(R.id.tv_add, "取消收藏");
                holder.setTextColor(R.id.tv_add, getContext().getColor(R.color.CCCCCCC));
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, BookInfoBean item) {
        ImageLoader.load(getContext(), item.getThumb(), holder.getView(R.id.img_book));
        holder.setText(R.id.tv_book_name, item.getName());

        // An empty click_total is shown as "0" instead of being passed to showType.
        if (TextUtils.isEmpty(item.getClick_total())) {
            holder.setText(R.id.tv_play_count, PlayCountUtils.playCountStr("0"));
        } else {
            holder.setText(R.id.tv_play_count, PlayCountUtils.playCountStr(PlayCountUtils.showType(item.getClick_total())));
        }
        // Only "0" counts as not collected. Any other is_bookrack value, including null, shows
        // "取消收藏".
        if ("0".equals(item.getIs_bookrack())) {
            holder.setText(R.id.tv_add, "收藏");
            holder.setTextColor(R.id.tv_add, getContext().getColor(R.color.color_main));
        } else {
            holder.setText(R.id.tv_add, "取消收藏");
            holder.setTextColor(R.id.tv_add, getContext().getColor(R.color.CCCCCCC));
        }
    }

    public void addBookshelf(int position, String bookshelfId) {
        getItem(position).setIs_bookrack("1");
        getItem(position).setBookrack_id(bookshelfId);
        notifyItemChanged(position, "局部刷新收藏成功");
    }

    public void removeBookshelf(int position) {
        getItem(position).setIs_bookrack("0");
        // Clearing the bookrack id keeps a stale id from being used after the book leaves the
        // shelf.
        getItem(position).setBookrack_id("");
        notifyItemChanged(position, "局部刷新取消收藏");
    }
}
