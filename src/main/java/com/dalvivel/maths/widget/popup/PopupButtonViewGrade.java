/*
 * Bottom popup that lets the user pick a grade from a fixed grid and reports the pick through
 * EventBus. onCreate fills a new list with nine grade labels, all unselected, hands it to a
 * GradeAdapter on the grid and wires the two buttons. Confirm posts an UpdateGradeEvent built from
 * the adapter's selectGrade result and dismisses; cancel only dismisses.
 */
package com.dalvivel.maths.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.widget.GridView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.GradeBean;
import com.dalvivel.maths.ui.adapter.GradeAdapter;
import com.dalvivel.maths.ui.event.UpdateGradeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PopupButtonViewGrade extends BottomPopupView {
    private GridView gv_grade;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private List<GradeBean> list = null;
    private GradeAdapter gradeAdapter = null;
    private Activity activity;
    public PopupButtonViewGrade (Context context) {
        super(context);
        // The adapter is built with this Activity; a context that is not an Activity throws
        // ClassCastException.
        activity = (Activity)context;


    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The list is rebuilt on every onCreate, so each entry starts with its flag false and no
        // earlier choice is carried over.
        list = new ArrayList<GradeBean>();
        list.add(new GradeBean("一年级",false));
        list.add(new GradeBean("二年级",false));
        list.add(new GradeBean("三年级",false));
        list.add(new GradeBean("四年级",false));
        list.add(new GradeBean("五年级",false));
        list.add(new GradeBean("六年级",false));
        list.add(new GradeBean("七年级",false));
        list.add(new GradeBean("八年级",false));
        list.add(new GradeBean("九年级",false));
        gradeAdapter = new GradeAdapter(list,activity);
        gv_grade = findViewById(R.id.gv_grade);
        gv_grade.setAdapter(gradeAdapter);

        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);

        tv_cancel.setOnClickListener(v->{
            dismiss();
        });

        tv_confirm.setOnClickListener(v->{
            EventBus.getDefault().post(new UpdateGradeEvent(gradeAdapter.selectGrade()));
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_grade;
    }
}
