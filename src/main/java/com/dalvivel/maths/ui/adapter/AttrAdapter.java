/*
 * A ListView adapter for a list of attribute values in which at most one value is selected. Each
 * tap toggles the tapped value: a selected value is deselected, and otherwise all values are
 * cleared before it is selected. getValueId returns the value_id of the first selected entry, or
 * "" when none is selected.
 */
package com.dalvivel.maths.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.AttarBean;

import java.util.List;

public class AttrAdapter extends BaseAdapter {
    private List<AttarBean.AttrItemBean> list;
    private Activity mActivity;

    public AttrAdapter(List<AttarBean.AttrItemBean> list, Activity mActivity) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public AttarBean.AttrItemBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the holder stored in the view's tag, so the layout is inflated and findViewById
        // is called only for new rows.
        ItemView mViewHolder = null;
        if (convertView == null) {
            mViewHolder = new ItemView();
            convertView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_attr, parent, false);
            mViewHolder.tv_attr_item = convertView.findViewById(R.id.tv_attr_item);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ItemView) convertView.getTag();
        }

        mViewHolder.tv_attr_item.setText(list.get(position).getValue());
        // A new listener is made on every bind so that it captures the row's current position
        // rather than the position from before recycling.
        mViewHolder.tv_attr_item.setOnClickListener(new OnClick(position));

        // Selection is set on every bind because recycled views keep the selected state of their
        // previous item.
        if (list.get(position).isSelect()) {
            mViewHolder.tv_attr_item.setSelected(true);
        } else {
            mViewHolder.tv_attr_item.setSelected(false);
        }
        return convertView;
    }

    /**
     * Returns the first selected entry's value_id, and "" when nothing is selected or the list is
     * empty.
     */
    public String getValueId() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                return list.get(i).getValue_id();
            }
        }
        return "";
    }

    class ItemView {
        TextView tv_attr_item;
    }

    private class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_attr_item:
                    // Tapping the selected value clears it and leaves nothing selected. Tapping
                    // any other value makes it the only one selected.
                    if (list.get(position).isSelect()) {
                        list.get(position).setSelect(false);
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        list.get(position).setSelect(true);
                    }
                    // Rebinding all rows updates the selected state of the row that lost its
                    // selection too.
                    notifyDataSetChanged();
                    break;
            }
        }
    }
}
