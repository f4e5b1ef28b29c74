/*
 * Partial-shadow popup for the second level of unit choice: it lists UnitDetailsItemBean entries
 * in a three-column grid and returns the tapped one. It follows the category popup's sequence. The
 * constructor stores the list and the callback, and onCreate builds a UnitTypeChildAdapter, wires
 * clicks, attaches the grid and decoration, and then loads the data. It reuses the category
 * popup's popup_select_unit layout, so both depend on the same recyclerView id.
 */
package com.dalvivel.maths.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.ui.UnitConversion.adapter.UnitTypeChildAdapter;
import com.dalvivel.maths.ui.UnitConversion.bean.UnitDetailsItemBean;

import java.util.List;

/**
 * 单位换算二级单位
 *
 */
public class PopupSelectUnitChild extends PartShadowPopupView {

    private RecyclerView recyclerView;
    private List<UnitDetailsItemBean> list;

    public OnCallBackListener onCallBackListener;

    public PopupSelectUnitChild(Context context, List<UnitDetailsItemBean> list, OnCallBackListener onCallBackListener) {
        super(context);
        this.list = list;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected int getImplLayoutId() {
        // This layout is shared with the category picker, so a change to popup_select_unit affects
        // both popups.
        return R.layout.popup_select_unit;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);


        UnitTypeChildAdapter unitTypeAdapter = new UnitTypeChildAdapter();
        unitTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                UnitDetailsItemBean model = unitTypeAdapter.getItem(position);
                if (onCallBackListener != null) {
                    onCallBackListener.onBack(model);
                }
                // Closing after the optional callback means each opening returns at most one
                // detailed unit.
                dismiss();
            }
        });
        recyclerView.setAdapter(unitTypeAdapter);
        // Three spans here against two in the category picker, so detailed units are laid out
        // three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // getContext must be a SimpleActivity, otherwise this cast throws ClassCastException. Spacing
        // comes from dp_size_12.
        recyclerView.addItemDecoration(((SimpleActivity) getContext()).getGridItemDecoration(
                R.dimen.dp_size_12,
                R.dimen.dp_size_12,
                R.color.color_FFFFFF, false));

        unitTypeAdapter.setList(list);


    }


    public interface OnCallBackListener {
        void onBack(UnitDetailsItemBean model);
    }


}
