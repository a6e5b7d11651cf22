/*
 * Shows the signed-in user's friends in a paged, pull-to-refresh list, and handles deleting a
 * friend and opening the add-contact screen. Loading goes through the presenter, which calls back
 * getFriendsSuccess or getFriendsError. mPage is the state shared by refresh, load-more, error
 * rollback, delete and the event handler; page 1 replaces the list, while later pages append to
 * it. The presenter is created in initVariables and must exist before loadData runs, since
 * loadData requests the first page at its end.
 */
package com.dalvilia.nianyi.ui.index.friends;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.AppManager;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.ui.news.addcontactlist.AddContactListActivity;
import com.dalvilia.nianyi.ui.resightlogin.guide.GuideActivity;
import com.dalvilia.nianyi.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class FriendsFragment extends BaseFragment implements FriendsContract.View {
@BindView(R.id.listView)
ListView listView;
@BindView(R.id.tv_add_friend)
TextView tvAddFriend;
@BindView(R.id.ll_empty)
LinearLayout llEmpty;
@BindView(R.id.refreshLayout)
SmartRefreshLayout refreshLayout;
/**
 * The same list instance the adapter holds; it is cleared and filled in place so the adapter sees
 * the changes.
 */
private List<FriendsBean> mData;
private FriendListAdapter listAdapter;
FriendsContract.Present mPresent;
/**
 * Page last requested, starting at 1.
 */
private int mPage = 1;
@Override
protected void initVariables() {
    mPresent = new FriendsPresent(mActivity, this);
}

@Override
protected int setLayoutId() {
    return R.layout.fragment_friends;
}

@Override
protected boolean isNeedLazy() {
    return false;
}

@Override
public void initView(View view) {

}

@Override
public void loadData() {
    mData = new ArrayList<>();
    listAdapter = new FriendListAdapter(getActivity(), mData);
    listView.setAdapter(listAdapter);
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Load-more asks for the next page; if that fails, getFriendsError steps mPage back.
            mPage = mPage + 1;
            mPresent.getFriends(mPage);
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Refresh restarts at page 1, which makes getFriendsSuccess replace the list instead
            // of appending to it.
            mPage = 1;
            mPresent.getFriends(mPage);
        }
    });
    listAdapter.setClickListener(new FriendListAdapter.OnClickListener() {
        @Override
        public void onDelete(FriendsBean dataBean) {
            // The owner id comes from the cached user_id, which defaults to an empty string when
            // nothing is cached.
            mPresent.deleteFriend(CacheUtils.getString("user_id", ""), dataBean.getUserId());
        }
    });
    mPresent.getFriends(mPage);
}

@Override
public void initImmersionBar() {

}

@Override
public void setPresenter(FriendsContract.Present presenter) {

}

@OnClick(R.id.tv_add_friend)
public void onViewClicked() {
    // A cached releate_id equal to this literal gets the login prompt instead of the add-contact
    // screen; a missing value defaults to empty and goes to the add-contact screen.
    if(CacheUtils.getString("releate_id","").equals("110064")){
        showLogoutDialog();
    }else{
        readyGo(AddContactListActivity.class);
    }

}

//是不是正式用户弹框
public void showLogoutDialog() {
    DialogUtil dialogUtil = new DialogUtil(getActivity());
    dialogUtil.createDialog();
    dialogUtil.getTitle().setText(R.string.citcle_reward_password_title);
    dialogUtil.getMessage().setText(R.string.qinyou_nhmdl);
    dialogUtil.getMessage().setVisibility(View.VISIBLE);
    dialogUtil.getNegative().setText(R.string.dialog_cancel);
    dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dialogUtil.dismiss();
        }
    });
    dialogUtil.getPositive().setText(R.string.dialog_dl);
    dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Finishes every activity and opens the guide screen, then clears the cached user_id,
            // releate_id and user_sex so the next session starts with none of them.
            dialogUtil.dismiss();
            AppManager.getAppManager().finishAllActivity();
            Intent intent = new Intent(getActivity(), GuideActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            CacheUtils.putString("user_id", "");
            CacheUtils.putString("releate_id", "");
            CacheUtils.putString("user_sex", "");
            getActivity().finish();
        }
    });
    dialogUtil.show();
}

@Override
public void getFriendsSuccess(List<FriendsBean> data) {
    // Both indicators are finished because this callback answers either a refresh or a load-more.
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();
    // A null list leaves the rows and the empty view as they were.
    if (data != null) {
        // For example, after a refresh mPage is 1, so the old rows are dropped; after two
        // load-mores mPage is 3, so the new rows are appended.
        if (mPage == 1) {
            mData.clear();
        }
        mData.addAll(data);
        listAdapter.notifyDataSetChanged();
        // The empty view replaces the list only when no rows remain at all, not when a later page
        // comes back empty.
        if (listAdapter.getCount() > 0) {
            listView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }
}

@Override
public void getFriendsError(String errMsg) {
    ToastUtils.show(errMsg);
    // A failed load-more steps the page back so the next attempt asks for the same page.
    if (mPage > 1) {
        mPage = mPage - 1;
    }
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();
}

@Override
public void deleteFriendSuccess(String data) {
    // Reloads from page 1 so the deleted friend disappears and paging starts over.
    mPage = 1;
    mPresent.getFriends(mPage);
}

@Override
public void deleteFriendError(String errMsg, int code) {
    ToastUtils.show(errMsg);
}

@Override
protected boolean isBindEventBus() {
    return true;
}

@Override
protected void eventBusArrived(EventCenter eventCenter) {
    super.eventBusArrived(eventCenter);
    //刷新数据
    if (eventCenter.getEventCode() == 4) {
        mPage = 1;
        mPresent.getFriends(mPage);
    }
}
}
