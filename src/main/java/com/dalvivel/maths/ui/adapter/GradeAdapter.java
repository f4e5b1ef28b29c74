/*
 * Lists GradeBean titles as a single choice. Tapping a title clears every bean's select flag, sets
 * it on the tapped one and rebinds all rows, so after a tap exactly one tv_grade is in the
 * selected state. The list is held by reference, so the flags live on the caller's beans, and
 * selectGrade reads them back to report the chosen title.
 */
package com.dalvivel.maths.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.GradeBean;

import java.util.List;

public class GradeAdapter extends BaseAdapter{
    private List<GradeBean> list;
    private Activity mActivity;

    public GradeAdapter(List<GradeBean> list, Activity activity) {
        this.list = list;
        mActivity = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public GradeBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView;
        if (convertView==null){
            itemView=new ItemView();
            convertView= LayoutInflater.from(mActivity).inflate(R.layout.item_grade,parent,false);
            itemView.tv_grade=convertView.findViewById(R.id.tv_grade);
            convertView.setTag(itemView);
        }else {
            itemView= (ItemView) convertView.getTag();
        }
        itemView.tv_grade.setText(list.get(position).getTitle());
        //点击事件
       itemView.tv_grade.setOnClickListener(new OnClick(position));
        // The selected state is set from the bean on every bind because a recycled row may still
        // carry the state of the item it showed before.
        if (list.get(position).isSelect()){
           itemView.tv_grade.setSelected(true);
        }else {
            itemView.tv_grade.setSelected(false);
        }
        return convertView;
    }

    class ItemView{
        TextView tv_grade;
    }

    private class OnClick implements View.OnClickListener{
        private int position=0;
        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tv_grade:
                    // Clearing all flags before setting one keeps the choice single. The listener
                    // is recreated on each bind, so position always matches the row's current
                    // item.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                    list.get(position).setSelect(true);
                    notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Returns the title of the first selected bean in list order, or an empty string when none is
     * selected, for example before any tap.
     */
    public String selectGrade() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()){
                return list.get(i).getTitle();
            }
        }
        return "";
    }
}
