/*
 * Pages through the books of one category, whose id and title come from the launching intent, with
 * pull-to-refresh and load-more. loadData asks the presenter for the current page.
 * requestBookListSuccess either replaces or appends the rows depending on page, then closes the
 * matching refresh or load-more animation. Row buttons can add a book to the shelf, and tapping a
 * row opens that book in VideoPlayerActivity.
 */
package com.dalvivel.maths.ui;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvivel.maths.R;
import com.dalvivel.maths.base.BaseActivity;
import com.dalvivel.maths.bean.BookBean;
import com.dalvivel.maths.bean.BookInfoBean;
import com.dalvivel.maths.contract.BookListCategoryByIdContract;
import com.dalvivel.maths.contract.BookListCategoryByIdPresenter;
import com.dalvivel.maths.databinding.ActivityBookListByCategoryIdBinding;
import com.dalvivel.maths.ui.VideoManager.VideoPlayerActivity;
import com.dalvivel.maths.ui.adapter.BookAdapter;
import com.dalvivel.maths.util.ToastUtil;
import com.dalvivel.maths.widget.RecycleViewDivider;
import com.dalvivel.maths.widget.TitlebarView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class BookListByCategoryIdActivity extends BaseActivity<BookListCategoryByIdPresenter> implements BookListCategoryByIdContract.ResponseView, OnRefreshLoadMoreListener {

    private ActivityBookListByCategoryIdBinding binding;
    /**
     * One-based page index: refresh resets it to 1, and each load-more adds one before loading.
     */
    private int page = 1;
    /**
     * Rows requested per page, sent with every request.
     */
    private int limit = 20;
    private BookAdapter bookAdapter;
    private String id;
    private String title;//分类
    /**
     * Row whose add request is in flight, so requestAddBookShelfSuccess knows which row to mark.
     */
    private int currentAddBookshelfPosition = 0;

    public static void start(Context context, String title, String id) {
        Intent intent = new Intent(context, BookListByCategoryIdActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        binding = ActivityBookListByCategoryIdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBarWithView(binding.view);
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        binding.titleBar.setTitle(title);
        binding.srBook.setRefreshHeader(new ClassicsHeader(context));
        binding.srBook.setRefreshFooter(new ClassicsFooter(context));
        binding.srBook.setOnRefreshLoadMoreListener(this);
        bookAdapter = new BookAdapter();
        bookAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_add:
                    // Only a value of exactly "0" sends an add request; any other value, null
                    // included, shows the already-added toast.
                    if ("0".equals(bookAdapter.getItem(position).getIs_bookrack())) {
                        currentAddBookshelfPosition = position;
                        String bookId = bookAdapter.getItem(position).getId();
                        mPresenter.requestAddBookShelf(bookId);
                    } else {
                        ToastUtil.show("已添加");
                    }
                    break;
                default:
                    break;
            }
        });
        bookAdapter.setOnItemClickListener((adapter, view, position) -> {
            BookInfoBean bookInfoBean = bookAdapter.getItem(position);
            // Opens the player for this book with the source tag come_from_book and an empty last
            // argument.
            VideoPlayerActivity.newInstance(context, "come_from_book", bookInfoBean.getId(), "");
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, 10));
        binding.recyclerView.setAdapter(bookAdapter);
        binding.titleBar.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        loadData();
    }

    @Override
    public void requestBookListSuccess(BookBean bookBean) {
        // Page 1 replaces the list and ends the refresh; later pages append and end the load-more.
        // For example, after two load-mores page is 3, and its rows follow the up to 40 rows
        // already shown.
        if (page == 1) {
            bookAdapter.setNewInstance(bookBean.getLists());
            binding.srBook.finishRefresh();
        } else {
            bookAdapter.addData(bookBean.getLists());
            binding.srBook.finishLoadMore();
        }
    }

    @Override
    public void requestAddBookShelfSuccess() {
        bookAdapter.addBookshelf(currentAddBookshelfPosition, null);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page = page + 1;
        loadData();
    }

    public void loadData() {
        // Page and limit are sent as decimal strings, so page 3 and limit 20 send "3" and "20";
        // the last two arguments are fixed.
        mPresenter.requestBookList(id, String.valueOf(page), String.valueOf(limit), "", "1");
    }
}
