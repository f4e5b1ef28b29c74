/*
 * Shows the user's video bookshelf as a three-column grid of books, loaded through the injected
 * presenter. initEventAndData builds the adapter, wires the clicks, shows a loading state and asks
 * the presenter for the shelf. The presenter answers through requestBookShelfSuccess, which fills
 * the grid, or through requestBookShelfDeleteSuccess. A tap opens the video player for the book. A
 * long press asks for confirmation and then requests deletion with the item's position, and that
 * same position comes back to remove the tile.
 */
package com.dalvivel.maths.ui.VideoManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.BaseFragment;
import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.bean.BookBean;
import com.dalvivel.maths.bean.BookInfoBean;
import com.dalvivel.maths.bean.ResultBean;
import com.dalvivel.maths.contract.VideoMBookshelfContract;
import com.dalvivel.maths.contract.VideoMBookshelfPresenter;
import com.dalvivel.maths.databinding.FragmentVideoBookShelfBinding;
import com.dalvivel.maths.ui.adapter.VideoReadGridAdapter;
import com.dalvivel.maths.util.LogUtil;
import com.dalvivel.maths.util.ScreenSizeUtil;
import com.dalvivel.maths.widget.dialog.DialogHintCancelable;

/**
 * 视频书架
 */
public class VideoMBookshelfFragment extends BaseFragment<VideoMBookshelfPresenter> implements VideoMBookshelfContract.View  {
    private FragmentVideoBookShelfBinding binding;
    public VideoMBookshelfFragment() {
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVideoBookShelfBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    protected void initEventAndData() {
        //图书
        int[] whByCol = ScreenSizeUtil.getWH(requireActivity(), 64, 3, 0.74);
        // The two values from getWH are passed to the adapter as tile width and height, computed
        // from the activity, 64, 3 columns and 0.74.
        videoReadGridAdapter = new VideoReadGridAdapter(whByCol[0], whByCol[1]);
        videoReadGridAdapter.setOnItemClickListener((adapter, view, position) -> {
            BookInfoBean item = videoReadGridAdapter.getItem(position);
            // The book id, not the shelf entry id, is passed to the player, with an empty final
            // argument.
            VideoPlayerActivity.newInstance(requireActivity(),"come_from_book",item.getBook_id(), "");
        });
        videoReadGridAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog callback reads the item by the position captured at long-press time.
                // Returning true consumes the long press so no click follows it.
                DialogHintCancelable dialogHintCancelable = new DialogHintCancelable(requireActivity(), DialogHintCancelable.INDEXES_REMOVE_BOOKSHELF, new DialogHintCancelable.OnCallBackListener() {
                    @Override
                    public void callBack(int result) {
                        if(result==1){//确定删除
                            // The shelf entry id is what the delete request needs. The position
                            // travels with the request so the success callback can remove the
                            // matching tile.
                            String id = videoReadGridAdapter.getItem(position).getId();
                            mPresenter.requestBookShelfDelete(id,position);
                        }

                    }
                });
                dialogHintCancelable.show();
                return true;
            }
        });
        binding.recyclerView.setAdapter(videoReadGridAdapter);
        // The 16dp gaps use a colour named as transparent, and the layout manager uses three
        // columns to match the third argument to getWH.
        binding.recyclerView.addItemDecoration(getGridItemDecoration(R.dimen.dp_size_16,R.dimen.dp_size_16,R.color.color_00000000,false));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(),3));
        // The loading shown here is dismissed in each success callback.
        showLoading();
        httpBookshelf();
    }
    public boolean isManager = false;

    private VideoReadGridAdapter videoReadGridAdapter = null;

    @Override
    public void requestBookShelfSuccess(BookBean data) {
        LogUtil.d("LogUtil", LogUtil.json(data));
        // The host activity must be a SimpleActivity, or this cast fails.
        ((SimpleActivity) requireActivity()).dismissLoadingDelay();
        // setNewInstance replaces the grid contents. The empty hint is decided from the adapter's
        // data after the replacement, so an empty list shows it.
        videoReadGridAdapter.setNewInstance(data.getLists());
        if(videoReadGridAdapter.getData().size()>0){
            binding.tvEmpty.setVisibility(View.GONE);
        }else{
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requestBookShelfDeleteSuccess(ResultBean resultBean,int position) {
        ((SimpleActivity) requireActivity()).dismissLoadingDelay();
        // This removes by the position sent with the request. If the grid changed while the
        // request was pending, that position may point at another tile.
        videoReadGridAdapter.removeAt(position);
    }

    private void httpBookshelf() {
        mPresenter.requestBookShelf();
    }

}
