/*
 * Screen where the user writes a message for a memorial and saves it. loadData reads memorialId
 * from the launching intent. A save click sends that id, the cached user_id and the text through
 * LeaveWordsPresent. On success the screen shows a toast, posts an EventCenter with code 15 on
 * EventBus and closes; on failure it shows the error message and stays open.
 */
package com.dalvilia.nianyi.ui.memorial.leavewords;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.utils.CacheUtils;

import org.greenrobot.eventbus.EventBus;

public class LeaveWordsActivity extends BaseActivity implements LeaveWordsContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.edt_sj)
    EditText edtSj;
    /**
     * Null if the launching intent has no memorialId extra; it is passed to the request unchanged.
     */
    private String memorialId;
    LeaveWordsContract.Present mPresent;

    @Override
    protected void initVariables() {
        // The presenter keeps this activity as its view and reports to leaveWordsSuccess or
        // leaveWordsError.
        mPresent = new LeaveWordsPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_leave_words;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        memorialId = getIntent().getStringExtra("memorialId");
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Empty input only shows a prompt toast and sends nothing; whitespace-only text
                // counts as non-empty and is sent.
                if (TextUtils.isEmpty(edtSj.getText().toString())) {
                    ToastUtils.show("请输入留言内容");
                } else {
                    // user_id falls back to an empty string when nothing is cached.
                    mPresent.leaveWords(memorialId, CacheUtils.getString("user_id", ""),
                            edtSj.getText().toString());
                }
                break;
        }
    }

    @Override
    public void leaveWordsSuccess(String data) {
        ToastUtils.show("留言成功");
        // Posts code 15 so that any EventBus subscriber checking for that code can react before
        // this screen closes.
        EventBus.getDefault().post(new EventCenter<>(15));
        finish();
    }

    @Override
    public void leaveWordsError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void setPresenter(LeaveWordsContract.Present presenter) {

    }
}
