/*
 * Shows a memorial's offerings as a paged list with pull to refresh. Loading is lazy: loadData
 * wires up the refresh layout and the adapter, reads memorialId from the arguments and asks the
 * presenter for page 1. The presenter answers through getOfferListSuccess or getOfferListError.
 * These stop the refresh animations, replace or extend the shared list, and switch the empty view.
 * Tapping a row opens a GiftRenewDialog for that row's order, and the dialog calls back into
 * returnSelectedGift.
 */
package com.dalvilia.nianyi.ui.memorial.detailfragment;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.memorial.detaildialog.GiftRenewDialog;
import com.dalvilia.nianyi.ui.my.forgotpaypwd.ForgotPayPwdActivity;
import com.dalvilia.nianyi.widget.NoScrollListView;
import com.dalvilia.nianyi.widget.paypwd.OnPwdInputListener;
import com.dalvilia.nianyi.widget.paypwd.PasswordInputView;

import java.util.LinkedList;
import java.util.List;

/**
 * @Title: 纪念馆->上供的列表
 */
public class ToOfferFragment extends BaseFragment implements OnRefreshLoadMoreListener, GiftRenewDialog.CallBackListener, ToOfferContract.View {

    @BindView(R.id.subListView)
    NoScrollListView subListView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rel_empty)
    RelativeLayout relEmpty;
    private String memorialId;
    private ToOfferAdapter toofferAdapter;
    /**
     * The adapter holds this same object, so it is only ever changed in place with clear and
     * addAll, never reassigned.
     */
    private List<ToOfferListBean> toofferListBeanList = new LinkedList<>();
    /**
     * The page most recently requested. Page 1 replaces the list, and any later page is appended
     * to it.
     */
    private int mPage = 1;
    /**
     * True only when the latest page came back with at least 10 items. onLoadMore uses it to
     * decide whether to ask for another page.
     */
    private boolean loadMoreTag = false;

    ToOfferContract.Present mPresent;
    private PasswordInputView pwdInputView;
    private GiftRenewDialog giftRenewDialog;

    @Override
    protected void initVariables() {
        // The activity is passed as the presenter's context, which its DialogSubscriber uses while
        // a request runs.
        mPresent = new ToOfferPresent(mActivity, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_to_offer;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected boolean isNeedLazy() {
        return true;
    }


    @Override
    public void initView(android.view.View view) {

    }


    @Override
    public void loadData() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        toofferAdapter = new ToOfferAdapter(getActivity(), toofferListBeanList);
        subListView.setAdapter(toofferAdapter);
        subListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                giftRenewDialog = new GiftRenewDialog();
                giftRenewDialog.setOrderId(toofferListBeanList.get(position).getOrderId());
                giftRenewDialog.setCallbackListener(ToOfferFragment.this);
                giftRenewDialog.show(getFragmentManager(), "");
            }
        });
        // The fragment must be created with arguments, because getArguments() returns null
        // otherwise and this call would throw.
        memorialId = getArguments().getString("memorialId");
        mPresent.getOfferList(memorialId, mPage);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: page 1 returns 10 items, so the tag is true and page 2 is requested. If page 2
        // returns 4 items, the tag becomes false, and the next pull only shows the "no more data"
        // toast and stops the animation.
        if (loadMoreTag) {
            mPage++;
            mPresent.getOfferList(memorialId, mPage);
        } else {
            ToastUtils.show("暂无更多数据");
            stopRefreshLoadmore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, so the success handler clears the list before
        // adding the new items.
        mPage = 1;
        mPresent.getOfferList(memorialId, mPage);
    }

    @Override
    public void returnSelectedGift(long orderid) {
        pwdInputView = new PasswordInputView(getActivity());
        // Choosing "forget" on the password view opens ForgotPayPwdActivity.
        pwdInputView.setOnPwdInputListener(new OnPwdInputListener() {
            @Override
            public void onPwdInput(String password) {
            }

            @Override
            public void onForget() {
                readyGo(ForgotPayPwdActivity.class);
            }
        });

    }

    /**
     * Both animations are ended because the caller may be answering either a refresh or a
     * load-more.
     */
    private void stopRefreshLoadmore() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void getOfferListError(String errMsg) {
        ToastUtils.show(errMsg);
        // Undoing the increment after a failed load-more makes the next pull retry the same page.
        // Page 1 never drops below 1.
        if (mPage > 1) {
            mPage--;
        }
        stopRefreshLoadmore();
    }

    @Override
    public void getOfferListSuccess(List<ToOfferListBean> data) {
        stopRefreshLoadmore();
        // Ten items is the threshold. A shorter or null page is taken to be the last one.
        if (data != null && data.size() >= 10)
            loadMoreTag = true;
        else
            loadMoreTag = false;
        // A null result leaves both the list and the empty view as they were.
        if (data != null) {
            if (mPage == 1) {
                toofferListBeanList.clear();
            }
            toofferListBeanList.addAll(data);
            toofferAdapter.notifyDataSetChanged();
            // The empty view is shown only when the merged list has no rows at all.
            if (toofferListBeanList.size() > 0) {
                relEmpty.setVisibility(android.view.View.GONE);
            } else {
                relEmpty.setVisibility(android.view.View.VISIBLE);
            }
        }
    }

    @Override
    public void setPresenter(ToOfferContract.Present presenter) {

    }


    @Override
    protected boolean isBindEventBus() {
        // Returning true registers the fragment for bus events, so they arrive in eventBusArrived.
        return true;
    }


    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        switch (eventCenter.getEventCode()) {
            // Event code 13 reloads the list from page 1. Every other code reaches only the super
            // handler.
            case 13:
                mPage = 1;
                mPresent.getOfferList(memorialId, mPage);
                break;

        }
    }
}
