package com.dalvivel.maths.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.bean.AnswerBookBean;
import com.dalvivel.maths.ui.adapter.SubjectAdapter;

public class XPopupScreen extends PartShadowPopupView {
    private RecyclerView recyclerView;
    private SubjectAdapter subjectAdapter;
    private AnswerBookBean.Attr subject;
    public OnCallBackListener listener;
    public XPopupScreen(@NonNull Context context,AnswerBookBean.Attr subject ,OnCallBackListener listener) {
        super(context);
        this.subject=subject;
        this.listener=listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        subjectAdapter = new SubjectAdapter();
        recyclerView.addItemDecoration(((SimpleActivity) getContext()).getGridItemDecoration(R.dimen.dp_size_16
                , R.dimen.dp_size_16, R.color.color_FFFFFF,false));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        recyclerView.setAdapter(subjectAdapter);
        subjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                subjectAdapter.selectPosition(position);
                if (listener != null) {
                    AnswerBookBean.AttrChild item = subjectAdapter.getItem(position);
                    listener.callBack(subject.getId(),item.getId(),item.getValue());
                }
                dismiss();
            }
        });
        subjectAdapter.setNewInstance(subject.getValues());
        if(subject.getValues().size()>0) {
            subjectAdapter.selectPosition(0);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_subject;
    }

    public interface OnCallBackListener {
        void callBack( String groupId,String childId,String childValue);
    }
}
