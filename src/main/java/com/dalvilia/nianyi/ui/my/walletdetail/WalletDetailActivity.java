/*
 * Shows a two-tab wallet detail screen, with one fragment per page in a ViewPager and tab titles
 * taken from tabNames. initView builds the fragment list, then the adapter, then links the tab
 * layout to the pager. The adapter pairs fragments and titles by index, so both lists must keep
 * the same length and order. Back returns to the previous screen; close opens MainActivity and
 * finishes this one.
 */
package com.dalvilia.nianyi.ui.my.walletdetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.adapter.TitleStatePageAdapter;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WalletDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Titles by position: index 0 goes with NxCoinFragment and index 1 with RewardFragment.
     */
    private String[] tabNames = {"念忆币", "余额"};
    private List<Fragment> fragmentList = new ArrayList<>();
    TitleStatePageAdapter tabAdapter;

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    protected void initView() {
        NxCoinFragment nxCoinFragment = new NxCoinFragment();
        fragmentList.add(nxCoinFragment);
        RewardFragment rewardFragment = new RewardFragment();
        fragmentList.add(rewardFragment);

        // With two pages and a limit of two, every page stays retained instead of being torn down
        // while the user swipes between tabs.
        viewpage.setOffscreenPageLimit(fragmentList.size());
        tabAdapter = new TitleStatePageAdapter(getSupportFragmentManager(),fragmentList, Arrays.asList(tabNames));
        viewpage.setAdapter(tabAdapter);

        // The tab count comes from the title array, which is 2 here, so adding a tab means adding
        // both a title and a fragment.
        tabLayout.setxTabDisplayNum(tabNames.length);
        tabLayout.setupWithViewPager(viewpage);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Swipe-back is turned off when data loads, not through an isSupportSwipeBack override.
        setSwipeBackEnable(false);
    }


    @OnClick({R.id.iv_back, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_close:
                startActivity(new Intent(WalletDetailActivity.this,MainActivity.class));
                finish();
                break;
        }
    }
}
