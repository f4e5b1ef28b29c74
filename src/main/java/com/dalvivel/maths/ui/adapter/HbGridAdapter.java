/*
 * Binds picture book items into fixed-size grid cells with a cover, a title, a purchased label and
 * a selection marker. Selection lives on the item beans in getData(): selectIndex toggles one,
 * selectAll and unSelectAll set all of them, and getIds collects the rack ids of the selected
 * ones. The isDeleteFag flag, set through setDelete, decides whether the marker is shown at all.
 * Every mutator calls notifyDataSetChanged, so all visible cells rebind.
 */
package com.dalvivel.maths.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.PictureBookBean;
import com.dalvivel.maths.component.ImageLoader;
import com.dalvivel.maths.util.UiUtils;

@Deprecated
public class HbGridAdapter extends BaseQuickAdapter<PictureBookBean.PictureBookItemBean, BaseViewHolder> {

    private int w,h;
    private byte downloadMode = 1;//下载课件模式
    private boolean isDeleteFag = false;
    private boolean isSelectAll = false;

    public HbGridAdapter(int w, int h) {
        super(R.layout.item_picture_book);
        this.w = w;
        this.h = h;
    }


    @Override
    protected void convert(BaseViewHolder helper, PictureBookBean.PictureBookItemBean item) {
        //课程名称
        helper.setText(R.id.tv_picture_book_title,item.getBookName());
        // Each cell's container is forced to the w and h given to the constructor, through
        // UiUtils.
        UiUtils.setViewGroupWH(helper.getView(R.id.re_picture_book),w,h);
        ImageLoader.load(getContext(),item.getCoverUrl(),helper.getView(R.id.img_picture_book));
        //判断是否已购买
        if ("1".equals(item.getIs_buy())) {
            helper.setGone(R.id.tv_state, false);
            helper.setText(R.id.tv_state, "已购买");
        } else {
            helper.setGone(R.id.tv_state, true);
        }
        // In BaseViewHolder, setGone(id, false) shows the view and true hides it, so the marker is
        // visible only while isDeleteFag is true.
        if (isDeleteFag) {
            helper.setGone(R.id.img_selected, false);
        } else {
            helper.setGone(R.id.img_selected, true);
        }

        if (item.isSelect()) {
            helper.getView(R.id.img_selected).setSelected(true);
        } else {
            helper.getView(R.id.img_selected).setSelected(false);
        }
    }

    /**
     * Flips the select flag of the item at index; an index outside getData() throws before any
     * refresh happens.
     */
    public void selectIndex(int index) {
        if (getData().get(index).isSelect()) {
            getData().get(index).setSelect(false);
        } else {
            getData().get(index).setSelect(true);
        }
        notifyDataSetChanged();
    }

    public boolean isSelectAll() {
        return isSelectAll;
    }

    public void selectAll() {
        isSelectAll = true;
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(true);
        }
        notifyDataSetChanged();
    }

    public void unSelectAll() {
        isSelectAll = false;
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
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
     * Each selected item's rack id is followed by a comma: rack ids 2 and 5 selected give "2,5,",
     * and nothing selected gives an empty string.
     */
    public String getIds() {
        StringBuffer bookId = new StringBuffer();
        if (getData().size() > 0) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).isSelect()) {
                    bookId.append(getData().get(i).getRack_id());
                    bookId.append(",");
                }
            }
        }
        return bookId.toString();
    }

}
