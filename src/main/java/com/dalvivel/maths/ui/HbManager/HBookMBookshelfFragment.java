/*
 * Lists the user's bookshelf of picture books in a three-column grid and lets the user open a book
 * or, in manage mode, select and delete books. initEventAndData builds the adapter and asks the
 * presenter for the shelf. requestPictureBookBookshelfSuccess fills the adapter and toggles the
 * empty view. rightClick switches the adapter between opening and selecting items. A successful
 * delete is followed by a fresh shelf request, so after a change the grid shows the list the
 * server returns.
 */
package com.dalvivel.maths.ui.HbManager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalvivel.maths.R;
import com.dalvivel.maths.base.BaseFragment;
import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.bean.PictureBookBean;
import com.dalvivel.maths.contract.PictureBookManagerBookshelfContract;
import com.dalvivel.maths.contract.PictureBookManagerBookshelfPresenter;
import com.dalvivel.maths.databinding.FragmentPictureBookManagerBookshelfBinding;
import com.dalvivel.maths.ui.adapter.HbGridAdapter;
import com.dalvivel.maths.util.LogUtil;
import com.dalvivel.maths.util.ScreenSizeUtil;
import com.dalvivel.maths.util.TokenUtil;
import com.dalvivel.maths.widget.CustomToast;

/**
 * @Description: 绘本  书架
 */
@Deprecated
public class HBookMBookshelfFragment extends BaseFragment<PictureBookManagerBookshelfPresenter> implements PictureBookManagerBookshelfContract.ResponseView, View.OnClickListener {
    private FragmentPictureBookManagerBookshelfBinding binding;
    private HbGridAdapter hbGridAdapter = null;//页面适配器
    /**
     * Flipped by rightClick. It decides whether the bottom bar is shown and the adapter's delete
     * mode.
     */
    public boolean isManager = false;//是否是管理模式

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPictureBookManagerBookshelfBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initEventAndData() {
        binding.tvAllSelect.setOnClickListener(this);
        binding.tvDeleteAll.setOnClickListener(this);
        //自定义适配器，按屏幕宽度计算条目宽高
        int[] wh = ScreenSizeUtil.getWH(requireActivity(), 64, 3, 0.75);
        hbGridAdapter = new HbGridAdapter(wh[0], wh[1]);
        hbGridAdapter.setOnItemClickListener((adapter, view, position) -> {
            // In delete mode a tap toggles the item's selection; otherwise it opens the details
            // screen with the item's id.
            if (hbGridAdapter.getDelete()) {
                hbGridAdapter.selectIndex(position);
            } else {
                HBBookDetailsActivity.start(requireActivity(), hbGridAdapter.getItem(position).getId());
            }
        });
        binding.recyclerView.addItemDecoration(getGridItemDecoration(R.dimen.dp_size_16, R.dimen.dp_size_16, R.color.color_00000000, false));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.setAdapter(hbGridAdapter);
        showLoading();
        mPresenter.requestPictureBookBookshelf();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_all_select:
                // Both bottom buttons do nothing on an empty shelf. Select-all checks the
                // adapter's current selection rather than a field here, and sets the label to
                // match the new state.
                if (hbGridAdapter.getData().size() > 0) {
                    if (hbGridAdapter.isSelectAll()) {
                        hbGridAdapter.unSelectAll();
                        binding.tvAllSelect.setText("全选");
                    } else {
                        hbGridAdapter.selectAll();
                        binding.tvAllSelect.setText("全不选");
                    }
                }
                break;
            case R.id.tv_delete_all:
                if (hbGridAdapter.getData().size() > 0) {
                    // Deletion needs at least one selected id; with none selected the toast asks
                    // for one.
                    if (!TextUtils.isEmpty(hbGridAdapter.getIds())) {
                        ((SimpleActivity) getActivity()).showLoading("正在删除..");
                        LogUtil.d("LogUtil", hbGridAdapter.getIds());
                        // The selected ids go as the single string from getIds, together with the
                        // user token and the fixed "3". The loading view opened above is closed
                        // when the reload triggered by success arrives.
                        mPresenter.requestBookShelfDelete(TokenUtil.getToken(), hbGridAdapter.getIds(), "3");
                    } else {
                        CustomToast.show("请选择");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Toggles manage mode, the bottom bar and with them the adapter's delete mode.
     */
    public void rightClick(){
        if (isManager) {
            binding.llBottom.setVisibility(View.GONE);
        } else {
            binding.llBottom.setVisibility(View.VISIBLE);
        }
        // The flag flips after the bar is updated, so the bar is shown when entering manage mode
        // and hidden when leaving it.
        isManager = !isManager;
        hbGridAdapter.setDelete(isManager);
    }
    /**
     * Runs after the first load and after every delete. The host activity must be a SimpleActivity,
     * because the loading view is dismissed through a cast to it.
     */
    @Override
    public void requestPictureBookBookshelfSuccess(PictureBookBean bean) {
        ((SimpleActivity) getActivity()).dismissLoadingDelay();
        // Replaces the whole list with the server's, both after the first load and after each
        // delete.
        hbGridAdapter.setNewInstance(bean.getLists());
        if (bean.getLists().size() == 0) {
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoData.setVisibility(View.GONE);
        }
    }
    @Override
    public void requestBookShelfDeleteSuccess() {
        CustomToast.show("删除成功");
        // Reloading rather than removing items locally keeps the grid matched to the server's
        // shelf.
        mPresenter.requestPictureBookBookshelf();
    }
}
