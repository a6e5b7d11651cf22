/*
 * Shows the circle background categories as tabs over a ViewPager, one page per category. A
 * CircleBgPresent created in initVariables fetches the categories when loadData runs. It reports
 * back through getCircleBgClassifySuccess or getCircleBgClassifyError, which this activity
 * implements as the contract's view. On success the activity builds the tab titles and one
 * CircleBgFragment per category, then links adapter, pager and tab layout. On error it only shows
 * a toast.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.adapter.TitleStatePageAdapter;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.circle.fragment.CircleBgFragment;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleBgBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleBgContract;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleBgPresent;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonCircleBgActivity extends BaseActivity implements CircleBgContract.View{
    @BindView(R.id.my_tool_bar)
    MyToolbar mMyToolBar;
    @BindView(R.id.person_circle_bg_tabLayout)
    XTabLayout mTabLayout;
    @BindView(R.id.person_circle_bg_viewpager)
    ViewPager mViewpager;

    /**
     * Created in initVariables and called in loadData, so it must exist before loadData runs.
     */
    private CircleBgPresent mPresent;
    private String[] tabNames;
    private List<Fragment> fragmentList = new ArrayList<>();
    private TitleStatePageAdapter tabAdapter;

    @Override
    protected void initVariables() { mPresent = new CircleBgPresent(this, this); }

    @Override
    public boolean isSupportSwipeBack() { return false; }

    @Override
    protected int setLayoutId() { return R.layout.activity_person_circle_bg; }

    @Override
    protected void initView() { initListenner(); }

    /**
     * Left empty, because the presenter is built directly in initVariables instead of being passed
     * in.
     */
    @Override
    public void setPresenter(CircleBgContract.Present present) {}

    private void initListenner() {
        mMyToolBar.setLeftCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { onBackPressed(); }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) { mPresent.getCircleBgClassify(); }

    @Override
    public void getCircleBgClassifyError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getCircleBgClassifySuccess(List<CircleBgBean> bgList) {
        // A null or empty list leaves the pager without an adapter, so no tabs appear at all.
        if (bgList != null && bgList.size() > 0) {
            tabNames = new String[bgList.size()];
            for (int i = 0; i < bgList.size(); i++) {
                tabNames[i] = bgList.get(i).getValue();
            }

            for (int i = 0; i < tabNames.length; i++) {
                Bundle bundle = new Bundle();
                // Each page receives its category bean under the key bgType, so page i shows the
                // category whose title is tabNames[i].
                bundle.putSerializable("bgType",bgList.get(i));
                fragmentList.add(CircleBgFragment.newInstance(bundle));
            }
            // The offscreen limit equals the page count, so every page stays alive. For example,
            // with 3 categories the limit is 3 and swiping never recreates a page.
            mViewpager.setOffscreenPageLimit(fragmentList.size());
            tabAdapter = new TitleStatePageAdapter(getSupportFragmentManager(),fragmentList,Arrays.asList(tabNames));
            mViewpager.setAdapter(tabAdapter);
            // The display count equals the tab count, so all tabs fit at once. setupWithViewPager
            // is called after setAdapter so the tab layout can take its tabs from the adapter just
            // set.
            mTabLayout.setxTabDisplayNum(tabNames.length);
            mTabLayout.setupWithViewPager(mViewpager);
        }
    }
}
