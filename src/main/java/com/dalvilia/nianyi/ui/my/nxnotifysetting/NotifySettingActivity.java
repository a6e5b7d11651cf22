/*
 * Lets the user choose a reminder item and a date for a target user, then sends both to the server
 * through the presenter. The starters put the target user id, a dead flag and, optionally, an
 * existing RemindBean into the intent. loadData reads them, fills both text views from the bean,
 * and builds the item popup, the date popup and the custom-item dialog. The item arrives through
 * onSelect from the popup or from the dialog opened by onSelf, and the date arrives through
 * onDateConfirm. Saving checks both text views, calls setNotify, and the result comes back through
 * setNotifyError or setNotifySuccess.
 */
package com.dalvilia.nianyi.ui.my.nxnotifysetting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.popwindow.ChooseDatePopwindow;
import com.dalvilia.nianyi.widget.popwindow.NotifySettingPopWindow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class NotifySettingActivity extends BaseActivity implements NotifySettingPopWindow.onClickListener, NotifySettingContract.View, ChooseDatePopwindow.onDateConfirmListenr {


    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rel_type)
    RelativeLayout relType;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rel_time)
    RelativeLayout relTime;
    private NotifySettingPopWindow notifySettingPopWindow;
    /**
     * Created in initVariables and used only by the toolbar's save button; setPresenter leaves it
     * unchanged.
     */
    NotifySettingContract.Present mPresent;
    private DialogUtil dialogUtil;
    private String mTargetUserId;
    /**
     * Stays null when the three-argument starter was used, so both fields then start empty.
     */
    private RemindBean mDataBean;
    ChooseDatePopwindow chooseDatePopwindow;
    /**
     * Pattern of the stored remind time in the bean: year, month and day followed by CJK unit
     * characters. It is used only for parsing.
     */
    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Hyphenated year-month-day pattern used for display, and therefore for what save sends,
     * whenever the time comes from the bean or from the picker.
     */
    SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Defaults to 0 when the launching intent has no "dead" extra. It is handed to
     * NotifySettingPopWindow.
     */
    private int isDead = 0;

    public static void startActivity(Context context, String userId, int dead) {
        Intent intent = new Intent(context, NotifySettingActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("dead", dead);
        context.startActivity(intent);
    }

    /**
     * RemindBean goes in through the Serializable overload of putExtra, because loadData reads it
     * back with getSerializableExtra.
     */
    public static void startActivity(Context context, String userId, RemindBean bean, int dead) {
        Intent intent = new Intent(context, NotifySettingActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("dataBean", bean);
        intent.putExtra("dead", dead);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        mPresent = new NotifySettingPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_notify_setting;
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void loadData(Bundle savedInstanceState) {
        myToolBar.setTitle(R.string.set_nx_notify_title);
        myToolBar.setRightTvText(R.string.nx_notify_save);
        mTargetUserId = getIntent().getStringExtra("userId");
        mDataBean = (RemindBean) getIntent().getSerializableExtra("dataBean");
        // Missing extras leave mTargetUserId null and isDead 0; nothing here rejects a null target
        // id before it is sent on save.
        isDead = getIntent().getIntExtra("dead", 0);
        if (mDataBean != null) {
            tvType.setText(mDataBean.getRemindContent());
            if (!TextUtils.isEmpty(mDataBean.getRemindTime())) {
                String time = mDataBean.getRemindTime();
                try {
                    // Converts the stored form to the hyphenated form, so a time from the bean
                    // looks the same as one picked in initLunarPicker.
                    tvTime.setText(dateFormat2.format(dateFormat1.parse(time)));
                } catch (ParseException e) {
                    // If the stored time does not match dateFormat1, the time view stays empty and
                    // save will ask the user to choose a time.
                    e.printStackTrace();
                }
            }

        }
        notifySettingPopWindow = new NotifySettingPopWindow(this, this, isDead);
        notifySettingPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        notifySettingPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Builds the custom-item dialog once, before any popup can call onSelf, which only shows
        // it.
        initSelfDialog();
        // Restores full opacity after the popup closes, undoing the 0.4 that onViewClicked sets
        // when it opens the popup.
        notifySettingPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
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
                // Checks run in order, item first and then time, so only the first missing field
                // gets a toast and nothing is sent.
                if (TextUtils.isEmpty(tvType.getText().toString())) {
                    ToastUtils.show(R.string.nx_notify_choose_item_hint);
                } else if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    ToastUtils.show(R.string.nx_notify_choose_time_hint);
                } else {
                    // The current user's id comes from the cache under "user_id", or "" if none is
                    // cached. Both texts are sent exactly as shown on screen.
                    mPresent.setNotify(CacheUtils.getString("user_id", ""), mTargetUserId, tvType.getText().toString(), tvTime.getText().toString());
                }

            }
        });
        chooseDatePopwindow = new ChooseDatePopwindow(mActivity, this);
        // Same alpha restore as the item popup, so either popup leaves the window at full opacity
        // when it closes.
        chooseDatePopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }


    @OnClick({R.id.rel_type, R.id.rel_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_type:
                // Both popups are anchored at the bottom of the window; the row passed in only
                // supplies the window token.
                notifySettingPopWindow.showAtLocation(relType, Gravity.BOTTOM, 0, 0);
                setBackgroundAlpha(0.4f);
                break;
            case R.id.rel_time:
                chooseDatePopwindow.showAtLocation(relTime, Gravity.BOTTOM, 0, 0);
                setBackgroundAlpha(0.4f);
                break;
        }
    }

    /**
     * Configures the shared dialog: a visible input, a confirm button that copies the input into
     * the item view, and an ignore button that only closes it.
     */
    public void initSelfDialog() {
        dialogUtil = new DialogUtil(this);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText(R.string.nx_notify_other);
        dialogUtil.getInputEt().setVisibility(View.VISIBLE);
        dialogUtil.getInputEt().setHint(R.string.nx_notify_other_input);
        dialogUtil.getPositive().setVisibility(View.VISIBLE);
        dialogUtil.getPositive().setText(R.string.dialog_confirm);
        dialogUtil.getPositive().setTextColor(getResources().getColor(R.color.text_blue1));
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the input even when it is blank; the save check then rejects the empty
                // item.
                tvType.setText(dialogUtil.getInputEt().getText().toString());
                dialogUtil.dismiss();
            }
        });
        dialogUtil.getNegative().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setText(R.string.dialog_hulue);
        dialogUtil.getNegative().setTextColor(getResources().getColor(R.color.text_blue1));
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
            }
        });
    }

    private TimePickerView pvCustomLunar;

    /**
     * Builds a year-month-day picker whose choice is written to tvTime in the dateFormat2 pattern,
     * starting at the current date.
     */
    private void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1901, 12, 31);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 12, 31);
        //时间选择器
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvTime.setText(dateFormat2.format(date));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(final View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker call onTimeSelect with the chosen
                                // date before the picker is closed.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                        final TextView tvWrite = (TextView) v.findViewById(R.id.tv_timesr);
                        // The write and lunar controls are hidden, so their listeners cannot be
                        // triggered while they stay hidden.
                        tvWrite.setVisibility(View.GONE);
                        tvWrite.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                        final CheckBox cb_lunar = (CheckBox) v.findViewById(R.id.cb_lunar);
                        cb_lunar.setVisibility(View.GONE);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                // Checked gives the year column weight 0.8 and the others 1.0;
                                // unchecked gives 1.0 and 1.1, which widens the year column
                                // relative to the rest.
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1.0f, isChecked ? 1.0f : 1.1f);
                            }

                            // Treats child 0 of the timepicker group as the year column and the
                            // rest as the other columns; every child must use LinearLayout params
                            // for the casts to hold.
                            private void setTimePickerChildWeight(View v, float yearWeight, float weight) {
                                ViewGroup timePicker = (ViewGroup) v.findViewById(R.id.timepicker);
                                View yearView = timePicker.getChildAt(0);
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) yearView.getLayoutParams();
                                params.weight = yearWeight;
                                yearView.setLayoutParams(params);
                                for (int i = 1; i < timePicker.getChildCount(); i++) {
                                    View wv = timePicker.getChildAt(i);
                                    params = (LinearLayout.LayoutParams) wv.getLayoutParams();
                                    params.weight = weight;
                                    wv.setLayoutParams(params);
                                }
                            }
                        });

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();

    }

    @Override
    public void onSelect(String type) {
        // Replaces any item typed earlier in the custom dialog; the last choice wins.
        tvType.setText(type);
    }

    @Override
    public void onSelf() {
        dialogUtil.show();
    }

    @Override
    public void setNotifyError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void setNotifySuccess(String message) {
        // The server's message is ignored and a fixed string is shown instead. Event code 9 is
        // posted before finish, so listeners hear of the new reminder while this screen closes.
        ToastUtils.show(R.string.look_notify_add_success);
        EventBus.getDefault().post(new EventCenter<>(9));
        finish();
    }

    @Override
    public void setPresenter(NotifySettingContract.Present presenter) {

    }

    /**
     * The popup's string is shown and later sent as given; unlike the bean's time, it is not
     * reformatted.
     */
    @Override
    public void onDateConfirm(String date) {
        tvTime.setText(date);
    }
}
