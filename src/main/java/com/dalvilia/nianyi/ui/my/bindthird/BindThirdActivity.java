/*
 * Screen that binds or unbinds one third-party account for the cached user, choosing the platform
 * by an integer type (0 WEIXIN, 1 QQ, 2 SINA). startActivity puts the type and bind flag into the
 * intent, and loadData reads them back to fill the title and button label. A click on the operate
 * label either runs the platform's UMShareAPI authorization, whose onComplete passes the returned
 * id to the presenter's bindThird, or calls the presenter's unBindThird. The presenter answers
 * through the four contract callbacks, which show a toast, and on success close the screen.
 */
package com.dalvilia.nianyi.ui.my.bindthird;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class BindThirdActivity extends BaseActivity implements BindThirdContract.View {

    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.tv_third_name)
    TextView tvThirdName;
    @BindView(R.id.tv_third_operate)
    TextView tvThirdOperate;


    /**
     * Created in initVariables; the click handler and every auth listener call it.
     */
    BindThirdContract.Present mPresent;
    /**
     * Only 0, 1 and 2 are handled: any other value leaves title and name unset, makes a bind click
     * do nothing, and still finishes after an unbind success without a toast.
     */
    private int mThirdType = 0;
    /**
     * Only picks the initial button label; onViewClicked decides from the label text, not from
     * this flag.
     */
    private boolean mIsBind = false;

    /**
     * The extra keys must match those read in loadData.
     */
    public static void startActivity(Context context, int type, boolean isBind) {
        Intent intent = new Intent(context, BindThirdActivity.class);
        intent.putExtra("thirdType", type);
        intent.putExtra("isBind", isBind);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        mPresent = new BindThirdPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bind_third;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // A missing extra defaults to 0, so the screen falls back to WEIXIN.
        mThirdType = getIntent().getIntExtra("thirdType", 0);
        mIsBind = getIntent().getBooleanExtra("isBind", false);
        // Assigned here, so weixin(), qq() and weiBo() only work after loadData has run.
        shareAPI = UMShareAPI.get(this);
        if (mThirdType == 0) {
            myToolBar.setTitle(R.string.bind_third_title_weixin);
            tvThirdName.setText(R.string.bind_third_weixin);
        } else if (mThirdType == 1) {
            myToolBar.setTitle(R.string.bind_third_title_qq);
            tvThirdName.setText(R.string.bind_third_qq);
        } else if (mThirdType == 2) {
            myToolBar.setTitle(R.string.bind_third_title_weibo);
            tvThirdName.setText(R.string.bind_third_weibo);
        }
        if (mIsBind) {
            tvThirdOperate.setText(R.string.bind_third_unbind);
        } else {
            tvThirdOperate.setText(R.string.bind_third_bind);
        }
        myToolBar.setLeftIvListener((v) -> {
            onBackPressed();
        });
    }

    @OnClick(R.id.tv_third_operate)
    public void onViewClicked() {
        // Any text other than the bind string, including the unbind label, takes the unbind path.
        if (getString(R.string.bind_third_bind).equals(tvThirdOperate.getText().toString())) {
            if (mThirdType == 0) {
                weixin();
            } else if (mThirdType == 1) {
                qq();
            } else if (mThirdType == 2) {
                weiBo();
            }
        } else {
            // The user id comes from the cache with an empty-string default; unbinding sends only
            // the user id and type.
            mPresent.unBindThird(CacheUtils.getString("user_id", ""), mThirdType);
        }
    }

    @Override
    public void bindThirdError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void bindThirdSuccess(String data) {
        if (mThirdType == 0) {
            ToastUtils.show(R.string.bind_third_bind_weixin_success);
        } else if (mThirdType == 1) {
            ToastUtils.show(R.string.bind_third_bind_qq_success);
        } else if (mThirdType == 2) {
            ToastUtils.show(R.string.bind_third_bind_weibo_success);
        }
        // Only success closes the screen; the error callbacks just toast, leaving the user free to
        // retry.
        finish();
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
        finish();
    }

    /**
     * The presenter is built directly in initVariables, so nothing is taken from here.
     */
    @Override
    public void setPresenter(BindThirdContract.Present presenter) {
    }


    private UMShareAPI shareAPI;

    /**
     * Requires authorization before fetching user info, then asks Umeng for the profile; the
     * result arrives later in the listener, not as a return value.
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
                Set<Map.Entry<String, String>> entrySet = map.entrySet();
                Iterator<Map.Entry<String, String>> it = entrySet.iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> next = it.next();
                }
                String accessToken = map.get("access_token");
                // Only the openid is sent on; the request carries mThirdType, not share_media.
                String openid = map.get("openid");
                mPresent.bindThird(CacheUtils.getString("user_id", ""), openid, mThirdType);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Failures are only logged, so the user sees no message.
                Log.e("onError", throwable.toString());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }


    public void qq() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        shareAPI.setShareConfig(config);
        shareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                map.entrySet().iterator();
                String accessToken = map.get("access_token");
                String openid = map.get("openid");
                mPresent.bindThird(CacheUtils.getString("user_id", ""), openid, mThirdType);

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    public void weiBo() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        shareAPI.setShareConfig(config);
        shareAPI.getPlatformInfo(this, SHARE_MEDIA.SINA, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Set<Map.Entry<String, String>> entrySet = map.entrySet();
                Iterator<Map.Entry<String, String>> it = entrySet.iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> next = it.next();
                }
                String accessToken = map.get("access_token");
                // For SINA the account id is read from the "uid" key rather than "openid".
                String openid = map.get("uid");
                mPresent.bindThird(CacheUtils.getString("user_id", ""), openid, mThirdType);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

}
