/*
 * Shows a paged list of notice messages and lets the user open, chat about, or delete each one.
 * loadData builds the list and asks the presenter for page 1. Pull-to-refresh and load-more change
 * mPage and ask again. The presenter answers through the View callbacks, which replace or extend
 * the shared mData list. A delete success, or event code 5 from the event bus, resets to page 1
 * and reloads. Item buttons open user detail screens or a one-to-one chat, logging back into the
 * IM session first when it is offline.
 */
package com.dalvilia.nianyi.ui.news.NoticeMessage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.TIMConversationType;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.index.userdetail.UserDetailActivity;
import com.dalvilia.nianyi.ui.news.chat.ChatActivity;
import com.dalvilia.nianyi.ui.news.userdetail.UserDetailDataActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.ImReLoginUtils;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 提醒信息列表
 * create  用于提醒信息列表
 */

public class NoticeMessageActivity extends BaseActivity implements NoticeMessageContract.View,
        BaseRecyclerViewAdapter.OnItemClickListner {

    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * mData is handed to the adapter when it is created and is then changed in place, with each
     * change followed by notifyDataSetChanged.
     */
    NoticeMessageAdapter mAdapter;
    private List<NoticeMessageBean> mData;
    /**
     * 1-based number of the last requested page; it is moved before each request is sent and
     * stepped back if a load-more request fails.
     */
    private int mPage = 1;
    private int pageSize = 10;

    private NoticeMessageContract.Present mPresent;
    public static final int REQUEST_CODE_LOOK = 1001;


    @Override
    protected void initVariables() {
        // Built from the context with this activity as its view, so every request result comes
        // back through the callbacks below.
        mPresent = new NoticeMessagePresent(mContext, this);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_notice_message;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        myToolBar.setTitle(R.string.notice_message);
        mData = new ArrayList<NoticeMessageBean>();
        // The adapter must exist before initListner runs, because initListner registers the item
        // click listener on it.
        mAdapter = new NoticeMessageAdapter(mContext, mData);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, CommonUtil.getPx(10f), getResources().getColor(R.color.line_color)));
        initListner();

        //刷新
        mPresent.getNoticeMsg(mPage, pageSize);
    }

    public void getSystemMessage(String userId, int page) {

    }

    public void initListner() {

        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page first, e.g. from 2 to 3, and getNoticeMsgError steps
                // it back if that request fails.
                mPage += 1;
                mPresent.getNoticeMsg(mPage, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, so getNoticeMsgSuccess clears the list
                // before adding the new items.
                mPage = 1;
                mPresent.getNoticeMsg(mPage, pageSize);
            }
        });
        mAdapter.setClickListener(new NoticeMessageAdapter.OnClickListener() {
            @Override
            public void onLook(NoticeMessageBean dataBean) {
                // onLook and onClick open the same screen with REQUEST_CODE_LOOK; onActivityResult
                // only passes the result on to the superclass.
                UserDetailDataActivity.startActivityForResult(NoticeMessageActivity.this, dataBean, REQUEST_CODE_LOOK);
            }

            @Override
            public void onChat(NoticeMessageBean dataBean) {
                // When the notice's source id equals the cached "releate_id" value, the chat
                // partner is the target user; otherwise it is the source user. Each branch checks
                // the IM login first. If it is offline, the chat opens only after reLogin
                // succeeds, and a failure shows a toast instead.
                if (dataBean.getSourceNxId().equals(CacheUtils.getString("releate_id", ""))) {
                    ImReLoginUtils imReLoginUtils = new ImReLoginUtils(mContext);
                    if (imReLoginUtils.checkOnline()) {
                        ChatActivity.navToChat(mContext, dataBean.getTargetUserId(), TIMConversationType.C2C);
                    } else {
                        imReLoginUtils.reLogin(new ImReLoginUtils.ReLoginListener() {
                            @Override
                            public void onSuccess() {
                                ChatActivity.navToChat(mContext, dataBean.getTargetUserId(), TIMConversationType.C2C);
                            }

                            @Override
                            public void onFailed() {
                                ToastUtils.show(R.string.im_relogin_failed);
                            }
                        });
                    }
                } else {
                    ImReLoginUtils imReLoginUtils = new ImReLoginUtils(mContext);
                    if (imReLoginUtils.checkOnline()) {
                        ChatActivity.navToChat(mContext, dataBean.getSourceUserId(), TIMConversationType.C2C);
                    } else {
                        imReLoginUtils.reLogin(new ImReLoginUtils.ReLoginListener() {
                            @Override
                            public void onSuccess() {
                                ChatActivity.navToChat(mContext, dataBean.getSourceUserId(), TIMConversationType.C2C);
                            }

                            @Override
                            public void onFailed() {
                                ToastUtils.show(R.string.im_relogin_failed);
                            }
                        });
                    }
                }
            }

            @Override
            public void onClick(NoticeMessageBean dataBean) {
                UserDetailDataActivity.startActivityForResult(NoticeMessageActivity.this, dataBean, REQUEST_CODE_LOOK);
            }

            @Override
            public void onDelete(NoticeMessageBean dataBean) {
                if (dataBean != null) {
                    // The row is not removed locally; the outcome arrives in
                    // deleteNoticeMsgSuccess or deleteNoticeMsgError.
                    mPresent.deleteNoticeMsg(dataBean.getId());
                }
            }

            @Override
            public void onDetail(NoticeMessageBean dataBean) {
                if (dataBean != null) {
                    // Opens user detail with the target user's two ids, not the source user's.
                    UserDetailActivity.startActivity(NoticeMessageActivity.this, dataBean.getTargetUserId(), dataBean.getTargetNxId());
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }



    @Override
    public void doItemClickListner(View v, int position) {

    }

    @Override
    public void setPresenter(NoticeMessageContract.Present presenter) {

    }

    public void deleteMsg(long msgId) {
    }

    @Override
    public void getNoticeMsgError(String errMsg, int errCode) {
        // Both finish calls run no matter which gesture started the request, so whichever
        // indicator is active stops.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Rolls back the load-more increment so the next attempt retries the same page. For
        // example, a failed request for page 3 leaves mPage at 2, and the next load-more asks for
        // 3 again. Page 1 is never lowered, and the list keeps its current items.
        if (mPage > 1) {
            mPage -= 1;
        }
        ToastUtils.show(errMsg);
    }

    @Override
    public void getNoticeMsgSuccess(List<NoticeMessageBean> data) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (data != null) {
            // Page 1 replaces the list and later pages append to it. A null result leaves both the
            // list and mPage unchanged. An empty page adds nothing, but mPage stays advanced.
            if (mPage == 1) {
                mData.clear();
            }
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void deleteNoticeMsgError(String errMsg, int errCode) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void deleteNoticeMsgSuccess(String data) {
        ToastUtils.show(R.string.notify_message_delete_success);
        // Reloading from page 1 drops every page loaded so far, leaving only the first pageSize
        // items.
        mPage = 1;
        mPresent.getNoticeMsg(mPage, pageSize);
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Event code 5 triggers the same reload from page 1 as a refresh; other codes are ignored
        // here.
        if (eventCenter.getEventCode() == 5) {
            mPage = 1;
            mPresent.getNoticeMsg(mPage, pageSize);
        }
    }
}
