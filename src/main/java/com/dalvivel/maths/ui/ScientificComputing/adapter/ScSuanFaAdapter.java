/*
 * Binds each ScTypeItemBean to one row inflated from adapter_sc_suan_fa, putting its type in one
 * text view and its description in the other.
 */
package com.dalvivel.maths.ui.ScientificComputing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.maths.R;
import com.dalvivel.maths.ui.ScientificComputing.bean.ScTypeItemBean;

public class ScSuanFaAdapter extends BaseQuickAdapter<ScTypeItemBean, BaseViewHolder> {
    public ScSuanFaAdapter() {
        super(R.layout.adapter_sc_suan_fa);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScTypeItemBean item) {
        helper.setText(R.id.tv_unit_type, item.getType());
        helper.setText(R.id.tv_details, item.getDesc());
    }
}
