/*
 * Screen that lists the reminders for one target id, shows an empty layout when there are none,
 * and opens NotifySettingActivity to add or edit a reminder. loadData reads the target id and the
 * "dead" value from the launch intent, wires the list and toolbar to mData, and asks
 * LookNotifyPresent for the list. Results come back through the LookNotifyContract.View callbacks.
 * Those callbacks refill mData in place and switch between the list and the empty layout. A delete
 * flows from the adapter to delete() and then to the presenter. On success the screen posts event
 * code 9, receives that same event, and reloads the list.
 */
package com.dalvilia.nianyi.ui.my.looknotify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.my.nxnotifysetting.NotifySettingActivity;
import com.dalvilia.nianyi.ui.my.nxnotifysetting.RemindBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LookNotifyActivity extends BaseActivity implements LookNotifyAdapter.OnClickListener, LookNotifyContract.View {

    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.lv_notify)
    ListView lvNotify;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private List<RemindBean> mData;
    private LookNotifyAdapter adapter;
    private String mTargeRelativeId;
    /**
     * Taken from the "dead" extra and used only as an argument to NotifySettingActivity.
     */
    private int isDead = 0;
    private boolean isEdit = false;

    LookNotifyContract.Present mPresent;

    /**
     * No extras are put here, so loadData reads a null target id and isDead stays 0, and those
     * values go into the list request and into NotifySettingActivity.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LookNotifyActivity.class);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String userId, int dead) {
        Intent intent = new Intent(context, LookNotifyActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("dead", dead);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        // loadData and eventBusArrived both call mPresent, so it is created in this step.
        mPresent = new LookNotifyPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_look_notify;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

        mTargeRelativeId = getIntent().getStringExtra("userId");
        // getIntExtra returns the default 0 when the caller gave no "dead" extra.
        isDead = getIntent().getIntExtra("dead", 0);

        myToolBar.setTitle(R.string.look_notify_title);
        myToolBar.setRightTvText(R.string.look_notify_add);
        // The adapter keeps a reference to this exact list, so later results must go into mData
        // with clear/addAll and not replace it.
        mData = new ArrayList<>();
        adapter = new LookNotifyAdapter(this, mData, this);
        lvNotify.setAdapter(adapter);
        lvNotify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position maps straight to mData, and the tapped RemindBean goes along with the
                // target id; the add buttons below pass no bean.
                NotifySettingActivity.startActivity(LookNotifyActivity.this, mTargeRelativeId, mData.get(position), isDead);
            }
        });

        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        myToolBar.setRightTvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotifySettingActivity.startActivity(mContext, mTargeRelativeId, isDead);
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotifySettingActivity.startActivity(mContext, mTargeRelativeId, isDead);
            }
        });

        // First fetch. Later fetches come only from event code 9 in eventBusArrived.
        mPresent.notifyList(CacheUtils.getString("user_id", ""), mTargeRelativeId);
    }

    @Override
    public void delete(int position) {
        // position comes from the row's delete button in LookNotifyAdapter.getView.
        RemindBean dataBean = mData.get(position);
        if (dataBean != null) {
            mPresent.deleteNotify(CacheUtils.getString("user_id", ""), dataBean.getRemindId());
        }
    }

    @Override
    public void notifyListError(String errMsg) {
        ToastUtils.show(errMsg);
        // On error mData is left as it was, so rows that loaded before stay visible and the empty
        // layout shows only if nothing has loaded.
        if (mData.size() > 0) {
            lvNotify.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            lvNotify.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void notifyListSuccess(List<RemindBean> data) {
        // A null result keeps the old rows but still refreshes. For example, null on the first
        // load leaves size 0, so the empty layout is shown.
        if (data != null) {
            mData.clear();
            mData.addAll(data);
        }
        adapter.notifyDataSetChanged();
        if (mData.size() > 0) {
            lvNotify.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            lvNotify.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deleteNotifyError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void deleteNotifySuccess(String data) {
        // The deleted row is not removed here. It disappears when the event below reaches
        // eventBusArrived and the list is fetched again.
        ToastUtils.show(R.string.look_notify_delete_success);
        // 9: reminder list changed
        EventBus.getDefault().post(new EventCenter<>(9));
    }

    @Override
    public void setPresenter(LookNotifyContract.Present presenter) {

    }

    @Override
    protected boolean isBindEventBus() {
        // Returning true is what lets eventBusArrived receive the code-9 event this screen posts
        // itself.
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Events with any other code are passed to the base class only. Code 9 reloads with the
        // same cached user id and target id.
        if (eventCenter.getEventCode() == 9){
            mPresent.notifyList(CacheUtils.getString("user_id", ""), mTargeRelativeId);
        }
    }
}
