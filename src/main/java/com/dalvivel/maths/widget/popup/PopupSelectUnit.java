/*
 * Partial-shadow popup that offers unit categories in a two-column grid and returns the tapped
 * category. The constructor stores the list and the callback. onCreate creates a UnitTypeAdapter
 * and sets its click handler. It then attaches the adapter with a two-span GridLayoutManager and
 * the spacing decoration from the hosting SimpleActivity, and finally loads the list. Selecting an
 * item forwards that UnitTypeItemBean to OnCallBackListener.onBack when a listener exists, then
 * closes the popup.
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
import com.dalvivel.maths.ui.UnitConversion.adapter.UnitTypeAdapter;
import com.dalvivel.maths.ui.UnitConversion.bean.UnitTypeItemBean;

import java.util.List;

/**
 * 单位换算选择单位
 *
 */
public class PopupSelectUnit extends PartShadowPopupView {


    private RecyclerView recyclerView;
    private List<UnitTypeItemBean> list;
    public OnCallBackListener onCallBackListener;

    public PopupSelectUnit(Context context, List<UnitTypeItemBean> list, OnCallBackListener onCallBackListener) {
        super(context);
        this.list = list;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_unit;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);


        UnitTypeAdapter unitTypeAdapter = new UnitTypeAdapter();
        unitTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position comes from the adapter's click callback, so getItem maps it to the
                // bean drawn in that cell.
                UnitTypeItemBean model = unitTypeAdapter.getItem(position);
                if (onCallBackListener != null) {
                    onCallBackListener.onBack(model);
                }
                // Dismiss follows every tap whether or not a listener was set, so each opening
                // yields at most one choice.
                dismiss();
            }
        });
        recyclerView.setAdapter(unitTypeAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // getContext must be a SimpleActivity, otherwise this cast throws ClassCastException. Both
        // spacing arguments use dp_size_12 with a white color.
        recyclerView.addItemDecoration(((SimpleActivity) getContext()).getGridItemDecoration(R.dimen.dp_size_12,
                R.dimen.dp_size_12,
                R.color.color_FFFFFF, false));

        unitTypeAdapter.setList(list);


    }


    public interface OnCallBackListener {
        void onBack(UnitTypeItemBean bean);
    }


}
