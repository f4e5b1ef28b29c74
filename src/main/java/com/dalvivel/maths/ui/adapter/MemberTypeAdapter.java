/*
 * Shows member products with name, price and description, and highlights the selected one. select
 * marks one item and then notifies every row with a payload. That routes the bind through the
 * payload branch of onBindViewHolder, so only the selected state of the parent layout changes and
 * the texts stay as they were bound.
 */
package com.dalvivel.maths.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.ProductsModel;

import java.util.List;

public class MemberTypeAdapter extends BaseQuickAdapter<ProductsModel.ProductsItemModel, BaseViewHolder> {
    public MemberTypeAdapter() {
        super(R.layout.item_member_type);
    }

    //局部刷新回调
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Any non-empty payload takes the partial path, and its content is not inspected. An empty
        // list, as from a plain notify, falls back to the full bind that runs convert.
        if (payloads.isEmpty()) {
            //payloads数组是空的，使用已存的数据
            super.onBindViewHolder(holder, position, payloads);
        } else {
            //payloads数组是刷新的数据，处理新状态
            ProductsModel.ProductsItemModel productsItemModel = getItem(position);
            View parentView = holder.getView(R.id.ll_member_parent);
            parentView.setSelected(productsItemModel.isSelected());
        }


    }

    @Override
    protected void convert(BaseViewHolder helper, ProductsModel.ProductsItemModel item) {
        helper.setText(R.id.tv_member_title, item.getName());
        helper.setText(R.id.tv_member_price, item.getPrice());
        helper.setText(R.id.tv_member_details, item.getDesc());
        View parentView = helper.getView(R.id.ll_member_parent);
        parentView.setSelected(item.isSelected());
    }

    /**
     * 选定
     *
     * @param index 选中的位置
     */
    public void select(int index) {
        // Clears every item first so that only index ends up selected; an index outside the data
        // throws after the flags are already cleared.
        for (int i = 0; i < getItemCount(); i++) {
            getData().get(i).setSelected(false);
        }
        getData().get(index).setSelected(true);
        //使用局部刷新
        notifyItemRangeChanged(0, getItemCount(), "局部刷新选中状态");
    }

}
