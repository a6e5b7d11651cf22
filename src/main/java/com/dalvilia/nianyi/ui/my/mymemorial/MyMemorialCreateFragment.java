/*
 * Builds a nested three-tab pager for the create page of MyMemorialActivity, with one
 * MyMemorialFragment per review state. loadData reads the cached relative id and gives each child
 * that id plus an auditingType code through its arguments Bundle. It then attaches the fragment
 * list and tabNames to TitleStatePageAdapter and links the XTabLayout to the pager.
 */
package com.dalvilia.nianyi.ui.my.mymemorial;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.adapter.TitleStatePageAdapter;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.utils.CacheUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyMemorialCreateFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    /**
     * Titles in page order. The auditingType codes set in loadData follow the same order: 1, 0,
     * then 2.
     */
    private String[] tabNames = {"审核通过","审核中","审核未通过"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private TitleStatePageAdapter tabAdapter;
    private String mRelativeId;

    @Override
    protected boolean isNeedLazy() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my_memorial_create;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void loadData() {
        // Falls back to the given default when the key is absent. The value is passed unchanged to
        // all three children.
        mRelativeId = CacheUtils.getString("releate_id", "");


        // Cleared first, so a repeated loadData call builds the three pages again instead of
        // appending to the earlier ones.
        fragmentList.clear();

        MyMemorialFragment myMemorialFragment1 = new MyMemorialFragment();
        //设置参数
        Bundle bundle1 = new Bundle();
        // Each child reads relativeId and auditingType from its arguments in its own loadData.
        // auditingType must be a numeric string because the child parses it with Integer.parseInt.
        bundle1.putString("relativeId", mRelativeId);
        bundle1.putString("auditingType", "1");
        myMemorialFragment1.setArguments(bundle1);
        fragmentList.add(myMemorialFragment1);
        MyMemorialFragment myMemorialFragment2 = new MyMemorialFragment();
        //设置参数
        Bundle bundle2 = new Bundle();
        bundle2.putString("relativeId", mRelativeId);
        bundle2.putString("auditingType", "0");
        myMemorialFragment2.setArguments(bundle2);
        fragmentList.add(myMemorialFragment2);
        MyMemorialFragment myMemorialFragment3 = new MyMemorialFragment();
        //设置参数
        Bundle bundle3 = new Bundle();
        bundle3.putString("relativeId", mRelativeId);
        bundle3.putString("auditingType", "2");
        myMemorialFragment3.setArguments(bundle3);
        fragmentList.add(myMemorialFragment3);

        // A limit of 3 keeps all three pages alive once they have been created.
        vpMain.setOffscreenPageLimit(fragmentList.size());
        // Uses the child fragment manager because these pages live inside this fragment, not
        // directly in the activity.
        tabAdapter = new TitleStatePageAdapter(getChildFragmentManager(), fragmentList, Arrays.asList(tabNames));
        vpMain.setAdapter(tabAdapter);

        tabLayout.setxTabDisplayNum(tabNames.length);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(vpMain);
    }

    @Override
    public void initImmersionBar() {

    }

}
