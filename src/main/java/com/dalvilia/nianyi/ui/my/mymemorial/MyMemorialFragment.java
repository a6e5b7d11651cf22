/*
 * Shows one paged, pull-to-refresh list of the user's created memorials for a single review state,
 * and lets the user delete an entry after confirming. loadData reads auditingType from the
 * arguments, wires SmartRefreshLayout and the adapter, then asks the presenter for page 1.
 * onRefresh and onLoadMore reset or advance mPage before asking again. Results arrive in
 * crrateMemorialSuccess and createMemorialError, which end the refresh animations, merge or roll
 * back pages, and show llSend only when the list is empty. Deletion stores the tapped position in
 * mPosition, confirms in a dialog and removes that row in delMemorialSuccess.
 */
package com.dalvilia.nianyi.ui.my.mymemorial;

import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class MyMemorialFragment extends BaseFragment implements MyMemorialContract.View, OnRefreshLoadMoreListener {

    MyMemorialContract.Present mPresent;
    /**
     * Passed to myMemorialAdapter in loadData. Each change made here is followed by
     * notifyDataSetChanged so the list redraws.
     */
    private List<CenterMemorialBean> mData;
    private MyMemorialAdapter myMemorialAdapter;

    /**
     * One-based number of the last requested page. A failed load above page 1 steps it back, so
     * the next load-more asks for the same page again.
     */
    private int mPage=1;
    /**
     * Set true when the last returned page held 10 or more items; for example, 10 items gives true
     * and 7 gives false.
     */
    private boolean loadMoreTag=false;
    private MyMemorialRecycleAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    /**
     * Adapter position of the row whose delete icon was tapped. Both the dialog's confirm button
     * and delMemorialSuccess read it, so it must not change between them.
     */
    private int mPosition;
    private String auditingType;
    private String mRelativeId;

    @Override
    protected void initVariables() {
        mPresent = new MyMemorialPresent(mActivity, this);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my_memorial;
    }

    @Override
    protected boolean isNeedLazy() {
        return true;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void loadData() {
        // Without arguments both fields stay null, and Integer.parseInt(null) below throws
        // NumberFormatException. This fragment therefore needs an auditingType argument, as
        // MyMemorialCreateFragment supplies.
        if (getArguments() != null) {
            mRelativeId = getArguments().getString("relativeId");
            auditingType = getArguments().getString("auditingType");
        }
        refreshLayout.setOnRefreshLoadMoreListener(this);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mData = new ArrayList<>();
        myMemorialAdapter = new MyMemorialAdapter(mActivity, mData);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(myMemorialAdapter);

        myMemorialAdapter.setOnDelItemClickListener(new MyMemorialAdapter.DelItemClickListener() {
            @Override
            public void onDelItemClick(View view, int position, String memid) {
                mPosition=position;
                showCancelDialog();
            }
        });

        // The first request always asks for page 1, because mPage starts at 1.
        mPresent.createV2Memorila(mPage,Integer.parseInt(auditingType));

    }

    @Override
    public void setPresenter(MyMemorialContract.Present presenter) {

    }

    @Override
    public void getMyMemorialSuccess(List<MyMemorialBean> memorialBeans) {

    }

    @Override
    public void getMyMemorialError(String error) {

    }

    @Override
    public void delMemorialSuccess(BaseEneity baseEneity) {

        // Removes the row at the position recorded when its delete icon was tapped. The full
        // notify then rebinds every row.
        mData.remove(mPosition);
        myMemorialAdapter.notifyDataSetChanged();

        if (mData.size() == 0) {
            llSend.setVisibility(View.VISIBLE);
        } else {
            llSend.setVisibility(View.GONE);
        }

    }

    @Override
    public void delMemorialError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void createMemorialError(String error) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the page advance made in onLoadMore; for example, a failed request for page 3
        // leaves mPage at 2. A failed refresh keeps mPage at 1.
        if (mPage > 1) {
            mPage--;
        }
        ToastUtils.show(error);
        if (mData.size() == 0) {
            llSend.setVisibility(View.VISIBLE);
        } else {
            llSend.setVisibility(View.GONE);
        }
    }

    @Override
    public void crrateMemorialSuccess(List<CenterMemorialBean> centerMemorialBeans) {

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // A null list still ends both animations but leaves the data and the llSend visibility
        // unchanged.
        if (centerMemorialBeans != null) {

            if (centerMemorialBeans != null && centerMemorialBeans.size() >= 10) {
                loadMoreTag = true;
            } else {
                loadMoreTag = false;
            }

            // Page 1 replaces the list on refresh or first load, and later pages append; for
            // example, 10 items and then 4 more gives 14 rows.
            if (mPage == 1) {
                mData.clear();
            }

            mData.addAll(centerMemorialBeans);
            myMemorialAdapter.notifyDataSetChanged();

            if (mData.size() == 0) {
                llSend.setVisibility(View.VISIBLE);
            } else {
                llSend.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a new confirm dialog on each call. The positive button deletes the memorial at
     * mPosition, and the negative button only closes the dialog.
     */
    public void showCancelDialog() {
        final DialogUtil dialogUtil = new DialogUtil(getActivity());
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText(R.string.citcle_reward_password_title);
        dialogUtil.getMessage().setText(R.string.memorial_cancel);
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setText(R.string.dialog_cancel);
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
            }
        });
        dialogUtil.getPositive().setText(R.string.dialog_confirm);
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The memorial id is parsed as a long from the bean's string, so a non-numeric id
                // throws here. The row itself is removed only later, in delMemorialSuccess.
                mPresent.delMemorila(Long.parseLong(mData.get(mPosition).getMemorialId()));
                dialogUtil.dismiss();
            }
        });
        dialogUtil.show();
    }

    @Override
    public void initImmersionBar() {

    }


    @Override
    public void collectionMemorialSuccess(List<CenterMemorialBean> centerMemorialBeans) {

    }


    @Override
    public void collectionMemorialError(String error) {

    }

    @Override
    public void collectMemorialSuccess(String data) {


    }

    @Override
    public void collectMemorialError(String error) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request is sent; createMemorialError steps it back if the request
        // fails.
        mPage++;
        mPresent.createV2Memorila(mPage,Integer.parseInt(auditingType));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to the first page, so crrateMemorialSuccess clears mData before adding the new
        // items.
        mPage = 1;
        mPresent.createV2Memorila(mPage,Integer.parseInt(auditingType));

    }
}
