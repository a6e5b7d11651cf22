/*
 * Lets the user pick offering items for one memorial from a two-column grid and carries the choice
 * to a confirmation screen. loadData reads "memorial_id", wires the grid to a list the adapter
 * shares, and asks the presenter for page 1. The presenter answers through getJiPinListSuccess or
 * getJiPinListError, and initListView replaces or extends that list. Toggling an item flips its
 * chosen flag, and doView recomputes the price total and service fee shown below. The confirm
 * button sends the chosen ids, details and both shown texts to SureSacrificeActivity.
 */
package com.dalvilia.nianyi.ui.memorial.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.memorial.detaildialog.GiftDataBean;
import com.dalvilia.nianyi.ui.memorial.detaildialog.SacrificeDetailDialog;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.picture.immersive.LightStatusBarUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * @describe 祭拜祭品选择页面
 */
public class NySacrificeActivity extends BaseActivity implements NySacrificeGiftContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    private NySacrificeGiftPresent mPresent;
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    private SacrificeGiftsAdapter sacrificeGiftsAdapter;
    /**
     * The same list object is handed to the adapter and is cleared or appended to in place, never
     * reassigned, so notifyDataSetChanged shows the current contents.
     */
    private List<GiftDataBean> giftDataBeanLinkedList = new LinkedList<>();
    /**
     * One-based page number; raised before each load-more request and lowered again if that
     * request fails.
     */
    private int mPage = 1;
    /**
     * True only when the last page delivered 10 or more items; gates further load-more requests.
     */
    private boolean loadMoreTag = false;
    private String mMemorialId, goodsId, goodsDetail = "";
    private SacrificeDetailDialog sacrificeDetailDialog;
    private String chooseGoodsIds = "";

    @Override
    protected void initVariables() {
        mPresent = new NySacrificeGiftPresent(this, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ny_sacrifice;
    }

    @Override
    protected void initView() {
        LightStatusBarUtils.setLightStatusBar(this, false);
        myToolBar.setTitle("祭拜");
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        mMemorialId = getIntent().getStringExtra("memorial_id");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        sacrificeGiftsAdapter = new SacrificeGiftsAdapter(this, giftDataBeanLinkedList);
        //设置增加或删除条目的动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //设置适配器
        sacrificeGiftsAdapter.setHasStableIds(true);
        recyclerView.setAdapter(sacrificeGiftsAdapter);
        sacrificeGiftsAdapter.setOnItemClickListener(new SacrificeGiftsAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A new dialog is made for every tap and is filled with the tapped item's
                // thumbnail URL and detail text.
                sacrificeDetailDialog = new SacrificeDetailDialog();
                sacrificeDetailDialog.show(getFragmentManager(), "");
                sacrificeDetailDialog.setSacriceDetail(giftDataBeanLinkedList.get(position).getThumbUrl(),
                        giftDataBeanLinkedList.get(position).getDetail());
            }

            @Override
            public void onTopClick(View view, int position) {

            }

            @Override
            public void onCollectionClick(View view, int position) {

            }

            @Override
            public void onChangeClick(View view, int position) {
                // Flips the item's chosen flag, then redraws the whole grid and recomputes the
                // totals so the shown sums follow the new flags.
                if (giftDataBeanLinkedList.get(position).isChoose()) {
                    giftDataBeanLinkedList.get(position).setChoose(false);
                } else {
                    giftDataBeanLinkedList.get(position).setChoose(true);
                }
                sacrificeGiftsAdapter.notifyDataSetChanged();
                doView();
            }
        });
        // First request: page 1 with commodity type 1; load-more reuses the same memorial id and
        // type.
        mPresent.getJiPinList(mMemorialId, mPage, 1);
    }

    /**
     * Sums the day prices of every chosen item with Double.parseDouble, so a null price throws
     * NullPointerException and a non-numeric one throws NumberFormatException. For example, chosen
     * prices "12.5" and "20" give 32.5, shown as "32.5"; a single "10" is shown as "10.0".
     * Whenever the sum is positive the fee comes from the first list item, whichever items are
     * chosen.
     */
    public void doView() {
        double servicePrice = 0;
        for (int i = 0; i < giftDataBeanLinkedList.size(); i++) {
            if (giftDataBeanLinkedList.get(i).isChoose()) {
                servicePrice = servicePrice + Double.parseDouble(giftDataBeanLinkedList.get(i).getDayPrice());
            }
        }

        if (servicePrice > 0) {
            // A positive sum means at least one item exists, so index 0 is in range. An empty
            // charge shows "0", because the pay screen parses this text.
            String serviceCharge = giftDataBeanLinkedList.get(0).getServiceCharge();
            tvService.setText(TextUtils.isEmpty(serviceCharge) ? "0" : serviceCharge);
        } else {
            tvService.setText("0");
        }
        tvTotal.setText(String.valueOf(servicePrice));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getJiPinListError(String errMsg) {
        // A failed load-more returns mPage to the page that last loaded, so the next pull asks for
        // the same page again; page 1 never drops below 1.
        if (mPage > 1) {
            --mPage;
        }
        stopRefreshLoadmore();
        ToastUtils.show(errMsg);
    }

    @Override
    public void getJiPinListSuccess(List<GiftDataBean> data) {
        stopRefreshLoadmore();
        initListView(data);
    }

    @Override
    public void setPresenter(NySacrificeGiftContract.Present presenter) {

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With no more data expected, no request is sent and the spinner is stopped right away.
        if (loadMoreTag) {
            ++mPage;
            mPresent.getJiPinList(mMemorialId, mPage, 1);
        } else {
            ToastUtils.show(R.string.memorial_no_more_data);
            stopRefreshLoadmore();
        }

    }

    private void stopRefreshLoadmore() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh only ends the spinner; no request is made and the list is unchanged.
        stopRefreshLoadmore();
    }

    public void initListView(List<GiftDataBean> dataBeanList) {
        // A page of at least 10 items is taken to mean more may follow: 10 items sets the flag,
        // while 9 items or a null page clears it.
        if (dataBeanList!=null&&dataBeanList.size() >= 10) {
            loadMoreTag = true;
        } else {
            loadMoreTag = false;
        }
        // Page 1 replaces the whole list, dropping any chosen flags; later pages append.
        if (mPage == 1) {
            giftDataBeanLinkedList.clear();
        }
        if (dataBeanList != null) {
            giftDataBeanLinkedList.addAll(dataBeanList);
        }
        if (sacrificeGiftsAdapter != null) {
            sacrificeGiftsAdapter.notifyDataSetChanged();
        }
    }


    private boolean hasChosenGift() {
        for (GiftDataBean bean : giftDataBeanLinkedList) {
            if (bean.isChoose()) {
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.tv_sure})
    public void onViewClicked() {
        // Proceeds only when at least one item in the list is chosen.
        if (hasChosenGift()) {
            Log.e("giftDataBeanLinkedList", giftDataBeanLinkedList.toString());
            // Chosen ids are prepended and details appended: chosen items A then B give ids "B,A,"
            // and details ",dA,dB". The id order is reversed and both strings keep an extra comma,
            // since trim strips only whitespace.
            for (int k = 0; k < giftDataBeanLinkedList.size(); k++) {
                if (giftDataBeanLinkedList.get(k).isChoose()) {
                    chooseGoodsIds = giftDataBeanLinkedList.get(k).getId() + "," + chooseGoodsIds;
                    goodsDetail = goodsDetail + "," + giftDataBeanLinkedList.get(k).getDetail();
                }
            }
            Log.e("chooseGoodsIds", chooseGoodsIds.trim());
            Intent intent = new Intent();
            intent.putExtra("memorial_id", mMemorialId);
            intent.putExtra("goods_id", chooseGoodsIds.trim());
            intent.putExtra("goods_detail", goodsDetail);
            // The service fee and total travel as the texts doView displayed, not as numbers.
            intent.putExtra("tv_service", tvService.getText().toString());
            intent.putExtra("tv_total", tvTotal.getText().toString());
            intent.setClass(NySacrificeActivity.this, SureSacrificeActivity.class);
            startActivity(intent);
            // The picker closes after starting the confirmation screen, so backing out of that
            // screen does not return here.
            finish();
        } else {
            ToastUtils.show("请选择祭祀品");
        }

    }
}
