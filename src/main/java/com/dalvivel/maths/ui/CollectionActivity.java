/*
 * Shows the user's collection as a vertical list loaded through the injected presenter, and lets
 * the user open or remove entries. initEventAndData builds the list and asks for data, and the
 * presenter answers through requestCollectionSuccess, which replaces the list contents. A tap
 * opens the video player for the entry's book and course. A long press asks for confirmation and
 * sends a delete request that carries the row position; requestCollectionDeleteSuccess removes
 * that row only when the result reports success. Each request shows the loading indicator, and
 * each success callback dismisses it.
 */
package com.dalvivel.maths.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.dalvivel.maths.base.BaseActivity;
import com.dalvivel.maths.bean.CollectionBean;
import com.dalvivel.maths.bean.ResultBean;
import com.dalvivel.maths.contract.CollectionContract;
import com.dalvivel.maths.contract.CollectionPresenter;
import com.dalvivel.maths.databinding.FragmentCollectionBinding;
import com.dalvivel.maths.ui.VideoManager.VideoPlayerActivity;
import com.dalvivel.maths.ui.adapter.CollectionAdapter;
import com.dalvivel.maths.util.LogUtil;
import com.dalvivel.maths.widget.RecycleViewDivider;
import com.dalvivel.maths.widget.TitlebarView;
import com.dalvivel.maths.widget.dialog.DialogHintCancelable;

public class CollectionActivity extends BaseActivity<CollectionPresenter> implements CollectionContract.ResponseView {
    private FragmentCollectionBinding binding;
    /**
     * Created in initEventAndData; both presenter callbacks use it, so they rely on that method
     * having run first.
     */
    private CollectionAdapter collectionAdapter = null;

    /**
     * Static launcher: the caller's context starts the activity with no extras.
     */
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, CollectionActivity.class));
    }

    @Override
    protected void initInject() {
        // Fills mPresenter, which initEventAndData uses to request data, so this has to happen
        // before that method runs.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        binding = FragmentCollectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBarWithView(binding.view);
        collectionAdapter = new CollectionAdapter();
        collectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The entry is looked up at tap time by its adapter position.
            CollectionBean.CollectionItemBean item = collectionAdapter.getItem(position);
            VideoPlayerActivity.newInstance(this, "come_from_course", item.getBook_id(), item.getCourse_id());
        });
        collectionAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog answers later, through its callback, so the position used there is
                // the one captured at long-press time; only a result of 1 starts the delete.
                new DialogHintCancelable(context, DialogHintCancelable.INDEXES_REMOVE_BOOKSHELF, new DialogHintCancelable.OnCallBackListener() {
                    @Override
                    public void callBack(int result) {
                        if (result == 1) {
                            showLoading();
                            CollectionBean.CollectionItemBean item = collectionAdapter.getItem(position);
                            // The row position travels with the request, so the success callback
                            // can remove that same row without searching for it.
                            mPresenter.requestCollectionDelete(item.getId(), position);
                        }
                    }
                }).show();
                // Returning true consumes the long press, so it is not also handled as a tap.
                return true;
            }
        });
        binding.rvCollection.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 10));
        binding.rvCollection.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCollection.setAdapter(collectionAdapter);
        // The loading indicator stays up until requestCollectionSuccess dismisses it.
        showLoading();
        mPresenter.requestCollection("1");

        binding.titleBarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
    }

    @Override
    public void requestCollectionSuccess(CollectionBean result) {
        LogUtil.d("LogUtil", LogUtil.json(result));
        dismissLoadingDelay();
        // setNewInstance replaces whatever the list held, so a repeated load does not append
        // duplicate rows.
        collectionAdapter.setNewInstance(result.getLists());
    }

    @Override
    public void requestCollectionDeleteSuccess(ResultBean result, int position) {
        dismissLoadingDelay();
        // On a failed result the row stays in place and only the indicator is dismissed.
        if (result.isSuccess()) {
            collectionAdapter.removeAt(position);
        }
    }
}
