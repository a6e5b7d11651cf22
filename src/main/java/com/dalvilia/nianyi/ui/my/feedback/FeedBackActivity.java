/*
 * Collects free-text feedback and sends it through FeedBackPresent, which answers through
 * feedBackError or feedBackSuccess. initVariables creates the presenter with this activity as its
 * view. That has to happen before loadData wires the toolbar's send action, which calls the
 * presenter.
 */
package com.dalvilia.nianyi.ui.my.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.MyToolbar;

public class FeedBackActivity extends BaseActivity implements FeedBackContract.View {
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Set once in initVariables; the empty setPresenter never replaces it.
     */
    private FeedBackContract.Present mPresent;

    @Override
    protected void initVariables() {
        mPresent = new FeedBackPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        myToolBar.setTitle(R.string.feed_back_title);
        myToolBar.setRightTvText(R.string.feed_back_send);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        myToolBar.setRightTvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty text shows a hint, and more than 100 characters shows
                // a limit message. Only text of 1 to 100 characters is sent, so 101 characters
                // stops at the second check.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtils.show(R.string.feed_back_empty_hint);
                } else if (etContent.getText().toString().length() > 100) {
                    ToastUtils.show(R.string.feed_back_empty_max);
                } else {
                    // The user id is read from the cache with an empty-string default, so a
                    // missing id is still sent as an empty value.
                    mPresent.feedBack(CacheUtils.getString("user_id", ""), etContent.getText().toString());
                }
            }
        });
    }

    @Override
    public void setPresenter(FeedBackContract.Present presenter) {

    }

    @Override
    public void feedBackError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void feedBackSuccess(String data) {
        // The screen closes only after success; an error keeps it open with the text in place for
        // another try.
        ToastUtils.show(R.string.feed_back_success);
        finish();
    }
}
