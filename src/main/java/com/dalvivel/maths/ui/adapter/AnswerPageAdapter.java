/*
 * Shows numbered page chips in which a single page is marked selected. selectPosition clears every
 * flag, marks one item and triggers a full refresh. onBindViewHolder takes a partial path when a
 * payload is given and only updates the selected state.
 */
package com.dalvivel.maths.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.AnswerImageTitleBean;

import java.util.List;

@Deprecated
public class AnswerPageAdapter extends BaseQuickAdapter<AnswerImageTitleBean, BaseViewHolder> {


    public AnswerPageAdapter() {
        super(R.layout.item_answer_page);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Any non-empty payload skips convert and only updates the selected state, leaving the
            // page number text unchanged.
            holder.getView(R.id.tvPage).setSelected(getItem(position).isSelect());
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, AnswerImageTitleBean item) {
        // Numbers are one-based from the adapter position, so position 0 shows "1".
        holder.setText(R.id.tvPage, String.valueOf(holder.getAbsoluteAdapterPosition() + 1));
        holder.getView(R.id.tvPage).setSelected(item.isSelect());
    }

    public void selectPosition(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        // Clearing every item first leaves at most one page selected. A position outside the data
        // throws.
        getData().get(position).setSelect(true);
        notifyDataSetChanged();
    }
}
