/*
 * Lists the user's purchased video books as a three-column grid. initEventAndData sizes the tiles
 * from the screen width, wires tap-to-play, shows loading and requests orders from the injected
 * presenter. requestOrderSuccess then hides the loading and either shows the empty hint or fills
 * the grid.
 */
package com.dalvivel.maths.ui.VideoManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalvivel.maths.R;
import com.dalvivel.maths.base.BaseFragment;
import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.bean.OrderBean;
import com.dalvivel.maths.contract.PurchasedBookContract;
import com.dalvivel.maths.contract.PurchasedBookPresenter;
import com.dalvivel.maths.databinding.FragmentVideoPurchasedBinding;
import com.dalvivel.maths.ui.adapter.VideoReadGridPurchasedAdapter;
import com.dalvivel.maths.util.AccurateCalculation;
import com.dalvivel.maths.util.ScreenSizeUtil;

/**
 * 视频已购列表
 */
public class VideoMPurchasedFragment extends BaseFragment<PurchasedBookPresenter> implements PurchasedBookContract.ResponseView {
    private FragmentVideoPurchasedBinding binding;
    public VideoMPurchasedFragment() {
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVideoPurchasedBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    protected void initEventAndData() {
        //图书
        int itemWidth=(int) AccurateCalculation.div(ScreenSizeUtil.getScreenWidth(mActivity) -ScreenSizeUtil.Dp2Px(mActivity,64.0F),3,0);
        // The width is the screen width minus 64dp, split into 3 columns. The height is that width
        // divided by 0.74, so tiles are taller than wide: a width of 300 gives about 405.
        int itemHeight=(int) AccurateCalculation.div(itemWidth,0.74,0);
        videoReadGridPurchasedAdapter = new VideoReadGridPurchasedAdapter(itemWidth,itemHeight);
        videoReadGridPurchasedAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the first product of an order is opened. An order with no products makes get(0)
            // throw.
            OrderBean.BookInfo bookinfo = videoReadGridPurchasedAdapter.getItem(position).getProducts().get(0).getBookinfo();
            VideoPlayerActivity.newInstance(mActivity,"come_from_book",bookinfo.getId(), "");

        });
        binding.recyclerView.setAdapter(videoReadGridPurchasedAdapter);
        binding.recyclerView.addItemDecoration(getGridItemDecoration(R.dimen.dp_size_16,R.dimen.dp_size_16,R.color.color_F5F5F5,false));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(),3));
        showLoading();
        // The presenter sends these fixed string arguments as they are. One page is requested and
        // there is no paging in this fragment.
        mPresenter.requestOrder("2","1","50","2");
    }

    private VideoReadGridPurchasedAdapter videoReadGridPurchasedAdapter = null;

    @Override
    public void requestOrderSuccess(OrderBean orderBean) {
        ((SimpleActivity) requireActivity()).dismissLoadingDelay();
        // When the list is empty only the hint is shown and the adapter keeps whatever it held
        // before. A null list throws here.
        if(orderBean.getLists().size()==0){//暂无数据
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }else{
            binding.tvEmpty.setVisibility(View.GONE);
            videoReadGridPurchasedAdapter.setNewInstance(orderBean.getLists());
        }
    }
}
