/*
 * Hosts two tabs, the video bookshelf and purchased videos, in one frame layout with a pair of
 * toggle labels. setFrag hides both fragments, then either shows the chosen one or creates and
 * adds it under the tag "tab" plus its index. Tagging lets initEventAndData find fragments that
 * the fragment manager kept after a recreation, instead of adding duplicates. The bookshelf tab is
 * selected on start.
 */
package com.dalvivel.maths.ui.VideoManager;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalvivel.maths.R;
import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.databinding.ActivityVideoManagerBinding;
import com.dalvivel.maths.widget.TitlebarView;

public class VideoManagerActivity extends SimpleActivity implements View.OnClickListener {
    private ActivityVideoManagerBinding binding;
    /**
     * The tab indices pick the branch in setFrag and also form the fragment tags, "tab0" and
     * "tab1".
     */
    private static final int TAB_BOOKSHELF = 0;
    private static final int TAB_PURCHASED = 1;
    private FragmentManager manager;
    private VideoMBookshelfFragment videoMBookshelfFragment;
    private VideoMPurchasedFragment videoMPurchasedFragment;

    /**
     * This starts the activity with a plain intent and no extras. A non-activity context may need
     * a new-task flag, which is not set here.
     */
    public static  void newInstance(Context context) {
        Intent intent=new Intent(context,VideoManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        binding = ActivityVideoManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBarWithView(binding.view);
        manager = getSupportFragmentManager();
        // Fragments kept by the manager across a recreation are reused by their tags.
        videoMBookshelfFragment = (VideoMBookshelfFragment) manager.findFragmentByTag("tab" + TAB_BOOKSHELF);
        videoMPurchasedFragment = (VideoMPurchasedFragment) manager.findFragmentByTag("tab" + TAB_PURCHASED);
        binding.titleBarView.setTitle("视频管理");
        binding.titleBarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
        // The label selection states must match the tab that setFrag shows.
        binding.tvCollection.setSelected(true);
        binding.tvPurchase.setSelected(false);
        setFrag(TAB_BOOKSHELF);
        binding.tvCollection.setOnClickListener(this);
        binding.tvPurchase.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCollection://视频书架
                binding.tvCollection.setSelected(true);
                binding.tvPurchase.setSelected(false);
                setFrag(TAB_BOOKSHELF);
                break;
            case R.id.tvPurchase://视频已购
                binding.tvCollection.setSelected(false);
                binding.tvPurchase.setSelected(true);
                setFrag(TAB_PURCHASED);
                break;
        }
    }

    /**
     * Fragments are created lazily on first use and are only hidden afterwards, so each keeps its
     * loaded data when the user switches tabs. An unknown index hides both fragments and shows
     * none.
     */
    private void setFrag(int index) {
        FragmentTransaction fTransaction = manager.beginTransaction();
        //隐藏所有fragment
        if(videoMBookshelfFragment !=null){
            fTransaction.hide(videoMBookshelfFragment);
        }
        if(videoMPurchasedFragment !=null){
            fTransaction.hide(videoMPurchasedFragment);
        }
        switch (index) {
            case TAB_BOOKSHELF:
                if(videoMBookshelfFragment ==null){
                    videoMBookshelfFragment = new VideoMBookshelfFragment();
                    fTransaction.add(R.id.frameLayout, videoMBookshelfFragment, "tab" + TAB_BOOKSHELF);
                }else{
                    fTransaction.show(videoMBookshelfFragment);
                }
                break;
            case TAB_PURCHASED:
                if(videoMPurchasedFragment ==null){
                    videoMPurchasedFragment = new VideoMPurchasedFragment();
                    fTransaction.add(R.id.frameLayout, videoMPurchasedFragment, "tab" + TAB_PURCHASED);
                }else{
                    fTransaction.show(videoMPurchasedFragment);
                }
                break;
        }
        // commit only schedules the transaction, so the fragments are attached after this method
        // returns.
        fTransaction.commit();
    }
}
