/*
 * Binds plain strings into item_ks rows, setting each one as the text of tv_text.
 */
package com.dalvivel.maths.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.maths.R;

public class KsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public KsAdapter() {
        super(R.layout.item_ks);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text,item);
    }
}
