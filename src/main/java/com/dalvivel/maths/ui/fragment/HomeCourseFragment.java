/*
 * Builds a tabbed pager of course pages. Each entry in titles, paired with the code at the same
 * index in states, becomes one HomeCourseChildFragment and one tab, and the pages then go to the
 * pager through MyFragmentPagerAdapter. The tab labels are set last, once the tab layout is linked
 * to the pager and its adapter.
 */
package com.dalvivel.maths.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dalvivel.maths.base.SimpleFragment;
import com.dalvivel.maths.databinding.FragmentCourseBinding;
import com.dalvivel.maths.ui.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeCourseFragment extends SimpleFragment {

    private FragmentCourseBinding binding;
    /**
     * Paired by index with states, so reordering one array without the other gives pages the wrong
     * code, and a states array shorter than titles makes the build loop throw.
     */
    private String[] titles = {"小学数学", "小学语文", "小学英语", "少儿素养",
            "英语训练营", "作文训练营", "国学经典", "科学故事",
            "绘本故事", "家庭教育", "课内辅导", "动画故事",
            "启蒙教育", "亲子课堂", "兴趣爱好", "艺术课堂"
    };

    private String[] states = {
            "6", "5", "3", "44",
            "20", "28", "8", "21",
            "31", "13", "30", "12",
            "11", "10", "14", "9"
    };
    private List<Fragment> fragments = null;

    public static HomeCourseFragment newInstance() {
        Bundle args = new Bundle();
        HomeCourseFragment fragment = new HomeCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCourseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initEventAndData() {
        initBarWithView(binding.view);
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            fragments.add(HomeCourseChildFragment.newInstance(states[i], titles[i]));
            binding.tab.addTab(binding.tab.newTab());
        }
        binding.tab.setupWithViewPager(binding.vp, false);
        binding.vp.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments));
        // With 16 pages the limit is 15, so every page is kept alive off screen and switching tabs
        // does not rebuild one.
        binding.vp.setOffscreenPageLimit(fragments.size() - 1);
        for (int i = 0; i < titles.length; i++) {
            // requireNonNull throws if the tab layout holds fewer tabs than there are titles.
            Objects.requireNonNull(binding.tab.getTabAt(i)).setText(titles[i]);
        }
    }
}
