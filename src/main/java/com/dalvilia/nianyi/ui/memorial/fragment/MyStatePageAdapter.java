/*
 * Page adapter that serves each pager position straight from a fragment list shared with the
 * caller. FragmentStatePagerAdapter creates and destroys the pages as the user scrolls.
 */
package com.dalvilia.nianyi.ui.memorial.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages over the caller's fragment list (read live, so add pages before notifyDataSetChanged).
 */
public class MyStatePageAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    public MyStatePageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages. getItem is only asked for positions below getCount, so
        // it never sees a null list.
        return fragments == null ? 0 : fragments.size();
    }
}
