/*
 * Lets the user search memorials and pick one to return to the calling screen. A keyboard search
 * starts a paged query through the presenter, and the results fill a vertical list with
 * pull-to-refresh and load-more. Tapping a row puts that item in the result intent and closes the
 * screen. Paging follows the same rule as the grid search: a page of 10 or more items allows
 * another load-more.
 */
package com.dalvilia.nianyi.ui.memorial.searchmemorial;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.memorial.home.MemorialNewListBean;

import java.util.ArrayList;
import java.util.List;

public class SerachNewMemActivity extends BaseActivity implements OnRefreshLoadMoreListener, SerachNewMemContract.View, TextView.OnEditorActionListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    private SerachNewMemContract.Present mPresent;
    SerachMemAdapter serachMemAdapter;
    /**
     * The query of the last keyboard search, reused by refresh and load-more.
     */
    private String name;
    private List<MemorialNewListBean> myMemorialBeanList = new ArrayList<>();
    private int mPage = 1;
    /**
     * Set only when the last page had at least 10 items.
     */
    private boolean loadMoreTag = false;

    @Override
    protected void initVariables() {
        mPresent = new SerachNewMemPresent(mContext, this);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_serach_new_mem;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        serachMemAdapter = new SerachMemAdapter(this, myMemorialBeanList);
        recyclerview.setAdapter(serachMemAdapter);
        edtSearch.setOnEditorActionListener(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        serachMemAdapter.setOnItemClickListener(new SerachMemAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(MemorialNewListBean bean) {
                // The launching intent is reused as the result, so any extras it carried return
                // along with the chosen bean. The bean goes in as an extra, so its type must be
                // Serializable or Parcelable.
                Intent intent = getIntent();
                intent.putExtra("chooseBean", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void setPresenter(SerachNewMemContract.Present presenter) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always asks for page one, and its result then replaces the list.
        mPage = 1;
        mPresent.serachV2Memorila(mPage, name);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No request is made when the last page was short; the footer is stopped so it does not
        // keep loading.
        if (loadMoreTag) {
            mPage++;
            mPresent.serachV2Memorila(mPage, name);
        } else {
            ToastUtils.show(R.string.memorial_no_more_data);
            stopRefreshLoadmore();
        }
    }

    @Override
    public void serachMemorialError(String errMsg) {
        stopRefreshLoadmore();
        // A failed load-more steps the page back, so the same page is asked for next time; no
        // message is shown.
        if (mPage > 1) {
            mPage--;
        }

    }

    @Override
    public void serachMemorialSuccess(List<MemorialNewListBean> data) {
        stopRefreshLoadmore();
        initListView(data);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        finish();
    }

    public void initListView(List<MemorialNewListBean> beanList) {
        // Page 1 replaces the list and later pages are appended, while 10 or more items allow
        // another load-more. For example, 10 items on page 1 enable page 2, and 3 items on page 2
        // end paging.
        if (beanList != null && beanList.size() >= 10) {
            loadMoreTag = true;
        } else {
            loadMoreTag = false;
        }
        if (mPage == 1) {
            myMemorialBeanList.clear();
        }
        if (beanList != null) {
            myMemorialBeanList.addAll(beanList);
        }
        serachMemAdapter.notifyDataSetChanged();
        // The ll_send view appears only when no items remain at all.
        if (myMemorialBeanList.size() == 0) {
            llSend.setVisibility(View.VISIBLE);
        } else {
            llSend.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean bRet = false;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                // An empty query is refused with a toast and the action is consumed.
                if (TextUtils.isEmpty(edtSearch.getText().toString())) {
                    bRet = true;
                    ToastUtils.show(R.string.search_memorial_et_hint);
                } else {
                    // Clearing first keeps the old results from showing while the new query runs.
                    myMemorialBeanList.clear();
                    serachMemAdapter.notifyDataSetChanged();
                    mPage=1;
                    name=edtSearch.getText().toString();
                    mPresent.serachV2Memorila(mPage,name);
                }
                break;
        }
        return bRet;
    }

    private void stopRefreshLoadmore() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
