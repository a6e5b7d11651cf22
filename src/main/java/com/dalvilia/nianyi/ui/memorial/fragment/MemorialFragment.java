/*
 * Hosts the memorial screen: a scrollable tab strip over a ViewPager with one MemorialListFragment
 * per memorial type, plus buttons for search, adding a memorial and picking a type from a full
 * list. loadData fills the type list locally, then builds the pages and the custom tabs from it,
 * keeping bean i, page i and tab i in step by index. The selected tab's label is kept in name and
 * sent to AllMemorialActivity, and the position that activity returns selects the matching tab and
 * page. Search and add are blocked for one cached relation id, which instead gets a dialog that
 * clears the cached user and returns to GuideActivity.
 */
package com.dalvilia.nianyi.ui.memorial.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.AppManager;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.ui.memorial.addmemorial.AddMemorialActivity;
import com.dalvilia.nianyi.ui.memorial.allmemorial.AllMemorialActivity;
import com.dalvilia.nianyi.ui.memorial.memoriallist.MemorialListFragment;
import com.dalvilia.nianyi.ui.memorial.searchmemorial.SearchMomerialActivity;
import com.dalvilia.nianyi.ui.resightlogin.guide.GuideActivity;
import com.dalvilia.nianyi.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class MemorialFragment extends BaseFragment implements MemorialContract.View {

    @BindView(R.id.iv_serach)
    ImageView ivSerach;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_new)
    TextView ivNew;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.addLayout)
    LinearLayout addLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    MemorialContract.Present mPresent;
    private MyStatePageAdapter tabAdapter;
    /**
     * Type beans in tab order; initTab and the tab listener index into it by tab position, so it
     * must hold at least as many entries as fragmentList.
     */
    private List<MemorialTypeBean> memorialTypeBeans = new ArrayList<>();
    /**
     * One page per bean, rebuilt by initFragment; its size also sets the tab count and the
     * offscreen page limit.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Label of the selected tab, sent to AllMemorialActivity as select_name; it stays empty until
     * loadData sets it to the memorial_all string.
     */
    private String name="";

    public MemorialFragment() {
    }

    @Override
    protected void initVariables() {
        // The presenter gets the host activity as its context and this fragment as its view, so
        // its results come back through memorialTypeSuccess or memorialTypeError.
        mPresent = new MemorialPresent(mActivity,this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_memorial;
    }

    @Override
    protected boolean isNeedLazy() {
        return false;
    }

    @Override
    public void initView(android.view.View view) {

    }

    @Override
    public void loadData() {
        // Sets the starting label before any tab selection has updated it.
        name = getString(R.string.memorial_all);

        // Order matters: initList fills the beans that initFragment turns into pages, and initTab
        // reads the page count and the bean labels by the same index.
        initList();
        initFragment();
        initTab();
    }

    @Override
    public void initImmersionBar() {

    }


    @OnClick({R.id.iv_serach, R.id.iv_add, R.id.iv_new,R.id.iv_more,R.id.addLayout})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.iv_serach:

                // This account has to log in before using the feature
                if (CacheUtils.getString("releate_id", "").equals("110064")) {

                    showLogoutDialog();

                }else {
                    readyGo(SearchMomerialActivity.class);
                }

                break;
            // iv_add and iv_new fall through to one branch; addLayout is also bound to this
            // handler, but it matches no case, so its clicks do nothing.
            case R.id.iv_add:
            case R.id.iv_new:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {

                    showLogoutDialog();

                }else {
                    readyGo(AddMemorialActivity.class);
                }

                break;
            case R.id.iv_more:
                // Request code 17 ties this launch to the matching case in onActivityResult; the
                // current tab label goes along as select_name.
                Intent intent = new Intent();
                intent.putExtra("select_name", name);
                intent.setClass(getActivity(), AllMemorialActivity.class);
                startActivityForResult(intent, 17);
                break;
        }
    }


    /**
     * Builds a two-button dialog with DialogUtil. The negative button only dismisses it. The
     * positive button closes every activity, opens GuideActivity with a fade, blanks the cached
     * user_id, releate_id and user_sex, and then finishes the host.
     */
    public void showLogoutDialog() {
        final DialogUtil dialogUtil=new DialogUtil(getActivity());
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText(R.string.citcle_reward_password_title);
        dialogUtil.getMessage().setText(R.string.qinyou_nhmdl);
        dialogUtil.getMessage().setVisibility(android.view.View.VISIBLE);

        dialogUtil.getNegative().setText(R.string.dialog_cancel);
        dialogUtil.getNegative().setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dialogUtil.dismiss();
            }
        });
        dialogUtil.getPositive().setText(R.string.dialog_dl);
        dialogUtil.getPositive().setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {

                dialogUtil.dismiss();

                AppManager.getAppManager().finishAllActivity();
                Intent intent = new Intent(getActivity(), GuideActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                CacheUtils.putString("user_id", "");
                CacheUtils.putString("releate_id", "");
                CacheUtils.putString("user_sex", "");

                // The host is finished last, after every call that still needs getActivity().
                getActivity().finish();
            }
        });

        dialogUtil.show();
    }
    @Override
    public void memorialTypeError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void memorialTypeSuccess(List<MemorialTypeBean> data) {

        // Replaces the local list with the server's types, so the rebuilt pages and tabs follow
        // the server's order, and initFragment's index-based type_id applies to that order.
        memorialTypeBeans = data;


        initFragment();

        initTab();

    }

    @Override
    public void setPresenter(MemorialContract.Present presenter) {

    }


    /**
     * Creates one MemorialListFragment per bean, passing its label as item_title and a type_id
     * taken from its position rather than from the bean's typeId: index 0 gets 7, and index i gets
     * i - 1. With initList's order this matches each bean; for example, index 3 holds the typeId 2
     * entry and gets type_id 2.
     */
    private void initFragment() {
        fragmentList.clear();

        for (int i = 0; i < memorialTypeBeans.size(); i++) {
            MemorialListFragment itemFragment = new MemorialListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("item_title", memorialTypeBeans.get(i).getValue());
            if (i == 0) {
                bundle.putInt("type_id", 7 );
            }else {
                bundle.putInt("type_id", i - 1);
            }

            itemFragment.setArguments(bundle);
            fragmentList.add(itemFragment);
        }

        // A new adapter replaces the previous adapter and its page list each time this runs.
        tabAdapter = new MyStatePageAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(tabAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MemorialListFragment fragment = (MemorialListFragment)fragmentList.get(position);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Keeps every page alive (8 with the local list), so list fragments are not recreated when
        // the user swipes between tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Links tab and page selection both ways; initTab replaces the tabs created here.
        tabLayout.setupWithViewPager(viewPager);



    }

    /**
     * Builds one custom TextView tab per page, labelled from the bean at the same index.
     */
    private void initTab() {
        tabLayout.removeAllTabs();

        for (int i = 0; i < fragmentList.size(); i++) {
            TextView columnTextView = new TextView(getActivity());
            columnTextView.setGravity(Gravity.CENTER);
            columnTextView.setText(memorialTypeBeans.get(i).getValue());
            columnTextView.setTextColor(getActivity().getResources().getColorStateList(R.drawable.selector_tab_text_color));
            columnTextView.setTextSize(15);
            columnTextView.setCompoundDrawablePadding(DensityUtil.dp2px(8));
            // measure(0, 0) passes UNSPECIFIED specs, so getMeasuredWidth returns the label's
            // natural width, which sizes the underline below.
            columnTextView.measure(0, 0);
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.selector_tab_index);
            // setCompoundDrawables draws nothing without bounds, so the selector gets the label's
            // width and a 2dp height to act as an under-text indicator.
            drawable.setBounds(0, 0, columnTextView.getMeasuredWidth(), DensityUtil.dp2px(2));
            columnTextView.setCompoundDrawables(null, null, null, drawable);
            tabLayout.addTab(tabLayout.newTab().setCustomView(columnTextView));
        }


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps name in step with the selected tab so the more button sends the current
                // label.
                name = memorialTypeBeans.get(tab.getPosition()).getValue();


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    /**
     * Only RESULT_OK for request 17 is handled. data must be non-null, and the returned position
     * must be a valid tab index, because getTabAt returns null otherwise.
     */
    @Override
    public void onActivityResult( final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 17:

                    int position = data.getIntExtra("position", 0);
                    // When the selected tab changes, the listener from initTab also updates name;
                    // the pager is then moved to the same index.
                    tabLayout.getTabAt(position).select();

                    viewPager.setCurrentItem( position );

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Fills the fixed local type list with an all-types entry (typeId 7) first, then typeIds 0 to
     * 6 in order; initFragment's position-based type_id relies on this order.
     */
    private void initList() {
        memorialTypeBeans.clear();


        MemorialTypeBean memorialTypeBean7 = new MemorialTypeBean();
        memorialTypeBean7.setValue("全部");
        memorialTypeBean7.setTypeId(7 );
        memorialTypeBeans.add(memorialTypeBean7);


        MemorialTypeBean memorialTypeBean0 = new MemorialTypeBean();
        memorialTypeBean0.setValue("单人馆");
        memorialTypeBean0.setTypeId(0);
        memorialTypeBeans.add(memorialTypeBean0);



        MemorialTypeBean memorialTypeBean1 = new MemorialTypeBean();
        memorialTypeBean1.setValue("双人馆");
        memorialTypeBean1.setTypeId(1);
        memorialTypeBeans.add(memorialTypeBean1);

        MemorialTypeBean memorialTypeBean2 = new MemorialTypeBean();
        memorialTypeBean2.setValue("名人馆");
        memorialTypeBean2.setTypeId(2);
        memorialTypeBeans.add(memorialTypeBean2);


        MemorialTypeBean memorialTypeBean3 = new MemorialTypeBean();
        memorialTypeBean3.setValue("烈士馆");
        memorialTypeBean3.setTypeId(3);
        memorialTypeBeans.add(memorialTypeBean3);


        MemorialTypeBean memorialTypeBean4 = new MemorialTypeBean();
        memorialTypeBean4.setValue("事件馆");
        memorialTypeBean4.setTypeId(4);
        memorialTypeBeans.add(memorialTypeBean4);


        MemorialTypeBean memorialTypeBean5 = new MemorialTypeBean();
        memorialTypeBean5.setValue("我的创建");
        memorialTypeBean5.setTypeId(5);
        memorialTypeBeans.add(memorialTypeBean5);

        MemorialTypeBean memorialTypeBean6 = new MemorialTypeBean();
        memorialTypeBean6.setValue("我的收藏");
        memorialTypeBean6.setTypeId(6);
        memorialTypeBeans.add(memorialTypeBean6);


    }

}
