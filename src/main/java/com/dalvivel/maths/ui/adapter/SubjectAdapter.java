/*
 * Lists attribute values as selectable text items. selectPosition clears every item, marks the
 * chosen one and notifies all rows with a payload. onBindViewHolder then takes its partial branch
 * and updates only tvTitle's selected state instead of rebinding the text.
 */
package com.dalvivel.maths.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.AnswerBookBean;

import java.util.List;

public class SubjectAdapter extends BaseQuickAdapter<AnswerBookBean.AttrChild, BaseViewHolder> {

    public SubjectAdapter() {
        super(R.layout.item_subject_grade_textview);
    }

    //局部刷新回调
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Any non-empty payload only refreshes the selection; an empty payload list runs the full
        // bind through convert.
        if (payloads.isEmpty()) {
            //payloads数组是空的，使用已存的数据
            super.onBindViewHolder(holder, position, payloads);
        } else {
            //payloads数组是刷新的数据，处理新状态
            AnswerBookBean.AttrChild item = getItem(position);
            View parentView = holder.getView(R.id.tvTitle);
            parentView.setSelected(item.isSelect());
        }


    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerBookBean.AttrChild item) {
        helper.setText(R.id.tvTitle, item.getValue());
        View parentView = helper.getView(R.id.tvTitle);
        parentView.setSelected(item.isSelect());
    }

    public void selectPosition(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        // All flags are cleared before the chosen one is set; a position outside the data throws
        // after the clearing.
        getData().get(position).setSelect(true);
        notifyItemRangeChanged(0, getItemCount(), "局部刷新选中");
    }
}
