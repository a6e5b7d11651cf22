package com.dalvilia.nianyi.ui.memorial.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;

import com.dalvilia.nianyi.ui.memorial.fragment.MyStatePageAdapter;

import java.util.List;

/**
 * Hall pages of the old home tab. The list is replaced on reload, so every page is re-created on
 * notifyDataSetChanged.
 */
public class MemorialHomeAdapter extends MyStatePageAdapter {
    public MemorialHomeAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
