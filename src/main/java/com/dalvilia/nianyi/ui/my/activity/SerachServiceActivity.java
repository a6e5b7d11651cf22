/*
 * Search results screen with two pages, shops and goods, in a ViewPager under a search box. The
 * keyword arrives in the intent extra "key", goes to both result fragments as the "serach_key"
 * argument, and is shown in the search box. A new search from the keyboard is stored once per
 * distinct text in the local search history and is then posted over EventBus, not handed to the
 * fragments directly. Tab highlighting follows the pager whether the user taps a tab or swipes.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.adapter.TitleStatePageAdapter;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.my.fragment.SerachGodsFragment;
import com.dalvilia.nianyi.ui.my.fragment.SerachShopFragment;
import com.dalvilia.nianyi.ui.my.search.SearchHistoryBean;
import com.dalvilia.nianyi.ui.my.search.SearchHistoryDBHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SerachServiceActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.view_goods)
    View viewGoods;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.view_shop)
    View viewShop;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.ll_shop_good)
    LinearLayout llShopGood;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Page order fixes the tab mapping: index 0 is the shop fragment and index 1 the goods
     * fragment, and onPageSelected and onViewClicked both rely on this.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private TitleStatePageAdapter tabAdapter;
    /**
     * Keyword from the launching intent; if the extra is absent it is null, so the fragments
     * receive a null argument and the search box starts empty.
     */
    private String mKey;
    @BindView(R.id.et_search)
    EditText etSearch;
    private SerachShopFragment serachShopFragment;
    private SerachGodsFragment serverSerachFragment;
    SearchHistoryDBHelper searchHistoryDBHelper;

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_serach_service;
    }

    @Override
    protected void initView() {
        searchHistoryDBHelper = new SearchHistoryDBHelper(this);

        mKey = getIntent().getStringExtra("key");

        serachShopFragment = new SerachShopFragment();
        Bundle bundle = new Bundle();
        bundle.putString("serach_key", mKey);
        serachShopFragment.setArguments(bundle);

        fragmentList.add(serachShopFragment);
        serverSerachFragment = new SerachGodsFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("serach_key", mKey);
        serverSerachFragment.setArguments(bundle1);
        fragmentList.add(serverSerachFragment);
        // An offscreen limit equal to the page count (2) keeps both fragments alive while the
        // other page is shown, so neither is recreated when switching.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabAdapter = new TitleStatePageAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(tabAdapter);
        viewPager.setCurrentItem(0);

        // Any position other than 0 counts as the goods page. The selected tab gets 18sp text in
        // text_theme with its underline visible, and the other gets 16sp in color_99 with its
        // underline hidden, the same styling that onViewClicked applies.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    tvShop.setTextSize(18);
                    tvShop.setTextColor(getResources().getColor(R.color.text_theme));
                    tvGoods.setTextSize(16);
                    tvGoods.setTextColor(getResources().getColor(R.color.color_99));
                    viewShop.setVisibility(View.VISIBLE);
                    viewGoods.setVisibility(View.INVISIBLE);
                } else {
                    tvGoods.setTextSize(18);
                    tvGoods.setTextColor(getResources().getColor(R.color.text_theme));
                    tvShop.setTextSize(16);
                    tvShop.setTextColor(getResources().getColor(R.color.color_99));
                    viewShop.setVisibility(View.INVISIBLE);
                    viewGoods.setVisibility(View.VISIBLE);
                }
                viewPager.setCurrentItem(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Relies on mKey having been read in initView before this runs.
        etSearch.setText(mKey);
        // Only the keyboard's search action is handled; returning false for any other action
        // leaves it to the default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // History is de-duplicated by exact name: the text is saved only when
                    // queryByName finds no entry, so repeating a search adds no row.
                    SearchHistoryBean searchHistoryBean = searchHistoryDBHelper.queryByName(etSearch.getText().toString());
                    if (searchHistoryBean == null) {
                        SearchHistoryBean bean = new SearchHistoryBean();
                        bean.setName(etSearch.getText().toString());
                        searchHistoryDBHelper.save(bean);
                    }

                    // The new keyword is posted on the default EventBus with event code 38 rather
                    // than written into the fragments' arguments, so it reaches whichever
                    // subscribers handle EventCenter events. Returning true consumes the action.
                    EventBus.getDefault().post(new EventCenter<>(38, etSearch.getText().toString()));
                    return true;
                }

                return false;
            }
        });

    }

    /**
     * Back closes the screen. Each tab click applies the same styling as onPageSelected and then
     * moves the pager; moving to a different page also fires onPageSelected.
     */
    @OnClick({R.id.iv_back, R.id.ll_goods, R.id.ll_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_goods:
                tvGoods.setTextSize(18);
                tvGoods.setTextColor(getResources().getColor(R.color.text_theme));
                tvShop.setTextSize(16);
                tvShop.setTextColor(getResources().getColor(R.color.color_99));
                viewShop.setVisibility(View.INVISIBLE);
                viewGoods.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(1);
                break;
            case R.id.ll_shop:
                tvShop.setTextSize(18);
                tvShop.setTextColor(getResources().getColor(R.color.text_theme));
                tvGoods.setTextSize(16);
                tvGoods.setTextColor(getResources().getColor(R.color.color_99));
                viewShop.setVisibility(View.VISIBLE);
                viewGoods.setVisibility(View.INVISIBLE);
                viewPager.setCurrentItem(0);
                break;
        }
    }
}
