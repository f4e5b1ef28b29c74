/*
 * Shows an answer book as a swipeable pager of page images, with a side drawer that lists the
 * pages. The book id from the launching intent is sent to the presenter.
 * requestAnswerBookDetailsSuccess then builds one ImageFragment per image, the drawer entries and
 * the full-screen image list. The pager, the drawer list and the page label stay in step through
 * the shared totalPage count and the click and page-change listeners.
 */
package com.dalvivel.maths.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.BaseActivity;
import com.dalvivel.maths.bean.AnswerDetailsBean;
import com.dalvivel.maths.bean.AnswerImageTitleBean;
import com.dalvivel.maths.contract.AnswerBDetailsContract;
import com.dalvivel.maths.contract.AnswerBDetailsPresenter;
import com.dalvivel.maths.databinding.ActivityAnswerDetailsBinding;
import com.dalvivel.maths.ui.adapter.AnswerPageAdapter;
import com.dalvivel.maths.ui.adapter.MyFragmentPagerAdapter;
import com.dalvivel.maths.ui.fragment.ImageFragment;
import com.dalvivel.maths.util.GlideImageEngine;
import com.dalvivel.maths.util.LogUtil;
import com.dalvivel.maths.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

public class AnswerDetailsActivity extends BaseActivity<AnswerBDetailsPresenter> implements AnswerBDetailsContract.ResponseView, View.OnClickListener {

    private AnswerPageAdapter answerPageAdapter;
    private ActivityAnswerDetailsBinding binding;
    /**
     * Number of images in the loaded book, used as the denominator of the page label.
     */
    private int totalPage = 0;
    private List<Fragment> fragments = null;
    private String id;
    /**
     * Image strings for the full-screen browser in showBigPic, refilled from each details
     * response.
     */
    private ArrayList<String> listBig;

    public static void newInstance(Context context, String id) {
        Intent intent = new Intent(context, AnswerDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        binding = ActivityAnswerDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvPage.setOnClickListener(this);
        initBarWithView(binding.view);
        fragments = new ArrayList<>();
        listBig = new ArrayList<>();
        id = getIntent().getStringExtra("id");
        answerPageAdapter = new AnswerPageAdapter();
        answerPageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping a drawer entry highlights it and jumps the pager to the same index,
                // because drawer entries and pages share indices.
                answerPageAdapter.selectPosition(position);
                binding.viewPager.setCurrentItem(position);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(answerPageAdapter);
        binding.titleBarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The label updates while scrolling, not only on selection; position is
                // zero-based, so position 2 of 5 images reads 3/5.
                binding.tvPage.setText(String.valueOf(position + 1).concat("/").concat(String.valueOf(totalPage)));
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        showLoading();
        mPresenter.requestAnswerBookDetails(id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvPage:
                // The page label doubles as the toggle for the side drawer.
                if (binding.drawerLayout.isDrawerOpen(binding.llMainLeft)) {
                    binding.drawerLayout.closeDrawer(binding.llMainLeft);
                } else {
                    binding.drawerLayout.openDrawer(binding.llMainLeft);
                }
                break;
        }
    }

    @Override
    public void requestAnswerBookDetailsSuccess(AnswerDetailsBean answerDetailsBean) {
        dismissLoading();
        LogUtil.d("LogUtil", LogUtil.json(answerDetailsBean));
        binding.titleBarView.setTitle(answerDetailsBean.getName());
        // With no images, totalPage is 0, the label reads 1/0 and the pager gets no pages.
        totalPage = answerDetailsBean.getImages().size();
        List<AnswerImageTitleBean> list = new ArrayList<>();
        binding.tvPage.setText("1".concat("/").concat(String.valueOf(totalPage)));
        listBig.clear();
        listBig.addAll(answerDetailsBean.getImages());
        for (int i = 0; i < answerDetailsBean.getImages().size(); i++) {
            // Fragment i and drawer entry i are created together, so index i means the same page
            // in both.
            fragments.add(ImageFragment.newInstance(answerDetailsBean.getImages().get(i), i));
            list.add(new AnswerImageTitleBean(i, false));
        }
        answerPageAdapter.setNewInstance(list);
        // The pager adapter is set only after fragments is filled, so it starts with every page.
        binding.viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
    }

    /**
     * Opens the full-screen browser at position over listBig, which stays empty until the details
     * have loaded.
     */
    public void showBigPic(int position) {
        MNImageBrowser.with(this).setCurrentPosition(position).setImageEngine(new GlideImageEngine()).setImageList(listBig).show(binding.linearLayoutParent);
    }
}
