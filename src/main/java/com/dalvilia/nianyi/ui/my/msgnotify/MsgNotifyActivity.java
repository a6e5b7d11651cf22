/*
 * Shows the notification settings screen with four switches. Voice and vibrate states are stored
 * in CacheUtils under "open_voice" and "open_vibrate" and restored in loadData. The all-messages
 * switch shows whether the system allows this app's notifications; when toggled it opens the
 * system notification settings and records "all_msg". The message-notify switch swallows touches.
 * Each run of loadData calls setNewMsgNotify(true) to set the IM SDK's offline-push reminder
 * sound, and toggleToOn and toggleToOff dispatch on the view id in the same way.
 */
package com.dalvilia.nianyi.ui.my.msgnotify;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.imsdk.TIMValueCallBack;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.SwitchView;

/**
 * 简介：消息通知
 */
public class MsgNotifyActivity extends BaseActivity implements SwitchView.OnStateChangedListener {
    private String TAG = "MsgNotifyActivity";
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.switch_msg_notify)
    SwitchView switchMsgNotify;
    @BindView(R.id.switch_voice)
    SwitchView switchVoice;
    @BindView(R.id.switch_vibrate)
    SwitchView switchVibrate;
    @BindView(R.id.switch_all)
    SwitchView switchAll;

    @Override
    protected void initVariables() {

    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_msg_notify;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.msg_notify_title);
        toolbar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //为了防止除三个switch之外的switch暴力点击
        switchMsgNotify.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true; // 消耗事件，屏蔽点击
            }

        });
        // Only these three switches get the state listener; switchMsgNotify is not registered
        // here.
        switchVoice.setOnStateChangedListener(this);
        switchVibrate.setOnStateChangedListener(this);
        switchAll.setOnStateChangedListener(this);
        // Both cached flags default to off when nothing has been stored yet.
        if (CacheUtils.getBoolean("open_voice", false)) {
            switchVoice.setOpened(true);
        } else {
            switchVoice.setOpened(false);
        }
        if (CacheUtils.getBoolean("open_vibrate", false)) {
            switchVibrate.setOpened(true);
        } else {
            switchVibrate.setOpened(false);
        }

        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // The all-messages switch is read from the system setting each time, not from the cached
        // "all_msg" value.
        if (manager.areNotificationsEnabled()) {
            switchAll.setOpened(true);
        } else {
            switchAll.setOpened(false);
        }
        //开启消息提醒
        setNewMsgNotify(true);

    }
    /**
     * Reminder sound for offline pushes, given as an android.resource URI in this app's package.
     */
    final Uri notifyMusic = Uri.parse("android.resource://com.dalvilia.nianyi/2131689473");

    /**
     * Works asynchronously: it reads the current offline-push settings from the IM SDK and, on
     * success, writes them back with the C2C and group reminder sounds set to notifyMusic when
     * type is true or to null when it is false. A failure is only logged, and nothing is changed.
     */
    public void setNewMsgNotify(boolean type) {
        TIMManager.getInstance().getOfflinePushSettings(new TIMValueCallBack<TIMOfflinePushSettings>() {
            @Override
            public void onError(int code, String errorStr) {
                Log.e(TAG, "get offline push setting   code==" + code + "  errorstr== " + errorStr);
            }

            @Override
            public void onSuccess(TIMOfflinePushSettings timOfflinePushSettings) {
                timOfflinePushSettings.isEnabled();


                timOfflinePushSettings.setC2cMsgRemindSound(type ? notifyMusic : null);
                timOfflinePushSettings.setGroupMsgRemindSound(type ? notifyMusic : null);
                TIMManager.getInstance().setOfflinePushSettings(timOfflinePushSettings);
            }
        });
    }

    @Override
    public void toggleToOn(SwitchView view) {
        // The switch's visible state is set here, before the action for its id runs.
        view.setOpened(true);
        switch (view.getId()) {
            //是否接收消息
            case R.id.switch_all:
                // Opening system settings does not read back the user's choice; "all_msg" records
                // only the switch position.
                initSystemSetting();
                CacheUtils.putBoolean("all_msg", true);
                Log.e("switch_all", "switch_all");
                break;
            //消息提醒
            case R.id.switch_msg_notify:
                setNewMsgNotify(true);
                break;
            //振动
            case R.id.switch_vibrate:
                CacheUtils.putBoolean("open_vibrate", true);
                break;
            //声音
            case R.id.switch_voice:
                CacheUtils.putBoolean("open_voice", true);
                break;
            default:
                break;
        }


    }

    /**
     * Opens this app's notification settings page. On API 26 and later the package goes in the
     * standard extra; on older versions it goes in the "app_package" and "app_uid" extras. If
     * starting that screen throws, it falls back to the general app details page for this package.
     */
    private void initSystemSetting() {
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        manager.areNotificationsEnabled();
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            if (Build.VERSION.SDK_INT >= 26) {
                intent.putExtra("android.provider.extra.APP_PACKAGE", getApplicationContext().getPackageName());

            } else {
                intent.putExtra("app_package", getApplicationContext().getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            }
            startActivity(intent);
        } catch (Exception e) {
            // This covers devices where no activity handles the notification settings action,
            // since startActivity then throws.
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }
    }

    @Override
    public void toggleToOff(SwitchView view) {
        // Mirrors toggleToOn, with each switch getting the opposite value; switch_all again only
        // opens system settings and records "all_msg" as false.
        view.setOpened(false);
        switch (view.getId()) {
            //是否接收消息
            case R.id.switch_all:
                initSystemSetting();
                Log.e("switch_all", "switch_all111");
                CacheUtils.putBoolean("all_msg", false);
                break;
            //消息提醒
            case R.id.switch_msg_notify:
                setNewMsgNotify(false);
                break;
            //振动
            case R.id.switch_vibrate:
                CacheUtils.putBoolean("open_vibrate", false);
                break;
            //声音
            case R.id.switch_voice:
                CacheUtils.putBoolean("open_voice", false);
                break;
            default:
                break;
        }

    }
}
