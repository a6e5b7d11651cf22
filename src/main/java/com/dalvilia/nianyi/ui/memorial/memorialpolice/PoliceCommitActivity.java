/*
 * Collects report text and sends it with the id from the "police_id" extra. The presenter is
 * created in initVariables and the id is read in loadData. On the confirm tap, the text and id go
 * to the presenter, which calls back policeCommitError or policeCommitSuccess, and either one
 * shows a toast.
 */
package com.dalvilia.nianyi.ui.memorial.memorialpolice;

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

public class PoliceCommitActivity extends BaseActivity implements PoliceCommitContract.View {

    /**
     * Created in initVariables rather than through setPresenter, whose body is empty.
     */
    PoliceCommitContract.Present mPresent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.edt_content)
    EditText edtContent;

    /**
     * 0 if the launching intent carries no "police_id".
     */
    private int policId;

    @Override
    protected void initVariables() {
        mPresent = new PoliceCommitPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_police_comit;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        policId = getIntent().getIntExtra("police_id", 0);
    }

    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // An empty field is stopped here with a prompt toast. Text made only of spaces is
                // not empty to TextUtils.isEmpty, so it is sent.
                if (TextUtils.isEmpty(edtContent.getText().toString())){
                    ToastUtils.show("请输入举报内容");
                }else{
                    mPresent.policeCommit(policId,edtContent.getText().toString());
                }
                break;
        }
    }

    @Override
    public void setPresenter(PoliceCommitContract.Present presenter) {

    }

    @Override
    public void policeCommitError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void policeCommitSuccess(String data) {
        ToastUtils.show("提交成功");
    }
}
