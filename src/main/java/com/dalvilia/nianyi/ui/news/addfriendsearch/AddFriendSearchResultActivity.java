/*
 * Shows paged results of a friend search for the keyword passed under "search". loadData requests
 * page 1 through the presenter, and the pull-to-refresh layout asks for page 1 again on refresh or
 * for the next page on load-more. Results arrive in similarFriendsSuccess or similarFriendsError,
 * which stop the refresh animations and update the mData list that the adapter shows. Row buttons
 * either open friend verification or start a one-to-one IM chat.
 */
package com.dalvilia.nianyi.ui.news.addfriendsearch;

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
import com.dalvilia.nianyi.ui.news.chat.ChatActivity;
import com.dalvilia.nianyi.ui.news.friendverify.FriendVerifyActivity;
import com.dalvilia.nianyi.utils.ImReLoginUtils;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.ArrayList;
import java.util.List;

public class AddFriendSearchResultActivity extends BaseActivity implements AddFriendSearchResultContract.View {

    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.recycler_friends)
    RecyclerView recyclerFriends;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    AddFriendSearchResultContract.Present present;
    private AddFriendSearchResultAdapter mAdapter;
    private List<AddFriendSearchResultBean> mData;
    /**
     * Page of the most recent request, starting at 1. Load-more increases it before asking, and a
     * failed request steps it back.
     */
    private int mPage = 1;
    private String mKeyword;

    @Override
    protected void initVariables() {
        present = new AddFriendSearchResultPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_friend_search_result;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        myToolBar.setTitle(R.string.add_search_title);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras, mKeyword stays null and is sent unchanged.
            mKeyword = bundle.getString("search");
        }
        present.similarFriends(mKeyword, mPage);
        mData = new ArrayList<>();
        // The adapter holds this same list instance, so later clear and addAll calls on mData
        // appear on screen after notifyDataSetChanged.
        mAdapter = new AddFriendSearchResultAdapter(this, mData);
        recyclerFriends.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerFriends.setAdapter(mAdapter);
        initListeners();
    }

    public void initListeners() {
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments before requesting; if the request fails, similarFriendsError
                // decrements it so the same page is requested next time.
                mPage++;
                present.similarFriends(mKeyword, mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1, which makes the success handler replace the list
                // instead of appending to it.
                mPage = 1;
                present.similarFriends(mKeyword, mPage);
            }
        });

        mAdapter.setClickListener(new AddFriendSearchResultAdapter.OnClickListener() {
            @Override
            public void add(AddFriendSearchResultBean dataBean) {
                //添加好友
                //send target
                Bundle bundle = new Bundle();
                // The other user's id goes to FriendVerifyActivity under the key "target".
                bundle.putString("target", dataBean.getUserId());
                readyGo(FriendVerifyActivity.class, bundle);

            }

            @Override
            public void chat(final AddFriendSearchResultBean dataBean) {
                ImReLoginUtils imReLoginUtils = new ImReLoginUtils(mContext);
                // The chat opens straight away when the IM session is online. Otherwise a re-login
                // is attempted first, and the chat opens only if it succeeds.
                if (imReLoginUtils.checkOnline()) {
                    ChatActivity.navToChat(mContext, dataBean.getUserId(), TIMConversationType.C2C);
                } else {
                    imReLoginUtils.reLogin(new ImReLoginUtils.ReLoginListener() {
                        @Override
                        public void onSuccess() {
                            ChatActivity.navToChat(mContext, dataBean.getUserId(), TIMConversationType.C2C);
                        }

                        @Override
                        public void onFailed() {
                            ToastUtils.show(R.string.im_relogin_failed);
                        }
                    });
                }
            }
        });

        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void similarFriendsError(String errMsg, int code) {
        ToastUtils.show(errMsg);
        // Rolls back the load-more increment: a failed request for page 3 leaves mPage at 2. Page
        // 1 is never lowered.
        if (mPage > 1) {
            mPage--;
        }
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
    }

    @Override
    public void similarFriendsSuccess(List<AddFriendSearchResultBean> data) {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        // A null or empty page leaves the current list as it is and only shows a no-data toast,
        // even on page 1.
        if (data != null && data.size() > 0) {
            if (mPage == 1) {
                mData.clear();
            }
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(R.string.noDataTitle);
        }
    }

    /**
     * The presenter is created directly in initVariables, so this setter stores nothing.
     */
    @Override
    public void setPresenter(AddFriendSearchResultContract.Present presenter) {

    }
}
