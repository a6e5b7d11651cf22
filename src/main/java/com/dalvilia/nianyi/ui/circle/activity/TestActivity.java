/*
 * Shows a circle post list inside a GradationScrollView, with a header group whose background
 * fades from transparent to solid white as the user scrolls. initView sets up the list and focus,
 * then initListenner waits for a layout pass to measure mOpenGroup. It stores that height and only
 * then registers the scroll listener. onScrollChanged maps the scroll offset against that height
 * to an alpha for mCloseGroup. The item click callbacks do nothing, and the list stays empty
 * because loadData loads nothing.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleBean;
import com.dalvilia.nianyi.ui.circle.recyclerview.CircleBaseRecyclerViewAdapter;
import com.dalvilia.nianyi.utils.StatusBarUtil;
import com.dalvilia.nianyi.widget.GradationScrollView;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity implements
        CircleBaseRecyclerViewAdapter.OnItemClickListner, GradationScrollView.ScrollViewListener {
    /**
     * Measured pixel height of mOpenGroup, the scroll distance over which the header fades in; it
     * is 0 until the layout pass.
     */
    private int height;

    @BindView(R.id.person_circle_recyclerview)
    RecyclerView mCircleRecyclerView;
    @BindView(R.id.scrollView)
    GradationScrollView scrollview;
    @BindView(R.id.person_circle_close_group)
    RelativeLayout mCloseGroup;
    @BindView(R.id.person_circle_open_group)
    RelativeLayout mOpenGroup;

    private CircleBaseRecyclerViewAdapter adapter;
    private List<CircleBean> list;

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        // requestFeature has to run before the content view is set, so it cannot move to initView,
        // which already uses bound views.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setImgTransparent(this);

        return R.layout.activity_test;
    }

    @Override
    protected void initView() {
        // Focus is claimed by the top group so it does not land on the list.
        mOpenGroup.setFocusable(true);
        mOpenGroup.setFocusableInTouchMode(true);
        mOpenGroup.requestFocus();

        LinearLayoutManager circleLayoutManager = new LinearLayoutManager(mActivity);
        circleLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mCircleRecyclerView.setLayoutManager(circleLayoutManager);
        // With nested scrolling off, the outer scroll view does all the scrolling, so
        // onScrollChanged sees the full offset.
        mCircleRecyclerView.setNestedScrollingEnabled(false);

        // 添加分隔线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mActivity,
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mActivity,
                R.drawable.recyclerview_custom_little_divider));
        mCircleRecyclerView.addItemDecoration(itemDecoration);

        list = new ArrayList<>();
        adapter = new CircleBaseRecyclerViewAdapter(mActivity, this);
        mCircleRecyclerView.setAdapter(adapter);
        adapter.updateData(list);
        initListenner();

    }

    private void initListenner() {
        ViewTreeObserver vto = mOpenGroup.getViewTreeObserver();
        // getHeight is 0 before layout, so the height is read in this callback and the scroll
        // listener is attached only afterwards.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mCloseGroup.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = mOpenGroup.getHeight();
                scrollview.setScrollViewListener(TestActivity.this);
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void doItemClickListner(View v, int position) {

    }

    @Override
    public void doItemClickDeal(View v, int position) {

    }

    @Override
    public void doItemClickCommend(View v, int position) {

    }

    @Override
    public void doItemClickZan(View v, int position) {

    }

    @Override
    public void doItemClickShang(View v, int position) {

    }

    @Override
    public void doItemClickShare(View v, int position) {

    }

    @Override
    public void doItemClickDefault(View v, int position) {

    }

    @Override
    public void doItemClickMorePicture(View v, int position, int childPosition) {

    }


    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
        // At or above the top, the header is hidden and fully transparent.
        if (y <= 0) {
            mCloseGroup.setBackgroundColor(Color.argb(0, 255, 255, 255));
            mCloseGroup.setVisibility(View.GONE);
        } else if (y > 0 && y <= height) {
            //滑动距离小于顶部布局的高度
            mCloseGroup.setVisibility(View.VISIBLE);
            // e.g. height 400 and y 100 give scale 0.25 and alpha 63.75, drawn as 63; with height
            // 0 this branch is never reached because y is above 0.
            float scale = (float) y / height;
            float alpha = (255 * scale);
            // 只是layout背景透明
            mCloseGroup.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
        } else {
            //滑动到顶部布局下面设置普通颜色
            mCloseGroup.setVisibility(View.VISIBLE);
            // Once the scroll is past the top group, the header stays solid white.
            mCloseGroup.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
    }
}
