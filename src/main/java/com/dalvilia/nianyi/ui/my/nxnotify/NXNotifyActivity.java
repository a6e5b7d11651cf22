/*
 * Loads the signed-in user's relatives and their notification state, and lets the user filter them
 * by name. loadData sets up the toolbar, the search box and the adapter, then asks the presenter
 * for the list using the cached user id. The success callback refills mData, the unfiltered copy.
 * onSearch rebuilds mSearchData from mData and hands the adapter either the filtered list or the
 * full one; the adapter copies it into its own list. Each path ends by showing either the list or
 * the empty placeholder, depending on the adapter's count.
 */
package com.dalvilia.nianyi.ui.my.nxnotify;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.ArrayList;
import java.util.List;

public class NXNotifyActivity extends BaseActivity implements NXNotifyContract.View {
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.lv_notify)
    ListView lvNotify;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Has its own backing list, separate from mData, so setData can copy out of mData safely.
     */
    private NXNotifyListAdapter adapter;
    /**
     * Full list from the last successful request; every search filters from here.
     */
    private List<NXNotifyBean> mData;
    /**
     * Scratch list of matches, cleared and rebuilt on each search.
     */
    private List<NXNotifyBean> mSearchData;

    NXNotifyContract.Present mPresent;

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void initVariables() {
        // mPresent must exist before loadData sends the first request through it.
        mPresent = new NXNotifyPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_nx_notify;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // 通知列表
        myToolBar.setTitle(R.string.nx_notify_title);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mData = new ArrayList<>();
        mSearchData = new ArrayList<>();
        // The adapter gets a fresh empty list rather than mData, because setData clears its own
        // list before copying; sharing mData would empty it.
        adapter = new NXNotifyListAdapter(this, new ArrayList<NXNotifyBean>());
        lvNotify.setAdapter(adapter);

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every edit, so the list follows the search box as the user types.
                onSearch();
            }
        });
        etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        onSearch();
                        break;
                }
                // Returning false leaves the action unconsumed, so default IME handling still runs
                // after the search.
                return false;
            }
        });
        // The result comes back later through nxNotifyListSuccess or nxNotifyListError.
        mPresent.nxNotifyList(CacheUtils.getString("user_id", ""));
    }

    /**
     * Case-sensitive substring match on the trimmed query. For example, " Li " becomes "Li", which
     * matches "Li Ming" and "Xiao Li" but not "li". An empty or all-space query shows the whole
     * list.
     */
    public void onSearch() {
        mSearchData.clear();
        if (!TextUtils.isEmpty(etName.getText().toString().trim())) {
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getRelativeName().contains(etName.getText().toString().trim())) {
                    mSearchData.add(mData.get(i));
                }
            }
            adapter.setData(mSearchData);
            adapter.notifyDataSetChanged();
        } else {
            adapter.setData(mData);
            adapter.notifyDataSetChanged();
        }
        // Counts whatever the adapter now holds, filtered or not, so an empty search result also
        // shows the placeholder.
        if (adapter.getCount() > 0) {
            lvNotify.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            lvNotify.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void nxNotifyListError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void nxNotifyListSuccess(List<NXNotifyBean> datas) {
        // Cleared and refilled in place, so later searches filter the newest data.
        mData.clear();
        mData.addAll(datas);
        // Shows the full list, without reapplying any text already in the search box.
        adapter.setData(mData);
        adapter.notifyDataSetChanged();
        if (adapter.getCount() > 0) {
            lvNotify.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            lvNotify.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        int code = eventCenter.getEventCode();
        // Only event code 9 triggers a refetch; every event still reaches the superclass first.
        if (code == 9) {
            mPresent.nxNotifyList(CacheUtils.getString("user_id", ""));
        }
    }

    @Override
    public void setPresenter(NXNotifyContract.Present presenter) {

    }
}
