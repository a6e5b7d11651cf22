/*
 * Screen for editing a shop's business time rows, each with a weekday range and, depending on its
 * hours flag, a time range. Rows arrive through the shop_time intent extra or start as one default
 * row. The adapter's callbacks open the week or hour picker, toggle the flag or delete a row, and
 * every change is written into businessTimeEneityList before the adapter is rebound. Saving
 * validates each row and sends the list through SettingTimePresent; on success it broadcasts an
 * event and returns the list under the same extra key.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.ChooseHourDialog;
import com.dalvilia.nianyi.dialog.ChooseWeekDialog;
import com.dalvilia.nianyi.ui.my.adapter.BusinessTimeAdapter;
import com.dalvilia.nianyi.ui.my.eneity.BusinessListBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.CustomRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingTimeActivity extends BaseActivity implements SettingTimeContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.custom_recyclerview)
    CustomRecyclerView customRecyclerview;
    @BindView(R.id.tv_addtime)
    TextView tvAddtime;
    private String shopId;
    private SettingTimeContract.Present mPresent;
    /**
     * Shared by the adapter, the pickers and the save request; the position indexes passed from
     * the adapter refer straight into this list.
     */
    private List<BusinessListBean> businessTimeEneityList = new ArrayList<>();
    private BusinessTimeAdapter businessTimeAdapter;

    @Override
    protected void initVariables() {

        shopId = getIntent().getStringExtra("shopId");
        mPresent = new SettingTimePresent(mActivity, this);
        // When the extra is present, the deserialized list from the intent replaces the empty
        // ArrayList. An empty list gets one default row, so the screen never shows zero rows on
        // entry.
        if (getIntent().getSerializableExtra("shop_time") != null) {
            businessTimeEneityList = (List<BusinessListBean>) getIntent().getSerializableExtra("shop_time");
            if (businessTimeEneityList.size() == 0) {
                businessTimeEneityList.add(new BusinessListBean(10));
            }

        } else {
            businessTimeEneityList.add(new BusinessListBean(10));
        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_setting_time;
    }

    @Override
    protected void initView() {

        // The add button shows only while there is at most one row; with two or more rows it is
        // hidden.
        if (businessTimeEneityList.size() > 1) {
            tvAddtime.setVisibility(View.GONE);
        } else {
            tvAddtime.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(SettingTimeActivity.this);
        customRecyclerview.setLayoutManager(mLayoutManager);
        businessTimeAdapter = new BusinessTimeAdapter(mContext);
        businessTimeAdapter.setDatas(businessTimeEneityList);
        customRecyclerview.setAdapter(businessTimeAdapter);
        businessTimeAdapter.notifyDataSetChanged();

        businessTimeAdapter.setListener(new BusinessTimeAdapter.OnItemListener() {
            @Override
            public void remove(int i) {
                // Removing a row re-enables the add button no matter how many rows remain.
                businessTimeEneityList.remove(i);
                removeItem();
            }

            @Override
            public void addTime(int i, int flag) {
                // Flag 1 means the week cell was tapped; any other flag opens the hour picker.
                if (flag == 1) {
                    chooseWeek(i);
                } else {
                    chooseTime(i);
                }

            }

            @Override
            public void changeStaue(int i, int flag) {
                // Changing the hours flag changes which fields save requires, so only this row is
                // redrawn.
                businessTimeEneityList.get(i).setIsHours(flag);
                businessTimeAdapter.notifyItemChanged(i);
            }
        });
    }

    public void removeItem() {
        businessTimeAdapter.setDatas(businessTimeEneityList);
        customRecyclerview.setAdapter(businessTimeAdapter);
        businessTimeAdapter.notifyDataSetChanged();
        tvAddtime.setVisibility(View.VISIBLE);
    }

    public void addItem() {
        // Hiding the add button after one addition stops it from adding further rows until one is
        // removed.
        tvAddtime.setVisibility(View.GONE);
        businessTimeEneityList.add(new BusinessListBean(10));
        businessTimeAdapter.setDatas(businessTimeEneityList);
        customRecyclerview.setAdapter(businessTimeAdapter);
        businessTimeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void setPresenter(SettingTimeContract.Present persenter) {

    }

    public void chooseWeek(int position) {
        // The week picker always opens on start and end id 1, not on the row's current weekdays.
        int nowWeekStartId = 1;
        int nowWeekEndId = 1;
        ChooseWeekDialog chooseWeekDialog = new ChooseWeekDialog();
        chooseWeekDialog.setWeekTimeId(nowWeekStartId, nowWeekEndId);
        chooseWeekDialog.setCallBackListener(new ChooseWeekDialog.CallBackListener() {
            @Override
            public void onChoose(String weekTime, int weekNum, String weekTime1, int weekNum1) {
                // Only the week names are stored; the week numbers from the picker are not kept on
                // the row.
                businessTimeEneityList.get(position).setBeginWeek(weekTime);
                businessTimeEneityList.get(position).setEndWeek(weekTime1);
                refresh();
            }
        });
        chooseWeekDialog.show(getFragmentManager(), "");
    }

    /**
     * Reassigns the same list and adapter to the RecyclerView and redraws everything; removeItem
     * and addItem do the same.
     */
    public void refresh() {
        businessTimeAdapter.setDatas(businessTimeEneityList);
        customRecyclerview.setAdapter(businessTimeAdapter);
        businessTimeAdapter.notifyDataSetChanged();
    }

    public void chooseTime(int position) {
        int nowHourId = 0;
        int nowMinuteId = 0;
        int endHourId = 0;
        int endMinuteId = 0;
        String[] startList;
        String[] endList;
        // Stored times are split on ':' to seed the picker, so 09:30 opens at hour 9, minute 30.
        // An empty value, or one without exactly two parts, leaves that side at 0:0.
        if (!TextUtils.isEmpty(businessTimeEneityList.get(position).getBeginTime())) {
            startList = businessTimeEneityList.get(position).getBeginTime().split(":");
            if (startList.length == 2) {
                nowHourId = Integer.parseInt(startList[0]);
                nowMinuteId = Integer.parseInt(startList[1]);
            }
        }
        if (!TextUtils.isEmpty(businessTimeEneityList.get(position).getEndTime())) {
            endList = businessTimeEneityList.get(position).getEndTime().split(":");
            if (endList.length == 2) {
                endHourId = Integer.parseInt(endList[0]);
                endMinuteId = Integer.parseInt(endList[1]);
            }
        }

        ChooseHourDialog chooseHourDialog = new ChooseHourDialog();
        chooseHourDialog.setTimeNum(nowHourId, endHourId, nowMinuteId, endMinuteId);
        chooseHourDialog.setCallbackListener(new ChooseHourDialog.CallbackListener() {
            @Override
            public void onChoose(String option, String beginTime, String endTime) {
                businessTimeEneityList.get(position).setBeginTime(beginTime);
                businessTimeEneityList.get(position).setEndTime(endTime);
                refresh();
            }
        });
        chooseHourDialog.show(getFragmentManager(), "");
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_addtime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_addtime:
                addItem();
                break;
            case R.id.tv_save:
                // Validation stops at the first incomplete row, shows a toast and sends nothing.
                // Rows whose hours flag is 10 need a begin time, end time, begin week and end
                // week; other rows need only the two weeks.
                if (businessTimeEneityList.size() > 0) {
                    for (BusinessListBean itemBean : businessTimeEneityList) {
                        if (itemBean.getIsHours() == 10) {
                            if (TextUtils.isEmpty(itemBean.getBeginTime()) || TextUtils.isEmpty(itemBean.getEndTime()) || TextUtils.isEmpty(itemBean.getBeginWeek()) || TextUtils.isEmpty(itemBean.getEndWeek())) {
                                ToastUtils.show(getResources().getString(R.string.service_choose_right_time));
                                return;
                            }
                        } else {
                            if (TextUtils.isEmpty(itemBean.getBeginWeek()) || TextUtils.isEmpty(itemBean.getEndWeek())) {
                                ToastUtils.show(getResources().getString(R.string.service_choose_right_time));
                                return;
                            }
                        }
                    }
                }

                // The user id comes from the cache with an empty string as the default, so the
                // request goes out even without a stored id.
                mPresent.settingTimeData(CacheUtils.getString("user_id", ""), shopId, businessTimeEneityList);
                break;
        }
    }

    @Override
    public void settingTimeDataError(String response) {
        ToastUtils.show(response);
    }

    @Override
    public void settingTimeDataSuccess(BaseEneity response) {
        // Posts event 41 for other screens, then returns the edited list as the shop_time extra.
        // This is the same key read in initVariables, so the caller can pass the list back in next
        // time.
        EventBus.getDefault().post(new EventCenter(41));
        Intent it = new Intent();
        it.putExtra("shop_time", (Serializable) businessTimeEneityList);
        setResult(Activity.RESULT_OK, it);
        finish();
    }
}
