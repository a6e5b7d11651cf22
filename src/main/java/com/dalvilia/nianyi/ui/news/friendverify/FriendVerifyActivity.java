/*
 * Screen that sends a friend request to one target user. The target id comes from the launch
 * extras under "target". The message box is prefilled with a greeting built from a string resource
 * and the cached "releate_name". Tapping the add button hands the cached "user_id", the target,
 * the message and the remark to the presenter made in initVariables. A success shows a toast and
 * closes the screen, and an error shows the server message. setPresenter is ignored, so
 * initVariables must run before any click reaches mPresent.
 */
package com.dalvilia.nianyi.ui.news.friendverify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.MyToolbar;

public class FriendVerifyActivity extends BaseActivity implements FriendVerifyContract.View{


    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_word)
    EditText etWord;
    @BindView(R.id.tv_addfriend)
    TextView tvAddfriend;
    private String targetUserId;
    private FriendVerifyContract.Present mPresent;

    /**
     * Callers should put the target user id in the bundle under "target", since loadData reads it
     * from there.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FriendVerifyActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        mPresent = new FriendVerifyPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_friend_verify;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // With no extras, targetUserId stays null and a request would be sent with a null target.
        if (bundle != null) {
            targetUserId = bundle.getString("target");
        }

        myToolBar.setTitle(R.string.friend_verify_title);
        // If no name is cached, only the greeting prefix remains, because the fallback is "".
        etWord.setText(getResources().getString(R.string.friend_verify_remark) + CacheUtils.getString("releate_name", ""));
        initListeners();
    }

    public void initListeners() {
        tvAddfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String word = etWord.getText().toString();
                String remark = etRemark.getText().toString();
                // A missing cached "user_id" sends an empty source id rather than blocking the
                // request.
                mPresent.friendVerify(CacheUtils.getString("user_id", ""), targetUserId, word, remark);
            }
        });

        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void sendRequestFriend(String soureUserId, String targetUseId, String word, String message) {
    }

    @Override
    public void setPresenter(FriendVerifyContract.Present presenter) {

    }

    @Override
    public void friendVerifyError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    /**
     * Closing the screen on success means the button cannot resend the same request from here.
     */
    @Override
    public void friendVerifySuccess(String data) {
        ToastUtils.show(R.string.friend_verify_success);
        finish();
    }
}
