/*
 * Binds answer-book items into rows showing a cover, a title, a collection button and up to three
 * tag labels. tvCollection is registered as a child click view, so the host receives its clicks.
 * The button label depends on where the list is shown: inside AnswerBookshelfActivity it always
 * reads "取消收藏", and elsewhere it follows isAddBookshelf. The mutators change is_bookrack or remove
 * a row, then redraw the whole list.
 */
package com.dalvivel.maths.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.AnswerBookItemBean;
import com.dalvivel.maths.component.ImageLoader;
import com.dalvivel.maths.ui.AnswerBookshelfActivity;

@Deprecated
public class AnswerBookListAdapter extends BaseQuickAdapter<AnswerBookItemBean, BaseViewHolder> {

    public AnswerBookListAdapter() {
        super(R.layout.adapter_answer_book_item);
        addChildClickViewIds(R.id.tvCollection);
    }

    @Override
    protected void convert(BaseViewHolder holder,
                           AnswerBookItemBean item) {
        ImageLoader.load(getContext(), item.getThumb(), holder.getView(R.id.img));
        holder.setText(R.id.tvTitle, item.getName());
        // The host context is checked on every bind, so the same adapter shows the cancel label
        // only on the bookshelf screen.
        if (getContext() instanceof AnswerBookshelfActivity) {
            holder.setText(R.id.tvCollection, "取消收藏");
        } else {
            if (item.isAddBookshelf()) {
                holder.setText(R.id.tvCollection, "已收藏");
            } else {
                holder.setText(R.id.tvCollection, "收藏");
            }
        }

        // Shows one tag view per tag for up to three tags; four or more show the first three.
        switch (item.getTag().size()) {
            case 0:
                // Every branch sets all three tag views, so a recycled row never keeps tags from
                // its previous item.
                holder.setGone(R.id.tvTag1, true);
                holder.setGone(R.id.tvTag2, true);
                holder.setGone(R.id.tvTag3, true);
                break;
            case 1:
                holder.setGone(R.id.tvTag1, false);
                holder.setGone(R.id.tvTag2, true);
                holder.setGone(R.id.tvTag3, true);
                holder.setText(R.id.tvTag1, item.getTag().get(0));
                break;
            case 2:
                holder.setGone(R.id.tvTag1, false);
                holder.setGone(R.id.tvTag2, false);
                holder.setGone(R.id.tvTag3, true);
                holder.setText(R.id.tvTag1, item.getTag().get(0));
                holder.setText(R.id.tvTag2, item.getTag().get(1));
                break;
            // default is placed directly above case 3 with no break, so it falls through into the
            // three-tag branch.
            default:
            case 3:
                holder.setGone(R.id.tvTag1, false);
                holder.setGone(R.id.tvTag2, false);
                holder.setGone(R.id.tvTag3, false);
                holder.setText(R.id.tvTag1, item.getTag().get(0));
                holder.setText(R.id.tvTag2, item.getTag().get(1));
                holder.setText(R.id.tvTag3, item.getTag().get(2));
                break;
        }
    }

    public void setBookshelfAdd(int position) {
        // The position must be inside getData(). notifyDataSetChanged rebinds every row so the
        // collection label is refreshed.
        getData().get(position).setIs_bookrack("1");
        notifyDataSetChanged();
    }

    public void setBookshelfUnAdd(int position) {
        getData().get(position).setIs_bookrack("0");
        notifyDataSetChanged();
    }

    public void removeBookshelf(int position) {
        // Removing shifts the positions of all later rows down by one, which the full refresh
        // redraws.
        getData().remove(position);
        notifyDataSetChanged();
    }
}
