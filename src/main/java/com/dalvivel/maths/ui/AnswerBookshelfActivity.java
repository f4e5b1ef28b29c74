/*
 * Lists the user's answer bookshelf and lets each row be opened or removed. initEventAndData wires
 * up the list, shows the loading indicator and asks the injected presenter for the shelf. The
 * presenter reports back through requestAnswerBookshelfSuccess and requestBookShelfDeleteSuccess,
 * which hide the indicator and update the shared adapter field. mPresenter is set only once
 * initInject has run the component's injection, which fills the field declared in BaseActivity.
 */
package com.dalvivel.maths.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.BaseActivity;
import com.dalvivel.maths.bean.AnswerBookshelfBean;
import com.dalvivel.maths.contract.AnswerBookshelfContract;
import com.dalvivel.maths.contract.AnswerBookshelfPresenter;
import com.dalvivel.maths.databinding.ActivityAnswerBookshelfBinding;
import com.dalvivel.maths.ui.adapter.AnswerBookListAdapter;
import com.dalvivel.maths.widget.RecycleViewDivider;
import com.dalvivel.maths.widget.TitlebarView;

public class AnswerBookshelfActivity extends BaseActivity<AnswerBookshelfPresenter> implements AnswerBookshelfContract.ResponseView {

    private ActivityAnswerBookshelfBinding binding;
    private AnswerBookListAdapter adapter = null;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, AnswerBookshelfActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        binding = ActivityAnswerBookshelfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        adapter = new AnswerBookListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the row from the activity's adapter field rather than the callback
                // parameter, and opens the details screen by that row's id.
                AnswerDetailsActivity.newInstance(context, AnswerBookshelfActivity.this.adapter.getItem(position).getId());
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvCollection:
                        showLoading();
                        // Sends the rack id plus the tapped row index; the success callback later
                        // uses that index to drop the row.
                        mPresenter.requestBookShelfDelete(AnswerBookshelfActivity.this.adapter.getItem(position).getRack_id(), position);
                        break;
                    default:
                        break;
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, 1));
        binding.recyclerView.setAdapter(adapter);
        // The indicator shown here is hidden by the success callbacks.
        showLoading();
        mPresenter.requestAnswerBookshelf();
    }

    @Override
    public void requestAnswerBookshelfSuccess(AnswerBookshelfBean answerBookshelfBean) {
        dismissLoadingDelay();
        // Replaces the whole list, and an empty result shows the tvNoData label instead of a blank
        // screen.
        adapter.setNewInstance(answerBookshelfBean.getLists());
        if (answerBookshelfBean.getLists().size() == 0) {
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestBookShelfDeleteSuccess(int position) {
        dismissLoadingDelay();
        // position is the row index given to requestBookShelfDelete; the loading indicator shown
        // at the tap is hidden just before the row is removed.
        adapter.removeBookshelf(position);
    }
}
