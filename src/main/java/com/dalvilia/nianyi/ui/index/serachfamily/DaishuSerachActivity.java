/*
 * Lets the user search a family tree by generation number or by name and hands the chosen person's
 * nxId back to the calling fragment. A key from the IME search action goes to the presenter's
 * serachAlgebra, and daishuSuccess then fills either the generation list (for short numeric keys)
 * or the matching-person list. Tapping a generation asks serachAlgebraPeople for its members, and
 * tapping the network-search row pages through serachReleate results. The callbacks share state in
 * mKey, type, page, loadMoreTag, dataBean and mCheckData, and resetView runs before each new
 * request so each callback only has to show its own views.
 */
package com.dalvilia.nianyi.ui.index.serachfamily;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.index.entity.SerachFamilyDataBean;
import com.dalvilia.nianyi.ui.index.entity.SerarchFamilyBean;
import com.dalvilia.nianyi.utils.FormatUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 辈数搜索
 */
public class DaishuSerachActivity extends BaseActivity implements DaishuSerachContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_checked)
    TextView tvChecked;
    @BindView(R.id.tv_checked_name)
    TextView tvCheckedName;
    @BindView(R.id.tv_checked_num)
    TextView tvCheckedNum;
    @BindView(R.id.rel_checked)
    RelativeLayout relChecked;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.lv_daishu)
    ListView lvDaishu;
    @BindView(R.id.lv_person)
    ListView lvPerson;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.tv_net_name)
    TextView tvNetName;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rel_net_search)
    RelativeLayout relNetSearch;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.circle_refreshlayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Created in initVariables with this activity as its view; every request result comes back
     * through the DaishuSerachContract.View callbacks below.
     */
    private DaishuSerachContract.Present mPresent;
    private FamilyNumListAdapter listAdapter;
    private FamilyPersonListAdapter personListAdapter;
    private NetPersonListAdapter netPersonListAdapter;
    /**
     * Last non-empty search key; reused by the generation header texts, the network-search label
     * and every paged serachReleate call.
     */
    private String mKey;
    /**
     * Generation item whose members were last requested; daishuFamilySuccess reads its algebra and
     * person count for the header, so it must be set before serachAlgebraPeople is called.
     */
    private SerachFamilyDataBean dataBean;

    /**
     * Page of the network search; it restarts at 1 on a new network search or pull-to-refresh,
     * goes up on load-more, and steps back when a later page fails.
     */
    private int page = 1;
    /**
     * Set when the last network page held at least 10 items; load-more only sends another request
     * while it is true.
     */
    private boolean loadMoreTag = false;
    /**
     * Accumulated network results across pages; the NetPersonListAdapter is built over this same
     * list, so appending to it and calling notifyDataSetChanged shows new pages.
     */
    private List<SerarchFamilyBean> serarchFamilyBeanList = new ArrayList<>();
    /**
     * Refresh and load-more gestures only trigger requests while this is 1.
     */
    private int type = 2; // 1 网络    2亲人
    /**
     * Generation item flagged by isIsAppoint in a numeric search; clicking rel_checked loads its
     * members, and it is null when no item was flagged.
     */
    private SerachFamilyDataBean mCheckData;

    /**
     * Starts from a fragment, so the result set in this activity arrives in that fragment's
     * onActivityResult with FLAG as the request code.
     */
    public static void startActivity(Fragment context, int FLAG) {
        Intent intent = new Intent(context.getContext(), DaishuSerachActivity.class);
        context.startActivityForResult(intent, FLAG);
    }

    @Override
    protected void initVariables() {
        mPresent = new DaishuSerachPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_daishu;
    }

    @Override
    protected void initView() {
        // Pull-to-refresh and load-more go to onRefresh and onLoadMore, which only act during a
        // network search.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean flag = false;
                // Returns true only when a non-empty key started a search, so other IME actions
                // and empty keys are not consumed. A new key sets type back to 2, which disables
                // paging gestures until the network-search row is tapped again.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                        mKey = etSearch.getText().toString();
                        type = 2;
                        resetView();
                        mPresent.serachAlgebra(mKey);
                        flag = true;
                    }
                }
                return flag;
            }
        });
        lvDaishu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Items here come from FamilyNumListAdapter after a numeric search; the tapped
                // generation replaces the current views and its members are requested through
                // familyList.
                SerachFamilyDataBean item = (SerachFamilyDataBean) adapterView.getAdapter().getItem(position);
                if (item != null) {
                    type = 2;
                    resetView();
                    familyList(item);
                }
            }
        });
        lvPerson.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // lvPerson holds either network results or family members, depending on which
                // adapter was set last, so the item type is chosen from the adapter's class. Both
                // branches post an EventCenter with code 23 and the nxId, return the same id as
                // the "id" extra with RESULT_OK, and close the activity.
                if (adapterView.getAdapter() instanceof NetPersonListAdapter) {
                    NetPersonListAdapter adapter = (NetPersonListAdapter) adapterView.getAdapter();
                    SerarchFamilyBean familyDataBean = (SerarchFamilyBean) adapter.getItem(position);
                    if (familyDataBean != null) {
                        EventBus.getDefault().post(new EventCenter<>(23, familyDataBean.getNxId()));
                        Intent in = new Intent();
                        in.putExtra("id", familyDataBean.getNxId());
                        setResult(RESULT_OK, in);
                        finish();
                    }
                } else if (adapterView.getAdapter() instanceof FamilyPersonListAdapter) {
                    FamilyPersonListAdapter familyPersonListAdapter = (FamilyPersonListAdapter) adapterView.getAdapter();
                    SerachFamilyDataBean serachFamilyDataBean = (SerachFamilyDataBean) familyPersonListAdapter.getItem(position);
                    if (serachFamilyDataBean != null) {
                        EventBus.getDefault().post(new EventCenter<Long>(23, serachFamilyDataBean.getNxId()));
                        Intent in = new Intent();
                        in.putExtra("id", serachFamilyDataBean.getNxId());
                        setResult(RESULT_OK, in);
                        finish();
                    }
                }

            }
        });
    }

    /**
     * Hides every result area; each request path calls this first, and the matching success
     * callback turns its own views back on.
     */
    public void resetView() {
        lvDaishu.setVisibility(View.GONE);
        lvPerson.setVisibility(View.GONE);
        tvOther.setVisibility(View.GONE);
        relChecked.setVisibility(View.GONE);
        tvChecked.setVisibility(View.GONE);
        relNetSearch.setVisibility(View.GONE);
        llEmpty.setVisibility(View.GONE);
    }

    /**
     * Ends both the refresh and the load-more indicator, whichever gesture was running; the null
     * check covers callbacks that arrive after the views have been unbound.
     */
    private void stopRefreshAndLoadMore() {
        if (mRefreshLayout == null) return;
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }

    /**
     * No request is made on open; the first search waits for the IME search action.
     */
    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    /**
     * Left empty because the presenter is constructed directly in initVariables.
     */
    @Override
    public void setPresenter(DaishuSerachContract.Present presenter) {

    }

    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.rel_checked, R.id.rel_net_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_cancel:
                onBackPressed();
                break;
            // Does nothing until a numeric search has found a flagged generation.
            case R.id.rel_checked:
                if (mCheckData != null) {
                    resetView();
                    familyList(mCheckData);
                }
                break;
            // Switches to network search from its first page. Old pages are cleared and type is
            // set to 1 before the request, so the result replaces the list instead of extending it
            // and refresh and load-more become active.
            case R.id.rel_net_search:
                serarchFamilyBeanList.clear();
                type = 1;
                page = 1;
                mPresent.serachReleate(mKey, 10, page);
                resetView();
                break;
        }
    }

    /**
     * Only stops the indicators and shows the message; the views stay as resetView left them.
     */
    @Override
    public void daishuError(String errMsg, int code) {
        stopRefreshAndLoadMore();
        ToastUtils.show(errMsg);
    }

    @Override
    public void daishuSuccess(List<SerachFamilyDataBean> data) {
        stopRefreshAndLoadMore();
        // For example, the key "12" is shown as generations, while "123456" (six characters) or a
        // name goes to the name list. A null list leaves every view hidden.
        if (data != null) {
            // 纯数字且位数小于5：按代数显示
            if (FormatUtil.isNumber(mKey) && mKey.length() < 5) {
                initNumList(data);
            } else {  // 按姓名显示
                initNameList(data);
            }
        }
    }

    @Override
    public void daishuFamilyError(String errMsg, int code) {
        stopRefreshAndLoadMore();
        ToastUtils.show(errMsg);
    }

    @Override
    public void daishuFamilySuccess(List<SerachFamilyDataBean> data) {
        stopRefreshAndLoadMore();
        if (data != null) {
            StringBuffer sb = new StringBuffer();
            // Header is built from the dataBean set in familyList; for example, algebra 3 and 12
            // people gives 第3代：12人. A new FamilyPersonListAdapter replaces whatever adapter
            // lvPerson held, so item clicks take the family branch.
            sb.append("第").append(dataBean.getAlgebra()).append("代：").append(dataBean.getPersonNum()).append("人");
            tvOther.setText(sb.toString());
            tvOther.setVisibility(View.VISIBLE);
            personListAdapter = new FamilyPersonListAdapter(DaishuSerachActivity.this, data);
            lvPerson.setAdapter(personListAdapter);
            // An empty member list shows the empty view instead of either list.
            if (data.size() > 0) {
                lvPerson.setVisibility(View.VISIBLE);
                lvDaishu.setVisibility(View.GONE);
                llEmpty.setVisibility(View.GONE);
            } else {
                lvPerson.setVisibility(View.GONE);
                lvDaishu.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void serachFamilySuccess(List<SerarchFamilyBean> data) {
        stopRefreshAndLoadMore();
        if (data != null && data.size() > 0) {
            // At least 10 items means a further page may exist; fewer means the last page was
            // reached.
            if (data != null && data.size() >= 10) {  // 加载更多
                loadMoreTag = true;
            } else {
                loadMoreTag = false;
            }
            // On the first page the accumulated list is emptied, so a refresh replaces results
            // instead of appending to them.
            if (page == 1) {
                serarchFamilyBeanList.clear();
            }
            serarchFamilyBeanList.addAll(data);
            // The adapter is reused only while it is still attached to lvPerson; after a family
            // list has replaced it, a new adapter is built over the same serarchFamilyBeanList.
            if (netPersonListAdapter != null && lvPerson.getAdapter() == netPersonListAdapter) {
                netPersonListAdapter.notifyDataSetChanged();
            } else {
                netPersonListAdapter = new NetPersonListAdapter(DaishuSerachActivity.this, serarchFamilyBeanList);
                lvPerson.setAdapter(netPersonListAdapter);
            }
        }
        // Visibility follows the accumulated list, not this response, so an empty later page keeps
        // earlier results on screen; with nothing collected, the empty view is shown together with
        // lvDaishu.
        if (serarchFamilyBeanList.size() > 0) {
            lvPerson.setVisibility(View.VISIBLE);
            lvDaishu.setVisibility(View.GONE);
            llEmpty.setVisibility(View.GONE);
        } else {
            lvPerson.setVisibility(View.GONE);
            lvDaishu.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void serachFamilyError(String errMsg, int code) {
        stopRefreshAndLoadMore();
        ToastUtils.show(errMsg);
        // Rolls back the page counter advanced by onLoadMore; for example, a failed page 3 leaves
        // page at 2, so the next load-more asks for page 3 again.
        if (page > 1) {
            page--;
        }
        if (serarchFamilyBeanList.size() > 0) {
            lvPerson.setVisibility(View.VISIBLE);
            lvDaishu.setVisibility(View.GONE);
            llEmpty.setVisibility(View.GONE);
        } else {
            lvPerson.setVisibility(View.GONE);
            lvDaishu.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 搜索数据为纯数字
     */
    private void initNumList(List<SerachFamilyDataBean> list) {
        // Cleared first so a flagged generation from an earlier numeric search is not reused. A
        // flagged item becomes mCheckData and is removed from the list, leaving the rest for
        // lvDaishu.
        mCheckData = null;
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isIsAppoint()) {
                    mCheckData = list.get(i);
                    list.remove(i);
                }
            }
            // The checked row always shows the searched generation; its name and count come from
            // mCheckData, or it shows the no-match text with the count hidden.
            StringBuffer sb = new StringBuffer();
            sb.append("第").append(mKey).append("代");
            tvChecked.setText(sb.toString());
            relChecked.setVisibility(View.VISIBLE);
            tvChecked.setVisibility(View.VISIBLE);
            tvCheckedName.setVisibility(View.VISIBLE);
            if (mCheckData != null) {
                StringBuffer sb1 = new StringBuffer();
                sb1.append("第").append(mCheckData.getAlgebra()).append("代");
                tvCheckedName.setText(sb1.toString());
                tvCheckedNum.setText(mCheckData.getPersonNum() + "人");
                tvCheckedNum.setVisibility(View.VISIBLE);
            } else {
                tvCheckedName.setText("暂无匹配人员");
                tvCheckedNum.setVisibility(View.GONE);
            }
            // Header for the remaining generations; for example, the key 2 reads 以我中心上下2代.
            StringBuffer info = new StringBuffer();
            info.append("以我中心上下").append(mKey).append("代");
            tvOther.setText(info.toString());
            tvOther.setVisibility(View.VISIBLE);
            listAdapter = new FamilyNumListAdapter(DaishuSerachActivity.this, list);
            lvDaishu.setAdapter(listAdapter);
            lvDaishu.setVisibility(View.VISIBLE);
            lvPerson.setVisibility(View.GONE);
        } else { // 空页面

            // Only the empty view is shown; the header and the checked row stay hidden from
            // resetView.
            llEmpty.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 按姓名搜索的结果
     */
    private void initNameList(List<SerachFamilyDataBean> list) {
        // The network-search row is shown whether or not any names matched, so the user can always
        // widen the search; its label quotes mKey.
        if (list.size() > 0) {
            StringBuffer sb = new StringBuffer();
            sb.append("搜索到").append(list.size()).append("人匹配");
            tvOther.setText(sb.toString());
            personListAdapter = new FamilyPersonListAdapter(DaishuSerachActivity.this, list);
            lvPerson.setAdapter(personListAdapter);
            lvPerson.setVisibility(View.VISIBLE);
        } else {
            lvPerson.setVisibility(View.GONE);
            tvOther.setText("搜索到0人匹配");
        }
        tvOther.setVisibility(View.VISIBLE);
        relNetSearch.setVisibility(View.VISIBLE);
        StringBuffer sb = new StringBuffer();
        sb.append("网络查找‘").append(mKey).append("'相关的人");
        tvNetName.setText(sb.toString());
    }

    /**
     * Stores item before the request so daishuFamilySuccess can build its header from it.
     */
    public void familyList(SerachFamilyDataBean item) {
        dataBean = item;
        mPresent.serachAlgebraPeople(item.getNxId());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more only requests the next page during a network search with results visible; in
        // every other case the indicator is just stopped so it does not keep spinning.
        if (lvPerson.getVisibility() == View.VISIBLE && type == 1) {
            if (loadMoreTag) {
                page++;
                mPresent.serachReleate(mKey, 10, page);
            } else {
                ToastUtils.show("暂无更多数据");
                stopRefreshAndLoadMore();
            }
        } else {
            stopRefreshAndLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts the network search at page 1, which serachFamilySuccess treats as a
        // replacement of the accumulated list.
        if (lvPerson.getVisibility() == View.VISIBLE && type == 1) {
            page = 1;
            mPresent.serachReleate(mKey, 10, page);
        } else {
            stopRefreshAndLoadMore();
        }
    }
}
