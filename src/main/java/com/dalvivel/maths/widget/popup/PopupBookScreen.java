/*
 * Shows a partial-shadow popup with one option grid for grade and one for press, and turns the
 * confirmed choice into an event. A caller passes each attribute's id and option list through
 * setData. onCreate finds the views, wires the two buttons and puts an AttrAdapter over each list.
 * On confirm, attrJsonStr pairs each attribute id with the value id its adapter reports,
 * serializes the pairs with Gson, posts the string in an AttrEvent on the default EventBus and
 * dismisses; cancel only dismisses.
 */
package com.dalvivel.maths.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.AttarBean;
import com.dalvivel.maths.bean.AttrParameterModel;
import com.dalvivel.maths.ui.adapter.AttrAdapter;
import com.dalvivel.maths.ui.event.AttrEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PopupBookScreen extends PartShadowPopupView implements View.OnClickListener {

    private Activity mActivity;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private List<AttarBean.AttrItemBean> mGradeList;
    private List<AttarBean.AttrItemBean> mPressList;
    private AttrAdapter gradeAdapter = null;
    private AttrAdapter pressAdapter = null;
    /**
     * Reused buffer for the pairs sent on confirm; attrJsonStr clears it first, so repeated
     * confirms never pile up earlier pairs.
     */
    private List<AttrParameterModel> attrList;


    private String gradeId;
    private String pressId;

    private GridView gv_grade;
    private GridView gv_press;

    public PopupBookScreen(Context context) {
        super(context);
        // Both adapters are built with this Activity, so a context that is not an Activity throws
        // ClassCastException here.
        mActivity = (Activity)context;
        attrList = new ArrayList<>();

    }

    /**
     * Stores the attribute ids and option lists. Once onCreate has run, both grids get new adapters
     * over these lists; before that, onCreate builds them from what is stored here.
     */
    public void setData(String gradeId,List<AttarBean.AttrItemBean> gradeList,String pressId,List<AttarBean.AttrItemBean> pressList) {
        this.gradeId = gradeId;
        mGradeList = gradeList;
        this.pressId = pressId;
        mPressList = pressList;
        if (gradeAdapter != null) {
            gradeAdapter = new AttrAdapter(mGradeList,mActivity);
            gv_grade.setAdapter(gradeAdapter);
            pressAdapter = new AttrAdapter(mPressList,mActivity);
            gv_press.setAdapter(pressAdapter);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        gv_grade = findViewById(R.id.gv_grade);
        gv_press = findViewById(R.id.gv_press);

        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel = findViewById(R.id.tv_cancel);

        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);


        gradeAdapter = new AttrAdapter(mGradeList,mActivity);
        gv_grade.setAdapter(gradeAdapter);

        pressAdapter = new AttrAdapter(mPressList,mActivity);
        gv_press.setAdapter(pressAdapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_book_scree;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_confirm:
                EventBus.getDefault().post(new AttrEvent(attrJsonStr()));
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    private String attrJsonStr(){
        attrList.clear();
        // A pair is added only when both the attribute id and the adapter's value id are
        // non-empty; TextUtils.isEmpty treats null and an empty string alike, so a grid with no
        // value contributes nothing.
        if((!TextUtils.isEmpty(gradeId)) && (!TextUtils.isEmpty(gradeAdapter.getValueId()))){
            attrList.add(new AttrParameterModel(gradeId,gradeAdapter.getValueId()));
        }

        if((!TextUtils.isEmpty(pressId)) && (!TextUtils.isEmpty(pressAdapter.getValueId()))){
            attrList.add(new AttrParameterModel(pressId,pressAdapter.getValueId()));
        }

        // Example: a grade id set with a grade value chosen and an empty press value gives a
        // one-element list and a JSON array holding one object; with no pairs the result is an
        // empty string, not an empty JSON array.
        String jsonStr = "";
        if(attrList.size() > 0){
            jsonStr = new Gson().toJson(attrList);
        }
        return jsonStr;
    }
}
