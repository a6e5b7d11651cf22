/*
 * Feeds a ViewPager from a fixed list of fragments, with optional tab titles taken by position.
 */
package com.dalvilia.nianyi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of fragments with their tab titles.
 */
public class TitleStatePageAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public TitleStatePageAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With no titles, getPageTitle returns null for every page.
        this(fm, fragments, null);
    }

    public TitleStatePageAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list counts as no pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles shorter than the fragment list leave the later pages untitled: with three
        // fragments and two titles, page 2 gets null.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
