/*
 * Binds order items into rows showing the order number, a status label, the product name, the
 * creation time and the price. The pay button is shown only for unpaid orders. Taps on tv_pay
 * reach the hosting screen's child-click listener because the constructor registers that id.
 */
package com.dalvivel.maths.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.maths.R;
import com.dalvivel.maths.bean.OrderBean;
import com.dalvivel.maths.util.TimeUtils;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.OrderItemBean, BaseViewHolder> {
    public OrderAdapter() {
        super(R.layout.item_order);
        addChildClickViewIds(R.id.tv_pay);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.OrderItemBean item) {
        //order_status    1:待支付 2:已完成 3:已取消 4:退款申请成功 5:已退款
        helper.setText(R.id.tv_sn, "订单编号:" + item.getOrder_no());
        // Only status "1" makes tv_pay visible. A status outside "1" to "5" sets neither the label
        // nor the button, so the row keeps whatever an earlier binding of the reused view left
        // there.
        switch (item.getOrder_status()) {
            case "1":
                helper.setText(R.id.tv_order_state, "待支付");
                helper.getView(R.id.tv_pay).setVisibility(View.VISIBLE);
                break;
            case "2":
                helper.setText(R.id.tv_order_state, "已完成");
                helper.getView(R.id.tv_pay).setVisibility(View.GONE);
                break;
            case "3":
                helper.setText(R.id.tv_order_state, "已取消");
                helper.getView(R.id.tv_pay).setVisibility(View.GONE);
                break;
            case "4":
                helper.setText(R.id.tv_order_state, "退款申请成功");
                helper.getView(R.id.tv_pay).setVisibility(View.GONE);
                break;
            case "5":
                helper.setText(R.id.tv_order_state, "已退款");
                helper.getView(R.id.tv_pay).setVisibility(View.GONE);
                break;
        }

        // Name and price come from the first product only, so each order must carry at least one
        // product. The creation time is formatted from getDate_added by TimeUtils.
        helper.setText(R.id.tv_title, "会员类型:" + item.getProducts().get(0).getName());
        helper.setText(R.id.tv_time, "创建时间:" + TimeUtils.dateLong(item.getDate_added()));
        helper.setText(R.id.tv_price, "合计：¥" + item.getProducts().get(0).getPrice());

    }
}
