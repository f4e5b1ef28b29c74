/*
 * Partial-shadow popup that lists calculator algorithm entries in a two-column grid and hands the
 * tapped entry back to the caller. The list and the callback come in through the constructor.
 * onCreate builds a ScSuanFaAdapter, wires its item click, attaches the adapter, layout manager
 * and grid spacing decoration, and then loads the list. A tap looks up the item at that position,
 * passes it to OnCallBackListener.onBack if a listener was given, and dismisses.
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
import com.dalvivel.maths.ui.ScientificComputing.adapter.ScSuanFaAdapter;
import com.dalvivel.maths.ui.ScientificComputing.bean.ScTypeItemBean;

import java.util.List;

/**
 * 科学计算器选择算法
 *
 */
public class PopupSelectSuanFa extends PartShadowPopupView {

    private RecyclerView recyclerView;
    private List<ScTypeItemBean> list;

    public OnCallBackListener onCallBackListener;

    public PopupSelectSuanFa(Context context, List<ScTypeItemBean> list, OnCallBackListener onCallBackListener) {
        super(context);
        this.list = list;
        this.onCallBackListener = onCallBackListener;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_suanfa;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);


        ScSuanFaAdapter suanFaAdapter = new ScSuanFaAdapter();
        suanFaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is read from the adapter rather than from the constructor list, so it
                // is the entry bound to the tapped cell after setList.
                ScTypeItemBean model = suanFaAdapter.getItem(position);
                // The callback fires before dismiss, so the caller receives the choice while the
                // popup is still showing.
                if (onCallBackListener != null) {
                    onCallBackListener.onBack(model);
                }
                dismiss();
            }
        });
        recyclerView.setAdapter(suanFaAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // getContext must be a SimpleActivity, otherwise this cast throws ClassCastException. Both
        // spacing arguments use the dp_size_12 dimension and a white color resource.
        recyclerView.addItemDecoration(((SimpleActivity) getContext()).getGridItemDecoration(
                R.dimen.dp_size_12,
                R.dimen.dp_size_12,
                R.color.color_FFFFFF, false));

        suanFaAdapter.setList(list);


    }


    public interface OnCallBackListener {
        void onBack(ScTypeItemBean model);
    }


}
