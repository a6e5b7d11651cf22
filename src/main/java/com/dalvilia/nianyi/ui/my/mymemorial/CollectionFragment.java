/*
 * Shows a paged, pull-to-refresh list of collected memorials and lets the user remove one from the
 * collection. Refresh and load-more change mPage and ask the presenter for that page. The
 * presenter's success and error callbacks then replace or extend mData and show or hide the empty
 * view. A row's remove click stores its position and asks for confirmation. On success the
 * fragment posts an event and reloads from page one.
 */
package com.dalvilia.nianyi.ui.my.mymemorial;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.utils.CacheUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectionFragment extends BaseFragment implements OnRefreshLoadMoreListener, MyMemorialContract.View, MyCollectionAdapter.DelItemClickListener {

	/**
	 * The page index starts at 1. It resets to 1 on refresh and after a removal, and steps back on
	 * a failed later page.
	 */
	private int mPage = 1;

	/**
	 * Starts false, so a load-more before any full page only shows the no-more toast. It turns
	 * true when a page returns at least 10 items, or when a refresh begins.
	 */
	private boolean loadMoreTag = false;
	@BindView(R.id.recyclerview)
	RecyclerView recyclerview;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	/**
	 * Replaced in loadData by the ArrayList handed to the adapter. After that it is changed only
	 * through clear, addAll and remove, never reassigned.
	 */
	private List<CenterMemorialBean> mData = new LinkedList<>();
	private MyCollectionAdapter collectionAdapter;
	@BindView(R.id.ll_send)
	LinearLayout llSend;
	MyMemorialContract.Present mPresent;
	/**
	 * Set by onDelItemClick, then read both by the dialog's confirm button and by
	 * delMemorialSuccess.
	 */
	private int mPosition;
	/**
	 * Captured when the removal is confirmed, so collectMemorialSuccess can post the same id.
	 */
	private String mMemorialId;

	@Override
	protected void initVariables() {
		mPresent = new MyMemorialPresent(mActivity, this);
	}

	@Override
	protected int setLayoutId() {
		return R.layout.fragment_collection;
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

		// The adapter is attached before the first fetch, so initListView always finds a non-null
		// adapter for this first load.
		refreshLayout.setOnRefreshLoadMoreListener(this);
		recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
		mData = new ArrayList<CenterMemorialBean>();
		collectionAdapter = new MyCollectionAdapter(mActivity, mData);
		recyclerview.setAdapter(collectionAdapter);
        collectionAdapter.setOnDelItemClickListener(this);

		getMemorialList();
	}

	@Override
	public void initImmersionBar() {

	}

	public void getMemorialList() {
		mPresent.collectionV2Memorila(mPage);
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

		if (loadMoreTag == true) {
			mPage++;
			getMemorialList();
		} else {
			// The page is not advanced here, so the next load-more repeats the same check.
			ToastUtils.show(R.string.memorial_no_more_data);
			stopRefreshLoadmore();
		}
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {

		// Re-enables paging, because a refresh replaces the whole list.
		loadMoreTag = true;
		mPage = 1;
		getMemorialList();
	}

	private void stopRefreshLoadmore() {
		refreshLayout.finishLoadMore();
		refreshLayout.finishRefresh();
	}

	public void initListView(List<CenterMemorialBean> dataBeanList) {

		// Ten items is the full-page threshold. For example, a page of 10 allows another
		// load-more, a page of 7 ends paging, and a null page also ends paging.
		if (dataBeanList != null && !(dataBeanList.size() < 10)) {
			loadMoreTag = true;
		} else {
			loadMoreTag = false;
		}
		// Page 1 replaces the list, and later pages append to it.
		if (mPage == 1) {
			mData.clear();
		}
		if (dataBeanList != null) {
			mData.addAll(dataBeanList);
		}

		if (collectionAdapter != null) {
			collectionAdapter.notifyDataSetChanged();
		}
		if (mData.size() == 0) {
			llSend.setVisibility(View.VISIBLE);
		} else {
			llSend.setVisibility(View.GONE);
		}
	}

	@Override
	public void getMyMemorialError(String errMsg) {

	}

	@Override
	public void getMyMemorialSuccess(List<MyMemorialBean> data) {

	}

	@Override
	public void delMemorialError(String errMsg) {
        ToastUtils.show(errMsg);
	}

	@Override
	public void delMemorialSuccess(BaseEneity data) {
        // Removes the row recorded in mPosition, so that position must still match mData.
        mData.remove(mPosition);
        collectionAdapter.notifyDataSetChanged();
		if (mData.size() == 0) {
			llSend.setVisibility(View.VISIBLE);
		} else {
			llSend.setVisibility(View.GONE);
		}
	}

    @Override
    public void createMemorialError(String errMsg) {

    }

    @Override
    public void crrateMemorialSuccess(List<CenterMemorialBean> data) {

    }

    @Override
	public void collectionMemorialError(String errMsg) {
		stopRefreshLoadmore();
		// A failed later page is asked for again on the next load-more.
		if (mPage > 1) {
			mPage--;
		}
		ToastUtils.show(errMsg);
		if (mData.size() == 0) {
			llSend.setVisibility(View.VISIBLE);
		} else {
			llSend.setVisibility(View.GONE);
		}
	}

	@Override
	public void collectionMemorialSuccess(List<CenterMemorialBean> data) {
		stopRefreshLoadmore();
		initListView(data);

	}

	@Override
	public void collectMemorialError(String errMsg) {

	}

	@Override
	public void collectMemorialSuccess(String data) {
        // Broadcasts code 35 with the removed id, then refetches page 1, which clears and refills
        // the list.
        EventCenter<String> eventCenter = new EventCenter<>(35,mMemorialId);
        EventBus.getDefault().post(eventCenter);
        mPage = 1;
		getMemorialList();
	}

	@Override
	public void setPresenter(MyMemorialContract.Present presenter) {

	}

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
				// The row is looked up when the user confirms, not when the dialog opens.
				CenterMemorialBean bean = mData.get(mPosition);
                mMemorialId = bean.getMemorialId();

                // Sends the cached user id, or an empty string if none is stored, with a fixed
                // third argument of 0.
                mPresent.collectMemorial(mMemorialId, CacheUtils.getString("user_id",""),0);
				dialogUtil.dismiss();
			}
		});
		dialogUtil.show();
	}

	@Override
	public void onDelItemClick(View view, final int position) {
		mPosition=position;
		showCancelDialog();
	}
}
