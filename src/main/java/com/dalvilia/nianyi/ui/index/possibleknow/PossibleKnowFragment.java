/*
 * Shows one category of suggested contacts as a paged list with pull-to-refresh and load-more.
 * Arguments from the activity set the type and target ids. Each request goes through
 * PossibleKnowPresent and comes back through the success or error callback, which updates mPage,
 * the shared mData list and the visible layout. A self-info dialog and EventBus events 23 and 29
 * restart loading from page 1, and event 29 can also change the relative id used.
 */
package com.dalvilia.nianyi.ui.index.possibleknow;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.InputSelfMsgDialog;
import com.dalvilia.nianyi.ui.index.possibleknowdetail.PossibleKnowDetailActivity;
import com.dalvilia.nianyi.ui.news.knowtogether.KnowTogetherActivity;
import com.dalvilia.nianyi.ui.resightlogin.entity.ResightEntity;
import com.dalvilia.nianyi.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PossibleKnowFragment extends BaseFragment implements PossibleKnowContract.View, InputSelfMsgDialog.ComfirmListener, PossibleKnowAdapter.OnKnowTogetherListenner {

    PossibleKnowContract.Present mPresent;
    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_complete)
    LinearLayout llComplete;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    /**
     * Page of the last request: raised before load-more, reset to 1 on refresh or reload, lowered
     * again if a later page fails.
     */
    private int mPage = 1;
    private List<PossibleBean> mData;
    private PossibleKnowAdapter possibleKnowAdapter;
    private String mType;
    private String targetRelativeId;
    private String targetUserId;
    private String targetSourceName;
    private InputSelfMsgDialog inputSelfMsgDialog;


    @Override
    protected void initVariables() {
        // The dialog is created once and reused; its confirm callback is this fragment's
        // onComfirm.
        inputSelfMsgDialog = InputSelfMsgDialog.newInstance(300);
        inputSelfMsgDialog.setComfirmListener(PossibleKnowFragment.this);

        mPresent = new PossibleKnowPresent(mActivity, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_possible_know;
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
        targetSourceName = getArguments().getString("targetSourceName");
        targetRelativeId = getArguments().getString("targetRelativeId");
        targetUserId = getArguments().getString("targetUserId");
        mType = getArguments().getString("type");

        // Created here and handed to the adapter, which keeps the same reference.
        mData = new ArrayList<>();
        possibleKnowAdapter = new PossibleKnowAdapter(mActivity, mData);
        recyclerview.setAdapter(possibleKnowAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        possibleKnowAdapter.setOnKnowTogetherListenner(this);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so the success callback can tell a later page (append)
                // from page 1 (replace).
                mPage++;
                mPresent.possibleKnow(mPage, mType, targetRelativeId, targetUserId);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mPresent.possibleKnow(mPage, mType, targetRelativeId, targetUserId);
            }
        });

        mPresent.possibleKnow(mPage, mType, targetRelativeId, targetUserId);

        possibleKnowAdapter.setClickListener(new PossibleKnowAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Uses the bound position against mData, which stays in step with the adapter
                // because both share the list.
                PossibleKnowDetailActivity.startActivity(mActivity, mData.get(position).getNxId(), targetRelativeId);
            }
        });
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void familyDetailError(String errMsg, int code) {
        // Only error code 10011 opens the dialog; every error still shows the message as a toast.
        if (code == 10011) {
            inputSelfMsgDialog.show(getChildFragmentManager(), "");
        }
        ToastUtils.show(errMsg);

        // Both are ended because the failed request may have come from either gesture.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the load-more raise, so the next load-more asks for the same page again; e.g.
        // page 3 fails, mPage goes back to 2, and the next pull requests 3.
        if (mPage > 1) {
            mPage--;
        }
    }

    @Override
    public void familyDetailSuccess(List<PossibleBean> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Page 1 replaces the list and later pages append to it.
        if (mPage == 1) {
            mData.clear();
        }
        mData.addAll(data);
        possibleKnowAdapter.notifyDataSetChanged();

        if (mData.size() != 0) {
            llData.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            llComplete.setVisibility(View.GONE);
        } else {
            // An empty "100" category shows the completion layout instead of the plain no-data
            // layout.
            if ("100".equals(mType)) {

                llData.setVisibility(View.GONE);
                llNoData.setVisibility(View.GONE);
                llComplete.setVisibility(View.VISIBLE);

            } else {
                llData.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
                llComplete.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setPresenter(PossibleKnowContract.Present presenter) {

    }

    @OnClick(R.id.tv_complete)
    public void onViewClicked() {


    }

    @Override
    public void onComfirm(ResightEntity data) {
        // Stores the confirmed nxId and sex in the cache and broadcasts the nxId as event 23
        // before reloading from page 1.
        CacheUtils.putString("releate_id", "" + data.getNxId());
        CacheUtils.putString("user_sex", data.getSex());
        EventBus.getDefault().post(new EventCenter<>(23, "" + data.getNxId()));
        // The reload still sends targetRelativeId, not the nxId just stored.
        mPage = 1;
        mPresent.possibleKnow(mPage, mType, targetRelativeId, targetUserId);

        inputSelfMsgDialog.dismiss();

    }


    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);

        if (eventCenter.getEventCode() == 29) {

            // Event 29 closes the dialog if it is open and restarts paging.
            inputSelfMsgDialog.dismiss();

            mPage = 1;

            // getData() must not be null here. A non-empty value is rebroadcast as event 23 and
            // becomes the relative id for this and later requests. Empty falls back to targetRelativeId.
            if (!TextUtils.isEmpty(eventCenter.getData().toString())) {
                targetRelativeId = eventCenter.getData().toString();
                EventBus.getDefault().post(new EventCenter<>(23, eventCenter.getData().toString()));
                mPresent.possibleKnow(mPage, mType, eventCenter.getData().toString(), targetUserId);

            } else {
                mPresent.possibleKnow(mPage, mType, targetRelativeId, targetUserId);
            }
        }
    }

    @Override
    public void gotoKnowTogether(String possibleName, String possibleNxId) {
        // Forwards the row's name and nxId together with this fragment's source name and current
        // relative id, which event 29 may have changed.
        KnowTogetherActivity.startActivity(mActivity, possibleName, possibleNxId, targetSourceName, targetRelativeId);

    }
}
