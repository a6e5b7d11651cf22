/*
 * Hosts one tabbed page per "possible know" category. loadData reads the target ids from the
 * launching intent and asks the presenter for the category list. possibleTypeSuccess then builds
 * one PossibleKnowFragment per category, each carrying the same target ids plus its own type. It
 * also replaces the ViewPager's default tabs with custom text tabs. The fragments load their own
 * rows, so this screen only owns the categories and the tab strip.
 */
package com.dalvilia.nianyi.ui.index.possibleknow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.memorial.fragment.MyStatePageAdapter;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 可能认识的
 */
public class PossibleKnowActivity extends BaseActivity implements PossibleKnowTypeContract.View {

    /**
     * Built in initVariables rather than through setPresenter, which does nothing here.
     */
    PossibleKnowTypeContract.Present mPresent;
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Category list in server order; index i drives both fragment i and tab i.
     */
    private List<PossibleTypeBean> possibleTypeBeanList = new ArrayList<>();

    private List<Fragment> fragmentList = new ArrayList<>();
    private MyStatePageAdapter tabAdapter;

    private String targetRelativeId;
    private String targetUserId;
    private String targetSourceName;

    /**
     * The extra keys written here must match those read in loadData; the fragments get the same
     * three values again through their argument bundles.
     */
    public static void startActivity(Context mContext, String targetUserID, String relativeId, String releationName) {
        Intent intent = new Intent(mContext, PossibleKnowActivity.class);
        intent.putExtra("targetRelativeId", relativeId);
        intent.putExtra("targetUserId", targetUserID);
        intent.putExtra("targetSourceName", releationName);
        mContext.startActivity(intent);
    }


    @Override
    protected void initVariables() {
        mPresent = new PossibleKnowTypePresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_possible_know;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        targetRelativeId = getIntent().getStringExtra("targetRelativeId");
        targetUserId = getIntent().getStringExtra("targetUserId");
        targetSourceName = getIntent().getStringExtra("targetSourceName");

        myToolBar.setTitle(R.string.possible_know_title);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Asynchronous; the tabs only appear once possibleTypeSuccess or possibleTypeError calls
        // back.
        mPresent.possibleType();
    }

    /**
     * Must run before initTab, which loops over fragmentList.size() and reads the category at the
     * same index.
     */
    private void initFragment() {
        fragmentList.clear();

        for (int i = 0; i < possibleTypeBeanList.size(); i++) {
            PossibleKnowFragment possibleKnowFragment = new PossibleKnowFragment();
            Bundle bundle = new Bundle();
            bundle.putString("targetRelativeId", targetRelativeId);
            bundle.putString("targetUserId", targetUserId);
            bundle.putString("targetSourceName", targetSourceName);
            // The type is the only per-page argument and becomes the fragment's matchType for
            // every request.
            bundle.putString("type", possibleTypeBeanList.get(i).getType());
            possibleKnowFragment.setArguments(bundle);
            fragmentList.add(possibleKnowFragment);
        }

        tabAdapter = new MyStatePageAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(tabAdapter);
        // Keeps every category page alive, so switching tabs does not destroy a fragment and
        // restart its paging at page 1.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // setupWithViewPager links tab selection to page changes; initTab then swaps the tabs it
        // creates for custom ones.
        tabLayout.setupWithViewPager(viewPager);
    }


    private void initTab() {
        // Drops the default tabs that setupWithViewPager made and adds the custom ones in the same
        // order, so tab i still maps to page i.
        tabLayout.removeAllTabs();
        for (int i = 0; i < fragmentList.size(); i++) {
            TextView columnTextView = new TextView(mContext);
            columnTextView.setGravity(Gravity.CENTER);
            columnTextView.setText(possibleTypeBeanList.get(i).getValue());
            columnTextView.setTextColor(getResources().getColorStateList(R.drawable.selector_tab_text_color));
            columnTextView.setBackgroundResource(R.drawable.selector_tab_text_background);
            columnTextView.setTextSize(15);
            // Measures the view before padding is set; the measured size is not read afterwards in
            // this class.
            columnTextView.measure(0, 0);
            columnTextView.setPadding(CommonUtil.getPx(10f), CommonUtil.getPx(5f), CommonUtil.getPx(10f), CommonUtil.getPx(5f));
            tabLayout.addTab(tabLayout.newTab().setCustomView(columnTextView));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void possibleTypeError(String errMsg) {
        // Only a toast; no tabs or pages are built on failure.
        ToastUtils.show(errMsg);

    }

    @Override
    public void possibleTypeSuccess(List<PossibleTypeBean> data) {
        // Appends rather than replaces, so the list holds every category received so far.
        possibleTypeBeanList.addAll(data);
        initFragment();
        initTab();

    }

    @Override
    public void setPresenter(PossibleKnowTypeContract.Present presenter) {

    }

}
