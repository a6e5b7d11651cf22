/*
 * Shows the account's security status (phone, email, pay password, login password and three
 * third-party bindings) and routes taps to edit screens or bind/unbind dialogs. onResume asks
 * AccountSafePresent for the status via accountSafe(). The presenter answers through
 * accountSafeSuccess or accountSafeError, which write display strings into the text views.
 * onViewClicked later reads those same strings back to pick between setup and change flows, so the
 * texts act as shared state. Binding goes dialog, UMShareAPI platform login, then bindThird;
 * unbinding goes dialog straight to unBindThird. Both successes refetch the status.
 */
package com.dalvilia.nianyi.ui.my.accountsafe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.ui.my.loginsetting.LoginSettingActivity;
import com.dalvilia.nianyi.ui.my.paysetting.PaySettingActivity;
import com.dalvilia.nianyi.ui.my.replaceemail.ReplaceEmailActivity;
import com.dalvilia.nianyi.ui.my.replacephone.ReplacePhoneActivity;
import com.dalvilia.nianyi.ui.my.setloginpwd.SetLoginPwdActivity;
import com.dalvilia.nianyi.ui.my.setpaypwd.SetPayPwdActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AccountSafeActivity extends BaseActivity implements AccountSafeContract.View {

    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.ll_email)
    LinearLayout llEmail;
    @BindView(R.id.tv_pay_set)
    TextView tvPaySet;
    @BindView(R.id.ll_pay_set)
    LinearLayout llPaySet;
    @BindView(R.id.tv_login_pwd)
    TextView tvLoginPwd;
    @BindView(R.id.ll_login_pwd)
    LinearLayout llLoginPwd;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;
    @BindView(R.id.ll_weibo)
    LinearLayout llWeibo;

    /**
     * Every server call on this screen goes through this presenter: accountSafe, bindThird and
     * unBindThird.
     */
    AccountSafeContract.Present mPresent;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void initVariables() {
        // The presenter gets this activity as its view. onResume dereferences mPresent, so it must
        // be assigned before the first resume.
        mPresent = new AccountSafePresent(mContext, this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // shareAPI is assigned only here, yet weixin, qq, weiBo and onActivityResult all use it,
        // so they depend on loadData having run.
        shareAPI = UMShareAPI.get(this);
        myToolBar.setTitle(R.string.account_safe_title);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        mPresent.accountSafe();
    }

    @OnClick({R.id.ll_phone, R.id.ll_email, R.id.ll_pay_set,
            R.id.ll_login_pwd, R.id.ll_weixin, R.id.ll_qq, R.id.ll_weibo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_phone:
                if (getString(R.string.account_safe_no_setting).equals(tvPhone.getText().toString())) {
                    ReplacePhoneActivity.startActivityForResult(mActivity, 10, 1001);
                } else {
                    ReplacePhoneActivity.startActivityForResult(mActivity, 20, 1001);
                }
                break;
            case R.id.ll_email:
                if (getString(R.string.account_safe_no_setting).equals(tvEmail.getText().toString())) {
                    ReplaceEmailActivity.startActivityForResult(mActivity, 30, 1001);
                } else {
                    ReplaceEmailActivity.startActivityForResult(mActivity, 40, 1001);
                }
                break;
            case R.id.ll_pay_set:
                // The pay and login rows test against account_safe_has_setting, the reverse of the
                // phone and email rows. Any other text therefore leads to the setup screen rather
                // than the settings screen.
                if (getString(R.string.account_safe_has_setting).equals(tvPaySet.getText().toString())) {
                    readyGo(PaySettingActivity.class);
                } else {
                    readyGo(SetPayPwdActivity.class);
                }
                break;
            case R.id.ll_login_pwd:
                if (getString(R.string.account_safe_has_setting).equals(tvLoginPwd.getText().toString())) {
                    readyGo(LoginSettingActivity.class);
                } else {
                    readyGo(SetLoginPwdActivity.class);
                }
                break;
            case R.id.ll_weixin:
                // Stored before the dialog opens so the later asynchronous callbacks (platform
                // login, bindThirdSuccess, unbindThirdSuccess) know which platform the tap was
                // for.
                mThirdType = 0;
                // A row showing account_safe_has_bind opens the dialog in unbind mode (isBind
                // false). Any other text opens it in bind mode.
                if (getString(R.string.account_safe_has_bind).equals(tvWeixin.getText().toString())) {
                    initThirdDialog(mThirdType, false);
                } else {
                    initThirdDialog(mThirdType, true);
                }
                break;
            case R.id.ll_qq:
                mThirdType = 1;
                if (getString(R.string.account_safe_has_bind).equals(tvQq.getText().toString())) {
                    initThirdDialog(mThirdType, false);
                } else {
                    initThirdDialog(mThirdType, true);
                }
                break;
            case R.id.ll_weibo:
                mThirdType = 2;
                if (getString(R.string.account_safe_has_bind).equals(tvWeibo.getText().toString())) {
                    initThirdDialog(mThirdType, false);
                } else {
                    initThirdDialog(mThirdType, true);
                }
                break;
        }
    }

    @Override
    public void accountSafeError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void accountSafeSuccess(AccountSafeBean data) {
        // A null result leaves every row unchanged.
        if (data != null) {

            // A null or empty phone or mailbox falls back to account_safe_no_setting, the exact
            // text onViewClicked compares against.
            if (!TextUtils.isEmpty(data.getPhone())) {
                tvPhone.setText(data.getPhone());
            } else {
                tvPhone.setText(R.string.account_safe_no_setting);
            }
            if (!TextUtils.isEmpty(data.getMailbox())) {
                tvEmail.setText(data.getMailbox());
            } else {
                tvEmail.setText(R.string.account_safe_no_setting);
            }
            // Each flag maps to a has/no string. These strings must stay the same as the ones
            // compared in onViewClicked, or taps will choose the wrong flow.
            if (data.isPayPass()) {
                tvPaySet.setText(R.string.account_safe_has_setting);
            } else {
                tvPaySet.setText(R.string.account_safe_no_setting);
            }
            if (data.isPassword()) {
                tvLoginPwd.setText(R.string.account_safe_has_setting);
            } else {
                tvLoginPwd.setText(R.string.account_safe_no_setting);
            }
            // isOpenId drives the type-0 row, isQqId type 1 and isWeiboId type 2, matching the
            // numbering used by mThirdType.
            if (data.isOpenId()) {
                tvWeixin.setText(R.string.account_safe_has_bind);
            } else {
                tvWeixin.setText(R.string.account_safe_no_bind);
            }
            if (data.isQqId()) {

                tvQq.setText(R.string.account_safe_has_bind);
            } else {
                tvQq.setText(R.string.account_safe_no_bind);
            }
            if (data.isWeiboId()) {
                tvWeibo.setText(R.string.account_safe_has_bind);
            } else {
                tvWeibo.setText(R.string.account_safe_no_bind);
            }
        }
    }

    @Override
    public void bindThirdError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void bindThirdSuccess(String data) {
        // The toast is picked from mThirdType, the last row tapped, not from the response. A value
        // outside 0..2 shows no toast but still refetches.
        if (mThirdType == 0) {
            ToastUtils.show(R.string.bind_third_bind_weixin_success);
        } else if (mThirdType == 1) {
            ToastUtils.show(R.string.bind_third_bind_qq_success);
        } else if (mThirdType == 2) {
            ToastUtils.show(R.string.bind_third_bind_weibo_success);
        }
        // Refetching flips the row to account_safe_has_bind, which changes what the next tap on it
        // opens.
        mPresent.accountSafe();
    }

    @Override
    public void unbindThirdError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void unbindThirdSuccess(String data) {
        if (mThirdType == 0) {
            ToastUtils.show(R.string.bind_third_unbind_weixin_success);
        } else if (mThirdType == 1) {
            ToastUtils.show(R.string.bind_third_unbind_qq_success);
        } else if (mThirdType == 2) {
            ToastUtils.show(R.string.bind_third_unbind_weibo_success);
        }
        mPresent.accountSafe();
    }


    // 0 = WeChat, 1 = QQ, 2 = Weibo
    private int mThirdType;

    /**
     * Builds and shows a confirm dialog for platform type 0, 1 or 2, in bind or unbind mode. Title
     * and message are chosen from both arguments. The positive button dismisses the dialog first,
     * then either starts the platform login (bind) or asks the presenter to unbind using the
     * cached user_id. A type outside 0..2 leaves title and message as DialogUtil created them, and
     * in bind mode the positive button then only dismisses.
     */
    public void initThirdDialog(final int type, final boolean isBind) {

        final DialogUtil dialogUtil = new DialogUtil(mContext);
        dialogUtil.createDialog();
        // Message and both buttons are set visible explicitly before being filled, so all three
        // show whatever their initial visibility in the dialog layout.
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getPositive().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setVisibility(View.VISIBLE);
        if (type == 0) {
            if (isBind) {
                dialogUtil.getTitle().setText(R.string.bind_third_title_weixin);
                dialogUtil.getMessage().setText(R.string.bind_third_bing_weixin_msg);
            } else {
                dialogUtil.getTitle().setText(R.string.unbind_third_title_weixin);
                dialogUtil.getMessage().setText(R.string.bind_third_unbing_weixin_msg);
            }
        } else if (type == 1) {
            if (isBind) {
                dialogUtil.getTitle().setText(R.string.bind_third_title_qq);
                dialogUtil.getMessage().setText(R.string.bind_third_bing_qq_msg);
            } else {
                dialogUtil.getTitle().setText(R.string.unbind_third_title_qq);
                dialogUtil.getMessage().setText(R.string.bind_third_unbing_qq_msg);
            }
        } else if (type == 2) {
            if (isBind) {
                dialogUtil.getTitle().setText(R.string.bind_third_title_weibo);
                dialogUtil.getMessage().setText(R.string.bind_third_bing_weibo_msg);
            } else {
                dialogUtil.getTitle().setText(R.string.unbind_third_title_weibo);
                dialogUtil.getMessage().setText(R.string.bind_third_unbing_weibo_msg);
            }
        }
        // The positive label depends only on isBind, so it is set once after the per-platform
        // texts.
        if (isBind) {
            dialogUtil.getPositive().setText(R.string.dialog_bind);
        } else {
            dialogUtil.getPositive().setText(R.string.dialog_unbind);
        }
        dialogUtil.getNegative().setText(R.string.dialog_cancel);
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
                // type and isBind here are the captured arguments. The login callbacks started
                // below read mThirdType instead; when the dialog comes from onViewClicked, both
                // hold the tapped row.
                if (isBind) {
                    if (type == 0) {
                        weixin();
                    } else if (type == 1) {
                        qq();
                    } else if (type == 2) {
                        weiBo();
                    }
                } else {
                    // Unbinding needs no platform login, so the presenter is called directly with
                    // the cached user_id and the dialog's type.
                    mPresent.unBindThird(CacheUtils.getString("user_id", ""), type);
                }
            }
        });
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
            }
        });
        dialogUtil.show();
    }

    /**
     * mPresent is assigned directly in initVariables, so this setter is left empty.
     */
    @Override
    public void setPresenter(AccountSafeContract.Present presenter) {
    }

    private UMShareAPI shareAPI;

    /**
     * Requests WEIXIN user info through UMShareAPI on a fresh config with
     * isNeedAuthOnGetUserInfo(true). On completion, the returned openid goes to bindThird together
     * with the cached user_id and mThirdType. An error is only logged and cancel does nothing, so
     * the user sees no toast in either case.
     */
    public void weixin() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        shareAPI.setShareConfig(config);
        shareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Set<Map.Entry<String, String>> entries = map.entrySet();
                Iterator<Map.Entry<String, String>> iterator = entries.iterator();
                for (; iterator.hasNext(); ) {
                    Map.Entry<String, String> next = iterator.next();
                }
                String token = map.get("access_token");
                // A missing "openid" key gives null, which is passed on to bindThird as is.
                String openid = map.get("openid");

                // The platform comes from mThirdType at callback time, that is, the row tapped
                // last.
                mPresent.bindThird(CacheUtils.getString("user_id", ""), openid, mThirdType);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.e("onError", throwable.toString());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    /**
     * Same flow as weixin for SHARE_MEDIA.QQ, with each callback also logged under the tag "qq".
     */
    public void qq() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        shareAPI.setShareConfig(config);
        shareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.e("qq", "onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Log.e("qq", "onComplete");

                Set<Map.Entry<String, String>> entries = map.entrySet();
                Iterator<Map.Entry<String, String>> iterator = entries.iterator();
                for (; iterator.hasNext(); ) {
                    Map.Entry<String, String> next = iterator.next();
                }
                String token = map.get("access_token");
                String openid = map.get("openid");
                mPresent.bindThird(CacheUtils.getString("user_id", ""), openid, mThirdType);

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.e("qq", "onError");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.e("qq", "onCancel");
            }
        });
    }

    /**
     * Same flow for SHARE_MEDIA.SINA, with callbacks logged under "weiBo".
     */
    public void weiBo() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        shareAPI.setShareConfig(config);
        shareAPI.getPlatformInfo(this, SHARE_MEDIA.SINA, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.e("weiBo", "onStart");

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Log.e("weiBo", "onComplete");
                Set<Map.Entry<String, String>> entries = map.entrySet();
                Iterator<Map.Entry<String, String>> iterator = entries.iterator();
                for (; iterator.hasNext(); ) {
                    Map.Entry<String, String> next = iterator.next();
                }
                String token = map.get("access_token");
                // This platform's account id is read from the "uid" key rather than "openid".
                String openid = map.get("uid");
                mPresent.bindThird(CacheUtils.getString("user_id", ""), openid, mThirdType);

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.e("weiBo", "onError");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.e("weiBo", "onCancel");
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        shareAPI.onActivityResult(requestCode, resultCode, data);
    }

}
