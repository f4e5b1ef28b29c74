/*
 * Binds picture book items into home cards of a fixed size, showing the title, a subtitle and one
 * image chosen between the first preview entry and the cover.
 */
package com.dalvivel.maths.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.PictureBookBean;
import com.dalvivel.maths.component.ImageLoader;
import com.dalvivel.maths.util.UiUtils;
import com.dalvivel.maths.widget.RoundImageView;

@Deprecated
public class HbHomeAdapter extends BaseQuickAdapter<PictureBookBean.PictureBookItemBean, BaseViewHolder> {
    private int w,h;
    public HbHomeAdapter(int w,int h) {
        super(R.layout.item_hb_home);
        this.w = w;
        this.h = h;
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureBookBean.PictureBookItemBean item) {
        helper.setText(R.id.tvTitle,item.getBookName());
        helper.setText(R.id.tvSubtitle,item.getOperatingCopywriter());
        UiUtils.setViewGroupWH(helper.getView(R.id.relativeLayout),w,h);
        RoundImageView imageView = helper.getView(R.id.roundImageView);
        // The first preview entry is loaded only when it contains neither "mp4" nor "MP4";
        // otherwise, or when the preview list is empty, the cover is loaded instead. For example,
        // a preview of a.mp4 falls back to the cover, while a.jpg is shown as is.
        if (item.getPreviewList().size()>0){
            if(!item.getPreviewList().get(0).contains("mp4")&&!item.getPreviewList().get(0).contains("MP4")){
                ImageLoader.load(getContext(),item.getPreviewList().get(0),imageView);
            }else {
                ImageLoader.load(getContext(),item.getCoverUrl(),imageView);
            }
        }else {
            ImageLoader.load(getContext(),item.getCoverUrl(),imageView);
        }

    }
}
