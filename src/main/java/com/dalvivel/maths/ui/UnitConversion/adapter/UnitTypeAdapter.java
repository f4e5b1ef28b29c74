/*
 * Binds each UnitTypeItemBean to an adapter_unit_type row, showing the type followed by the name
 * in parentheses. For example, type "m" and name "metre" give "m(metre)".
 */
package com.dalvivel.maths.ui.UnitConversion.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.maths.R;
import com.dalvivel.maths.ui.UnitConversion.bean.UnitTypeItemBean;

public class UnitTypeAdapter extends BaseQuickAdapter<UnitTypeItemBean, BaseViewHolder> {
    public UnitTypeAdapter() {
        super(R.layout.adapter_unit_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnitTypeItemBean item) {
        // String.concat throws a NullPointerException when its argument is null, so getName() must
        // not return null here.
        helper.setText(R.id.tv_unit_type, item.getType().concat("(").concat(item.getName()).concat(")"));
    }
}
