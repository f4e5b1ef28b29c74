/*
 * Binds each UnitDetailsItemBean to an adapter_unit_type_child row, writing the unit followed by
 * the name in parentheses into the same tv_unit_type view id that the type adapter uses.
 */
package com.dalvivel.maths.ui.UnitConversion.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.maths.R;
import com.dalvivel.maths.ui.UnitConversion.bean.UnitDetailsItemBean;

public class UnitTypeChildAdapter extends BaseQuickAdapter<UnitDetailsItemBean, BaseViewHolder> {
    public UnitTypeChildAdapter() {
        super(R.layout.adapter_unit_type_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnitDetailsItemBean item) {
        // For example, unit "kg" and name "kilogram" give "kg(kilogram)". A null name throws from
        // concat.
        helper.setText(R.id.tv_unit_type, item.getUnit().concat("(").concat(item.getName()).concat(")"));
    }
}
