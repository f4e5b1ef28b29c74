/*
 * Binds a list of BookInfoBean into book cover tiles for an AdapterView, each sized to the width
 * and height given at construction, with a title and a selection marker under it. The activity,
 * the list and two flags are shared by getView, the OnClick listeners and the public methods.
 * Toggling a marker, or calling selectAll, unSelectAll or setDelete, changes the beans or flags
 * and then calls notifyDataSetChanged, so every visible row is rebound. The list is held by
 * reference, so the select flags written here land on the caller's beans, and getIds reads them
 * back as a comma-joined id string.
 */
package com.dalvivel.maths.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.BookInfoBean;
import com.dalvivel.maths.component.ImageLoader;
import com.dalvivel.maths.ui.VideoManager.VideoPlayerActivity;
import com.dalvivel.maths.ui.event.AddBookEvent;
import com.dalvivel.maths.widget.RoundImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class BookShelfAdapter extends BaseAdapter {
    private Activity activity;
    private List<BookInfoBean> list;
    /**
     * Width and height applied to every cover image on each bind; the width is also applied to the
     * title so it matches the cover.
     */
    private int mWidth, mHeight;
    /**
     * When true, getView shows the selection marker on every row; when false, the marker is gone.
     * It is changed only through setDelete.
     */
    private boolean isDeleteFag = false;
    /**
     * Records only whether selectAll or unSelectAll ran last; a single toggle in OnClick leaves it
     * unchanged.
     */
    private boolean isSelectAll = false;

    public BookShelfAdapter(Activity activity, List<BookInfoBean> list, int w, int h) {
        this.activity = activity;
        this.list = list;
        mWidth = w;
        mHeight = h;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public BookInfoBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView;
        // View-holder reuse: a newly inflated row stores its ItemView in the tag and a recycled
        // row reads it back, so findViewById runs once per row view.
        if (convertView == null) {
            itemView = new ItemView();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_bookshelf_home, parent, false);
            itemView.img_book = convertView.findViewById(R.id.img_book);
            itemView.tv_title = convertView.findViewById(R.id.tv_title);
            itemView.img_selected = convertView.findViewById(R.id.img_selected);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }
        //设置宽高
        ViewGroup.LayoutParams params = itemView.img_book.getLayoutParams();
        // The edited params take effect only once they are passed back through setLayoutParams on
        // the next line.
        params.width = mWidth;
        params.height = mHeight;
        itemView.img_book.setLayoutParams(params);
        ImageLoader.load(activity, list.get(position).getThumb(), itemView.img_book);
        //设置标题的宽度
        ViewGroup.LayoutParams titleParams = itemView.tv_title.getLayoutParams();
        titleParams.width = mWidth;
        itemView.tv_title.setLayoutParams(titleParams);
        itemView.tv_title.setText(list.get(position).getName());
        // Marker visibility follows the adapter-wide flag while its selected state follows the
        // bean, so a bean can stay selected while its marker is hidden.
        if (isDeleteFag) {
            itemView.img_selected.setVisibility(View.VISIBLE);
        } else {
            itemView.img_selected.setVisibility(View.GONE);
        }
        if (list.get(position).isSelect()) {
            itemView.img_selected.setSelected(true);
        } else {
            itemView.img_selected.setSelected(false);
        }

        //课本图片
        itemView.img_book.setOnClickListener(new OnClick(position));
        // New listeners are built on every bind so that a recycled row's cover and marker carry
        // the current position, not the one the row was first bound to.
        itemView.img_selected.setOnClickListener(new OnClick(position));
        return convertView;
    }

    class ItemView {
        RoundImageView img_book;
        TextView tv_title;
        ImageView img_selected;
    }

    /**
     * Click handler tied to one row position; it dispatches on the clicked view's id, so the same
     * class serves both the cover and the marker.
     */
    public class OnClick implements View.OnClickListener {
        private int position = 0;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // A cover tap at a position equal to the list size posts an AddBookEvent on the
                // default EventBus. Any other position opens VideoPlayerActivity for that bean's
                // book id, with the source tag come_from_book and an empty last argument.
                case R.id.img_book:
                    //判断是否为最后一个
                    if (position == list.size()) {
                        EventBus.getDefault().post(new AddBookEvent());
                    } else {
                        VideoPlayerActivity.newInstance(activity, "come_from_book",
                                list.get(position).getBook_id(), "");
                    }
                    break;
                case R.id.img_selected:
                    // Flips the bean's select flag, then rebinds so the marker's selected state
                    // redraws.
                    if (list.get(position).isSelect()) {
                        list.get(position).setSelect(false);
                    } else {
                        list.get(position).setSelect(true);
                    }
                    notifyDataSetChanged();
                    break;
            }
        }
    }

    public boolean isSelectAll() {
        return isSelectAll;
    }

    public void selectAll() {
        isSelectAll = true;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(true);
        }
        notifyDataSetChanged();
    }

    public void unSelectAll() {
        isSelectAll = false;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
        }
        notifyDataSetChanged();
    }

    public void setDelete(boolean isDelete) {
        isDeleteFag = isDelete;
        notifyDataSetChanged();
    }

    public boolean getDelete() {
        return isDeleteFag;
    }

    /**
     * Appends the id of each selected bean followed by a comma: selected ids 4 and 9 give "4,9,",
     * and no selection or an empty list gives an empty string.
     */
    public String getIds() {
        StringBuffer bookId = new StringBuffer();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    bookId.append(list.get(i).getId());
                    bookId.append(",");
                }
            }
        }
        return bookId.toString();
    }
}
