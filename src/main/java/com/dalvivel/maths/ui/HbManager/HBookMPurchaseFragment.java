/*
 * Shows the user's purchased picture books in a three-column grid and opens a book's details when
 * a cell is tapped. initEventAndData shows a loading indicator, builds the adapter and grid, then
 * asks the injected presenter for orders. The presenter answers through requestOrderSuccess, which
 * fills the grid and dismisses the loading. binding comes from onCreateView and must exist before
 * initEventAndData or the success callback use it.
 */
package com.dalvivel.maths.ui.HbManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalvivel.maths.R;
import com.dalvivel.maths.base.BaseFragment;
import com.dalvivel.maths.bean.OrderBean;
import com.dalvivel.maths.contract.PictureBookManagerOrderContract;
import com.dalvivel.maths.contract.PictureBookManagerOrderPresenter;
import com.dalvivel.maths.databinding.FragmentPictureBookManagerOrderBinding;
import com.dalvivel.maths.ui.adapter.HbGridPurchasedAdapter;
import com.dalvivel.maths.util.ScreenSizeUtil;

@Deprecated
public class HBookMPurchaseFragment extends BaseFragment<PictureBookManagerOrderPresenter> implements PictureBookManagerOrderContract.ResponseView {

    private FragmentPictureBookManagerOrderBinding binding;
    private HbGridPurchasedAdapter hbGridPurchasedAdapter = null;

    @Override
    protected void initInject() {
        // Fills mPresenter, which the members injector sets on the base class, so requestOrder
        // below depends on this having run.
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPictureBookManagerOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initEventAndData() {
        showLoading();
        // wh[0] and wh[1] become the adapter's cell width and height; the 3 passed here is the
        // same as the grid's column count below.
        int[] wh = ScreenSizeUtil.getWH(requireActivity(), 64, 3, 0.75);
        hbGridPurchasedAdapter = new HbGridPurchasedAdapter(wh[0], wh[1]);
        hbGridPurchasedAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderBean.OrderItemBean item = hbGridPurchasedAdapter.getItem(position);
            // Only the first product's book is opened, so each order item needs at least one
            // product carrying book info.
            String id = item.getProducts().get(0).getBookinfo().getId();
            HBBookDetailsActivity.start(requireActivity(), id);
        });

        binding.recyclerView.addItemDecoration(getGridItemDecoration(
                R.dimen.dp_size_16, R.dimen.dp_size_16, R.color.color_00000000, false
        ));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.setAdapter(hbGridPurchasedAdapter);

        mPresenter.requestOrder("2", "1", "50", "4");
    }

    @Override
    public void requestOrderSuccess(OrderBean orderBean) {
        dismissLoadingDelay();
        // Replaces the whole list; getLists() must not be null, since its size is read next.
        hbGridPurchasedAdapter.setNewInstance(orderBean.getLists());
        if (orderBean.getLists().size() == 0) {
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoData.setVisibility(View.GONE);
        }
    }
}
