/*
 * Shows the outcome of a membership purchase for the order number passed in the intent. On start
 * it shows a loading indicator and asks the presenter for the order's state, fills the status
 * texts from it, then asks for the user's info and shows the matching end date. The user-info
 * request is issued only from the order-state success callback, so the two always run in that
 * order. The loading indicator is dismissed in the user-info callback.
 */
package com.dalvivel.maths.ui;

import android.content.Context;
import android.content.Intent;

import com.dalvivel.maths.base.BaseActivity;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.bean.OrderStateBean;
import com.dalvivel.maths.contract.MemberOpenResultContract;
import com.dalvivel.maths.contract.MemberOpenResultPresenter;
import com.dalvivel.maths.databinding.FragmentMemberOpenResultBinding;
import com.dalvivel.maths.ui.event.UpdateAvatarEvent;
import com.dalvivel.maths.util.TokenUtil;
import com.dalvivel.maths.util.VipUtils;
import com.dalvivel.maths.widget.TitlebarView;

import org.greenrobot.eventbus.EventBus;

/**
 * Membership order result: the order's state as the server reports it, then the refreshed user's
 * membership end date.
 */
public class MemberOpenResultActivity extends BaseActivity<MemberOpenResultPresenter> implements MemberOpenResultContract.ResponseView {

    private FragmentMemberOpenResultBinding binding;

    /**
     * Starts the screen for one order; the number goes under the "order_no" extra, which
     * initEventAndData reads back.
     */
    public static void newInstance(Context context, String orderNo) {
        Intent intent = new Intent(context, MemberOpenResultActivity.class);
        intent.putExtra("order_no", orderNo);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        binding = FragmentMemberOpenResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBarWithView(binding.view);
        // The title bar's back action and the confirm button both just close the screen.
        binding.titleBarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
        binding.tvConfirm.setOnClickListener(v -> finish());
        showLoading();
        mPresenter.requestOrderState(TokenUtil.getToken(), getIntent().getStringExtra("order_no"));
    }

    @Override
    public void requestOrderStateSuccess(OrderStateBean bean) {
        // Order status "2" is a completed (paid) order; anything else is still unpaid.
        if ("2".equals(bean.getOrder_status())) {
            binding.tvVipState.setText("开通成功");
            binding.tvHint.setText("会员权益已生效");
        } else {
            binding.tvVipState.setText("未支付");
            binding.tvHint.setText("订单尚未支付，会员未开通");
        }
        // Refreshing the user here lets the saved profile, which VipUtils reads, pick up any
        // membership this order granted.
        mPresenter.requestUserInfo(TokenUtil.getToken());
    }

    @Override
    public void requestUserInfoSuccess(LoginUserBean bean) {
        dismissLoadingDelay();
        // Saving must come before the VipUtils checks below, because they read the stored user
        // rather than bean.
        TokenUtil.saveUserInfo(bean);
        // Posts UpdateAvatarEvent so subscribers can reload the user that was just saved.
        EventBus.getDefault().post(new UpdateAvatarEvent());
        // Super membership is checked first, so a user with both shows only the super end date.
        // With neither, the end-date text stays unchanged.
        if (VipUtils.isSuperVip()) {
            binding.tvVipEndDate.setText("超级会员：" + VipUtils.getSVipEndDate() + "到期");
        } else if (VipUtils.isVip()) {
            binding.tvVipEndDate.setText("普通会员：" + VipUtils.getVipEndDate() + "到期");
        }
    }
}
