/*
 * Lets the user enter a remark for another user, sends it through the presenter, and on success
 * hands the text back to the caller as the activity result. loadData reads the target id and any
 * existing remark from the intent extras and fills the edit box with that remark. The confirm
 * click checks the text and passes it, with the cached "releate_id" as the source id, to
 * friendRelationShip. The presenter then calls friendRelationShipSuccess or
 * friendRelationShipError.
 */
package com.dalvilia.nianyi.ui.news.addremark;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.news.userdetail.UserDetailDataContract;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.MyToolbar;

public class AddRemarkActivity extends BaseActivity implements AddRemarkContract.View {
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private AddRemarkContract.Present mPresent;
    /**
     * Id of the user the remark is for, read from the "target" extra; stays null when the intent
     * has no extras.
     */
    private String mTargetUserId;
    private String mName;
    @Override
    protected void initVariables() {
        mPresent = new AddRemarkPresent(mContext,this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_remark;
    }

    @Override
    protected void initView() {



    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        myToolBar.setTitle(R.string.add_remark_title);
        Bundle extras = getIntent().getExtras();
        // Without extras both ids stay null and the edit box starts empty.
        if (extras != null) {
            mTargetUserId = extras.getString("target");
            mName = extras.getString("remark");
            etRemark.setText(mName);
        }
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }



    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Only a zero-length remark is rejected here; whitespace-only text passes and is sent.
        if (TextUtils.isEmpty(etRemark.getText().toString())) {
            ToastUtils.show(R.string.add_remark_remark_hint);
        } else {
            // The source id is read from the cache on every click and is "" if nothing was stored
            // under "releate_id".
            mPresent.friendRelationShip(CacheUtils.getString("releate_id",""), mTargetUserId, etRemark.getText().toString());
        }

    }

    public void friendRelationShip(long sourceUserId, long targetUserId, int relationShip, String remark) {

    }

    @Override
    public void setPresenter(UserDetailDataContract.Present present) {



    }

    @Override
    public void friendRelationShipError(String errMsg, int errCode) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void friendRelationShipSuccess(String data) {

        // The launching intent is reused as the result, so the caller gets its original extras
        // back with "remark" replaced by the saved text.
        Intent intent = getIntent();
        intent.putExtra("remark",etRemark.getText().toString());
        setResult(RESULT_OK,intent);
        finish();
    }
}
