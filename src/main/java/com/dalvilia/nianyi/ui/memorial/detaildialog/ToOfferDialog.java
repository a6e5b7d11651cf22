/*
 * Full-screen dialog that lists the offering orders of one memorial page by page. It lets the user
 * open a renewal dialog for any order that is not overdue. init asks MemorialPresent for page 1.
 * The presenter then calls offerListSuccess or offerListError, which update the list, the paging
 * state and the empty view, and pass the total size to an optional OnCallBackListener.
 * Pull-to-refresh returns to page 1, while load-more moves to the next page only if the last page
 * came back full. setMemorialId must be called before the dialog is shown, because the first
 * request goes out from onCreateView.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferAdapter;
import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferBaseBean;
import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferListBean;
import com.dalvilia.nianyi.ui.memorial.home.MemorialContract;
import com.dalvilia.nianyi.ui.memorial.home.MemorialPresent;
import com.dalvilia.nianyi.ui.memorial.home.VipMemorialBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.CheckRoomBean;
import com.dalvilia.nianyi.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ToOfferDialog extends DialogFragment implements MemorialContract.View, OnRefreshLoadMoreListener, GiftRenewDialog.CallBackListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.subListView)
    NoScrollListView subListView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rel_empty)
    RelativeLayout relEmpty;
    private View mView;
    private Context mContext;
    /**
     * Created in init with this dialog as its view, so its results arrive through the callback
     * methods below.
     */
    private MemorialContract.Present mPresent;
    private ToOfferAdapter toofferAdapter;
    /**
     * init replaces this with a new ArrayList before handing it to the adapter, and the success
     * callback then changes that list in place before notifying the adapter.
     */
    private List<ToOfferListBean> toofferListBeanList = new LinkedList<>();
    /**
     * Page numbers start at 1. Load-more raises this value, a failed later page rolls it back, and
     * refresh or setMemorialId reset it.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    /**
     * True when the last response held at least 10 items, meaning another page may exist.
     */
    private boolean loadMoreTag = false;
    private String memorialId;
    /**
     * Total count as text from the server, passed on to callBackListener after each successful
     * load.
     */
    private String totalSize = "0";
    OnCallBackListener callBackListener;
    private GiftRenewDialog giftRenewDialog;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.dialog_to_offer, container, false);
        Dialog dialog = getDialog();
        // Removes the title bar and sets the full-screen flag on the dialog window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, mView);
        init(getActivity());
        return mView;
    }

    private void init(Context context) {
        mContext = context;
        mPresent = new MemorialPresent(mContext, this);
        toofferListBeanList = new ArrayList<>();
        refreshLayout.setOnRefreshLoadMoreListener(this);

        toofferAdapter = new ToOfferAdapter(getActivity(), toofferListBeanList);
        subListView.setAdapter(toofferAdapter);
        subListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only rows whose isOverdue is 0 open the renewal dialog, and taps on any other
                // row do nothing.
                if (toofferListBeanList.get(position).getIsOverdue() == 0) {
                    giftRenewDialog = new GiftRenewDialog();
                    giftRenewDialog.setOrderId(toofferListBeanList.get(position).getOrderId());
                    // Type 1 is set only for gift-package orders; for other orders setType is
                    // never called.
                    if ("1".equals(toofferListBeanList.get(position).getIsGiftPackage())) {
                        giftRenewDialog.setType(1);
                    }
                    // This dialog acts as the renewal dialog's listener and receives its
                    // returnSelectedGift call.
                    giftRenewDialog.setCallbackListener(ToOfferDialog.this);
                    giftRenewDialog.show(getFragmentManager(), "");
                }
            }
        });
        // Requests page 1 of mPageSize items for memorialId as soon as the view is created.
        mPresent.offerList(0, memorialId, mPage, mPageSize);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        win.setWindowAnimations(R.style.DialogWindowStyle);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
    }

    /**
     * Also resets paging to the first page, so a dialog reused for another memorial starts from
     * the top.
     */
    public void setMemorialId(String id) {
        this.memorialId = id;
        mPage = 1;
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void setPresenter(MemorialContract.Present presenter) {

    }

    @Override
    public void checkGroupRoomError(String errMsg) {

    }

    @Override
    public void checkGroupRoomSuccess(CheckRoomBean data) {

    }

    @Override
    public void offerListError(String errMsg) {
        stopRefreshLoadmore();
        // Only a load-more raises mPage, so rolling it back after a failure lets the next
        // load-more retry the same page; page 1 stays at 1.
        if (mPage > 1) {
            mPage--;
        }
        ToastUtils.show(errMsg);
    }

    @Override
    public void offerListSuccess(ToOfferBaseBean data) {
        stopRefreshLoadmore();
        if (data != null) {
            totalSize = data.getSize();
            if (callBackListener!=null) {
                callBackListener.onSize(totalSize);
            }
            // The literal 10 matches mPageSize's initial value, so a full page of 10 allows
            // load-more and, for example, 7 items ends paging.
            if (data.getList() != null && data.getList().size() >= 10) {
                loadMoreTag = true;
            } else {
                loadMoreTag = false;
            }
            if (data.getList() != null) {
                // Page 1, from a first load or a refresh, replaces the list, and later pages are
                // appended.
                if (mPage == 1) {
                    toofferListBeanList.clear();
                }
                toofferListBeanList.addAll(data.getList());
                toofferAdapter.notifyDataSetChanged();
                // The empty view changes only when the response list is non-null, so a null list
                // leaves it as it was.
                if (toofferListBeanList.size() > 0) {
                    relEmpty.setVisibility(View.GONE);
                } else {
                    relEmpty.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void checkPayPwdError(String errMsg) {

    }

    @Override
    public void checkPayPwdSuccess(String data) {

    }

    @Override
    public void offerMemorialError(String errMsg) {

    }

    @Override
    public void offerMemorialSuccess(String data) {

    }

    @Override
    public void addShareNumError(String errMsg) {

    }

    @Override
    public void addShareNumSuccess(String data) {

    }

    @Override
    public void vipMemorialError(String errMsg) {

    }

    @Override
    public void vipMemorialSuccess(List<VipMemorialBean> data) {

    }

    @Override
    public void collectMemorialError(String errMsg) {

    }

    @Override
    public void collectMemorialSuccess(String data) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With no further page, no request is sent, so the loading spinner is stopped here rather
        // than in a callback.
        if (loadMoreTag) {
            mPage++;
            mPresent.offerList(0, memorialId, mPage, mPageSize);
        } else {
            ToastUtils.show("暂无更多数据");
            stopRefreshLoadmore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always restarts from page 1, and the success callback then clears the old items.
        mPage = 1;
        mPresent.offerList(0, memorialId, mPage, mPageSize);
    }

    @Override
    public void returnSelectedGift(long orderId) {

    }

    /**
     * 停止刷新/加载数据动作
     */
    private void stopRefreshLoadmore() {
        // Both are ended because the same callbacks serve refresh and load-more and cannot tell
        // which one is running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    public OnCallBackListener getCallBackListener() {
        return callBackListener;
    }

    public void setCallBackListener(OnCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * Receives the server's total count string after each successful load.
     */
    public interface OnCallBackListener {
        void onSize(String size);
    }
}
