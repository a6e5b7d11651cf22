/*
 * Hosts a two-page ViewPager with a tab strip: page 0 shows MyMemorialCreateFragment and page 1
 * shows CollectionFragment, titled from tabNames in the same order. All setup runs in loadData. It
 * fills fragmentList, hands that list and the titles to TitleStatePageAdapter, links the
 * XTabLayout to the pager and adds a page listener. Two header labels, tvCreate and tvCollection,
 * show the current page by font size. Clicking a label switches the page, and pager scroll
 * callbacks resize the labels, so both paths must use the same index-to-label mapping.
 */
package com.dalvilia.nianyi.ui.my.mymemorial;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.adapter.TitleStatePageAdapter;
import com.dalvilia.nianyi.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyMemorialActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_create)
    TextView tvCreate;

    /**
     * Titles in page order. The adapter pairs them with fragmentList by position, so index 0 must
     * match the first fragment added in loadData and index 1 the second.
     */
    private String[] tabNames = {"创建","收藏"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private TitleStatePageAdapter tabAdapter;
    private String mRelativeId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_memorial;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        MyMemorialCreateFragment myMemorialFragment = new MyMemorialCreateFragment();
        fragmentList.add(myMemorialFragment);
        CollectionFragment collectionFragment = new CollectionFragment();
        fragmentList.add(collectionFragment);

        // The limit equals the page count (2), so neither page is destroyed while the other is
        // shown and each keeps its state.
        vpMain.setOffscreenPageLimit(fragmentList.size());
        tabAdapter = new TitleStatePageAdapter(getSupportFragmentManager(), fragmentList, Arrays.asList(tabNames));
        vpMain.setAdapter(tabAdapter);

        // The display count comes from the titles array, so the strip is sized for exactly the two
        // tabs.
        tabLayout.setxTabDisplayNum(tabNames.length);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(vpMain);
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Page 1 (Collection) enlarges tvCollection (18 vs 15), page 0 (Create) enlarges tvCreate.
                // This runs on every scroll frame, not only when the page settles.
                if(position!=0){
                    tvCollection.setTextSize(18);
                    tvCreate.setTextSize(15);
                }else {
                    tvCollection.setTextSize(15);
                    tvCreate.setTextSize(18);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Each label click sets the pager page and also sets the font sizes directly. It uses the same
     * 18/15 sizes as onPageScrolled, so both paths leave the same highlight.
     */
    @OnClick({R.id.iv_back,R.id.tv_collection,R.id.tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_collection:
                vpMain.setCurrentItem(1);
                tvCollection.setTextSize(18);
                tvCreate.setTextSize(15);
                break;
            case R.id.tv_create:
                vpMain.setCurrentItem(0);
                tvCollection.setTextSize(15);
                tvCreate.setTextSize(18);
                break;
        }
    }
}
