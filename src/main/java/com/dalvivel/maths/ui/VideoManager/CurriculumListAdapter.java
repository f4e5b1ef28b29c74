/*
 * Shows a list of course videos in a plain ListView-style adapter and reports row and
 * favourite-icon taps to one listener. Callers load data with setNewData. They then change
 * per-item state through selectPosition, addCollectionSuccess and cancelCollectionSuccess. Each of
 * these edits the CourseItemBean objects in place and calls notifyDataSetChanged, so getView and
 * bindData redraw every visible row from the beans. Each row shows the name, a selected state, a
 * favourite state, a formatted duration and a free or VIP label.
 */
package com.dalvivel.maths.ui.VideoManager;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalvivel.maths.bean.CourseItemBean;
import com.dalvivel.maths.databinding.ItemVideoCurriculumTitleBinding;
import com.dalvivel.maths.util.LogUtil;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;

public class CurriculumListAdapter extends BaseAdapter {

    /**
     * The adapter owns this list and keeps the same instance for its whole life, because
     * setNewData refills it instead of replacing it.
     */
    private List<CourseItemBean> listCourse;
    private Context context;

    public CurriculumListAdapter(Context context) {
        this.context=context;
        listCourse=new ArrayList<>();
    }

    /**
     * The entries are copied into the owned list, so later changes to the caller's list do not
     * reach the adapter. A null argument makes addAll throw after the old data has already been
     * cleared.
     */
    public void setNewData(List<CourseItemBean> listCourse){
        this.listCourse.clear();
        this.listCourse.addAll(listCourse);
        notifyDataSetChanged();
    }

        @Override
        public int getCount() {
            return listCourse.size();
        }

        @Override
        public CourseItemBean getItem(int position) {
            return listCourse.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so they are not stable when the data is replaced.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemVideoCurriculumTitleBinding binding = null;
            View view = convertView;
            if (view == null) {
                binding = ItemVideoCurriculumTitleBinding.inflate(LayoutInflater.from(context));
                view = binding.getRoot();
                view.setTag(binding);
            } else {
                binding = (ItemVideoCurriculumTitleBinding) view.getTag();
            }
            CourseItemBean item = getItem(position);
            bindData(binding, item,position);
            return view;
        }

        /**
         * 将秒数转为时间字符串，格式为00:00:00
         *
         * @param totalSeconds 时长（单位：秒）
         * @return 00:00:00
         */
        public String stringForTime(long totalSeconds) {
            // For example, 3725 seconds gives 5 seconds, (62 % 60) = 2 minutes and 1 hour, which
            // prints as "01:02:05". Hours are not wrapped, so 90000 gives "25:00:00".
            long seconds = totalSeconds % 60;
            long minutes = (totalSeconds / 60) % 60;
            long hours = totalSeconds / 3600;

            Formatter mFormatter = new Formatter();
            return mFormatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
        }

        /**
         * Click listeners are replaced on every bind, and each one captures the position and bean
         * of that bind. A recycled view therefore reports the item it currently shows.
         */
        public void bindData(ItemVideoCurriculumTitleBinding binding, CourseItemBean bean,int position) {
            binding.reParent.setSelected(bean.isSelected());
            binding.imgCurriculumCollection.setSelected(bean.isFavorites());
            binding.tvName.setText(bean.getName());
            // A duration that is not empty must be a whole number of seconds, otherwise
            // Long.parseLong throws NumberFormatException.
            if(TextUtils.isEmpty(bean.getDuration())){
                binding.tvVideoTime.setText("00:00:00");
            }else{
                binding.tvVideoTime.setText(stringForTime(Long.parseLong(bean.getDuration())));
            }
            // Only "1" and "0" set the label. Any other value leaves the text view unchanged.
            if("1".equals(bean.getIs_free())){
                binding.tvVideoTextState.setText("免费");
            }else if("0".equals(bean.getIs_free())){
                binding.tvVideoTextState.setText("VIP");
            }
            binding.reParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.d("LogUtil","reParent:"+bean.getName());
                    if(onItemClickListener!=null){
                        onItemClickListener.OnClickItemParent(position,bean);
                    }
                }
            });
            binding.imgCurriculumCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClickListener!=null){
                        onItemClickListener.OnClickCollection(position,bean);
                    }
                }
            });
        }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    public interface OnItemClickListener{
        void OnClickItemParent(int position, CourseItemBean bean);
        void OnClickCollection(int position, CourseItemBean bean);
    }

    /**
     * 选中当前position
     * @param position
     */
    public CourseItemBean selectPosition(int position){
        // Clearing every item first keeps at most one item selected. A position outside the list
        // throws from getItem.
        for(int i=0;i<getCount();i++){
            getItem(i).setSelected(false);
        }
        getItem(position).setSelected(true);
        notifyDataSetChanged();
        return getItem(position);
    }

    /**
     * 收藏成功
     * @param position
     */
    public void addCollectionSuccess(int position,String videoFavoriteId){
        // This changes the bean in place and stores the favourite id returned for it. The redraw
        // then uses the bean's favourite state.
        getItem(position).setIs_favorites("1");
        getItem(position).setFavority_id(videoFavoriteId);
        notifyDataSetChanged();
    }

    /**
     * 取消收藏成功
     * @param position
     */
    public void cancelCollectionSuccess(int position){
        // This resets both the flag and the favourite id to "0" on the same bean.
        getItem(position).setIs_favorites("0");
        getItem(position).setFavority_id("0");
        notifyDataSetChanged();
    }

}
