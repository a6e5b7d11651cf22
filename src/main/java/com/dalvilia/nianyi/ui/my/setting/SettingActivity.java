/*
 * Settings screen: most rows open a sub-screen or an agreement web page, while clearing the cache,
 * logging out and closing the account each wait for a confirm dialog. Logging out is purely local:
 * it ends the IM session, finishes the tracked activities, opens the guide screen and blanks the
 * cached user fields. Closing the account asks SettingPresent to call the server instead, and only
 * the success callback runs that same local log-out. The presenter is built in initVariables with
 * this activity as its view, so it must exist before any dialog can start the closure request.
 */
package com.dalvilia.nianyi.ui.my.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.AppManager;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.config.Contants;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.ui.my.aboutus.AboutUsActivity;
import com.dalvilia.nianyi.ui.my.accountsafe.AccountSafeActivity;
import com.dalvilia.nianyi.ui.my.feedback.FeedBackActivity;
import com.dalvilia.nianyi.ui.my.msgnotify.MsgNotifyActivity;
import com.dalvilia.nianyi.ui.my.personaldata.PersonalDataActivity;
import com.dalvilia.nianyi.ui.my.privacy.PrivacyActivity;
import com.dalvilia.nianyi.ui.resightlogin.guide.GuideActivity;
import com.dalvilia.nianyi.ui.resightlogin.resight.XieYiWebActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.DataCleanManager;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的介绍：设置
 */
public class SettingActivity extends BaseActivity implements SettingContract.View{
    /**
     * Created in initVariables. Only the account-closure confirm button calls it, and its
     * callbacks return to logoutHttpError and logoutHttpSuccess.
     */
    private SettingPresent mPresent;
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.ll_account_safe)
    LinearLayout llAccountSafe;
    @BindView(R.id.ll_personal_data)
    LinearLayout llPersonalData;
    @BindView(R.id.ll_feed_back)
    LinearLayout llFeedBack;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_privacy)
    LinearLayout llPrivacy;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.ll_msg_notify)
    LinearLayout llMsgNotify;


    @Override
    protected void initVariables() {
        mPresent=new SettingPresent(SettingActivity.this,this);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        // The message-notify row shows when the cached "sp_hw_yyb" value is "2". "2" is also the
        // default when nothing is stored, so the row is hidden only after some other value has
        // been saved.
        String huawei = CacheUtils.getString("sp_hw_yyb", "2");
        if (huawei.equals("2")) {
            llMsgNotify.setVisibility(View.VISIBLE);
        } else {
            llMsgNotify.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.setting_title);
        toolbar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Plain rows open their screen through readyGo. The two agreement rows pass a URL constant and
     * a page title to XieYiWebActivity. The cache, log-out and closure rows only open a dialog
     * here, and nothing changes until the user confirms.
     */
    @OnClick({R.id.ll_account_safe, R.id.ll_privacy, R.id.tv_logout,
            R.id.ll_personal_data, R.id.ll_feed_back, R.id.ll_about,
            R.id.ll_clear_cache, R.id.ll_xy, R.id.ll_ys, R.id.ll_zhuxiao,R.id.ll_msg_notify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_account_safe:
                readyGo(AccountSafeActivity.class);
                break;
            case R.id.ll_personal_data:
                readyGo(PersonalDataActivity.class);
                break;
            case R.id.ll_feed_back:
                readyGo(FeedBackActivity.class);
                break;
            case R.id.ll_about:
                readyGo(AboutUsActivity.class);
                break;
            case R.id.ll_privacy:
                readyGo(PrivacyActivity.class);
                break;
            case R.id.ll_clear_cache:
                showCleanCacheDialog();
                break;
            case R.id.tv_logout:
                showLogoutDialog();
                break;
            case R.id.ll_xy://协议

                XieYiWebActivity.startActivity(this, Contants.URL_RUANJIANXUKE, "服务协议");
                break;
            case R.id.ll_ys://隐私
                XieYiWebActivity.startActivity(this, Contants.URL_YINSIZHENGC, "隐私政策");
                break;
            case R.id.ll_zhuxiao://注销
                showLoginLogoutDialog();
                break;
            case R.id.ll_msg_notify://消息通知
                readyGo(MsgNotifyActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * Cancel just dismisses the dialog. Confirm dismisses it first and then runs the clean on the
     * UI thread.
     */
    public void showCleanCacheDialog() {
        final DialogUtil dialogUtil = new DialogUtil(mContext);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText("清除缓存");
        dialogUtil.getMessage().setText("您是否确定要清除缓存");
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
                dialogUtil.dismiss();
                // The target is the external storage root plus "/nianxiang/", passed as a
                // one-element list together with the context to
                // DataCleanManager.cleanApplicationData.
                String path = Environment.getExternalStorageDirectory().getPath() + "/nianxiang/";
                List<String> pathList = new ArrayList<>();
                pathList.add(path);
                DataCleanManager.cleanApplicationData(mContext, pathList);
                // The success toast comes after a fixed 2000 ms delay posted on the cache row. It
                // is not tied to the cleaner finishing, so it shows even if the clean did little.
                llClearCache.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("清除成功");
                    }
                }, 2000);
            }
        });
        dialogUtil.show();
    }


    //注销
    public void showLoginLogoutDialog() {
        // The account-closure dialog lists what closing the account means, with the text passed
        // through Html.fromHtml. Confirm only starts mPresent.logoutHttp(); no local state is
        // cleared until the server replies with success.
        final DialogUtil dialogUtil = new DialogUtil(mContext);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText(R.string.setting_logout_zx);
        dialogUtil.getMessage().setText(Html.fromHtml("1.账号将无法登录、无法找回;" +
                "2.账号所有信息都会清除;" +
                "3.封禁账号无法注销; " +
                "4.注销后，手机号可以注册新的账号"));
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
                dialogUtil.dismiss();
                mPresent.logoutHttp();
            }
        });
        dialogUtil.show();
    }

    /**
     * The plain log-out dialog sends no server request. Confirm goes straight to logout().
     */
    public void showLogoutDialog() {
        final DialogUtil dialogUtil = new DialogUtil(mContext);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText(R.string.setting_logout);
        dialogUtil.getMessage().setText(R.string.setting_logout_hint);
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
                dialogUtil.dismiss();
                logout();
            }
        });
        dialogUtil.show();
    }

    /**
     * Runs on the UI thread in this order: it asks the IM SDK to log out without waiting for the
     * result, and both callbacks are empty, so an IM failure does not stop the rest. It then
     * finishes every activity AppManager tracks and starts GuideActivity with a fade. After that
     * it blanks the cached user fields and finishes this screen.
     */
    public void logout() {
        //注销IM登录
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
        AppManager.getAppManager().finishAllActivity();
        Intent intent = new Intent(mContext, GuideActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Each string key is overwritten with "" rather than removed. Code that reads these keys,
        // such as TixianActivity reading "user_id", will get an empty string back.
        CacheUtils.putString("user_id", "");
        CacheUtils.putString("releate_id", "");
        CacheUtils.putString("user_avataruri", "");
        CacheUtils.putString("user_qr", "");
        CacheUtils.putString("user_email", "");
        CacheUtils.putString("user_phone", "");
        CacheUtils.putString("user_name", "");
        CacheUtils.putString("user_account", "");
        CacheUtils.putString("user_token", "");
        // user_pay_pwd is an int flag, and TixianActivity treats 1 as "pay password set". Writing
        // 0 makes the withdraw screen offer the set-password dialog until the flag is stored as 1
        // again.
        CacheUtils.putInt("user_pay_pwd", 0);
        CacheUtils.putString("user_im_sign", "");
        finish();
    }

    @Override
    public void logoutHttpError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void logoutHttpSuccess(BaseEneity data) {
        ToastUtils.show("注销成功");
        // The closed account's cached ids are cleared as on a plain log out.
        logout();
    }

    @Override
    public void setPresenter(SettingContract.Present presenter) {

    }
}
