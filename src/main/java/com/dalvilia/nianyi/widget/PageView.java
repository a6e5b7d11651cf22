/*
 * Holds an ordered list of page views and serves them to the ViewPager through one inner adapter
 * that reads that list directly. addPage appends a page and notifies the adapter, so the pager's
 * page count follows the list. instantiateItem moves the stored view into the pager, sized to
 * screenHeight once that has been set above zero. getPage reads the same list by index.
 */
package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A book of page views turned by swiping; pages are added in order and read back by index.
 */
public class PageView extends ViewPager {
    private final List<View> pages = new ArrayList<>();
    /**
     * Page height in pixels; 0 or less means the page simply matches the pager's height.
     */
    private int screenHeight;
    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = pages.get(position);
            // A view can have only one parent, so the page is detached from any earlier parent
            // before it is added again.
            if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
            container.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    screenHeight > 0 ? screenHeight : ViewGroup.LayoutParams.MATCH_PARENT));
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
    }

    public void setmScreenHeight(int height) {
        screenHeight = height;
    }

    public void addPage(View page) {
        pages.add(page);
        // Without this notification the pager would keep its old count and never show the new
        // page.
        adapter.notifyDataSetChanged();
    }

    public View getPage(int index) {
        // An index out of range gives null instead of throwing.
        return index >= 0 && index < pages.size() ? pages.get(index) : null;
    }
}
