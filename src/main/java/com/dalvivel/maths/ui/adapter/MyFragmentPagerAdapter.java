/*
 * Serves a list of fragments to a ViewPager by position, and takes the page count from the list
 * size.
 */
package com.dalvivel.maths.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器。页面可见性仍通过 setUserVisibleHint 通知（SimpleFragment 依赖它做懒加载）。
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is held, not copied, so a change to it must be followed by notifyDataSetChanged
        // for the pager to see it.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
