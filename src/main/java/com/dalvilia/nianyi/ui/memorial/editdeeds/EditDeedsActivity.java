/*
 * Screen where the user writes a new text entry for a memorial or edits an existing one. loadData
 * picks the mode from the intent: a "bean" extra means edit mode with its text prefilled,
 * otherwise create mode using the "memorialId" extra. Save rejects empty input, then either closes
 * without a request when edited text is unchanged, asks the presenter to update the entry by its
 * id, or asks it to create one with the cached user id. The presenter reports back through the
 * four callbacks: success returns RESULT_OK to the caller and closes, failure shows a toast and
 * keeps the screen open.
 */
package com.dalvilia.nianyi.ui.memorial.editdeeds;

import android.content.Intent;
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
import com.dalvilia.nianyi.ui.memorial.deadinfo.LifeStoryBean;
import com.dalvilia.nianyi.utils.CacheUtils;

public class EditDeedsActivity extends BaseActivity implements EditDeedsContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Built in initVariables with this activity as the view it reports to; setPresenter does not
     * assign it.
     */
    EditDeedsContract.Present mPresent;
    private String memorialId;
    private LifeStoryBean mLifeStoryBean;
    @BindView(R.id.edt_sj)
    EditText edtSj;
    /**
     * Set only in loadData; decides which presenter call the save button makes.
     */
    private boolean isEdit = false;

    @Override
    protected void initVariables() {
        mPresent = new EditDeedsPresent(mContext, this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_deeds;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Read in both modes but used only by the create request, where it is sent as is, null if
        // the extra is absent.
        memorialId = getIntent().getStringExtra("memorialId");
        mLifeStoryBean = (LifeStoryBean) getIntent().getSerializableExtra("bean");
        if (mLifeStoryBean != null) {
            isEdit = true;
            tvTitle.setText("编辑生平事迹");
            edtSj.setText(mLifeStoryBean.getContent());
            // Puts the cursor after the prefilled text, e.g. content "abc" gives selection 3.
            edtSj.setSelection(mLifeStoryBean.getContent().length());
        } else {
            isEdit = false;
            tvTitle.setText("撰写生平事迹");
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // TextUtils.isEmpty rejects only an empty string, so text made only of spaces is
                // sent.
                if (TextUtils.isEmpty(edtSj.getText().toString()))
                    ToastUtils.show("请输入生平事迹");
                else {
                    if (isEdit) {
                        // Unchanged text finishes without a request and without setResult, so the
                        // caller receives Android's default RESULT_CANCELED.
                        if (edtSj.getText().toString().equals(mLifeStoryBean.getContent())) {
                            finish();
                        } else {
                            mPresent.editStroy(mLifeStoryBean.getId(), edtSj.getText().toString());
                        }
                    } else {
                        // The user id comes from the cache key "user_id" and is "" when nothing is
                        // stored.
                        mPresent.editDeeds(memorialId, CacheUtils.getString("user_id", ""), edtSj.getText().toString());
                    }
                }
                break;
        }
    }

    @Override
    public void editDeedsSuccess(String id) {
        // Returns the intent that started this screen, with nothing added; the id from the server
        // is not passed back.
        Intent mIntent = getIntent();
        this.setResult(RESULT_OK, mIntent);
        finish();
    }

    @Override
    public void editDeedsError(String error) {
        // Text stays in the field, so the user can retry save.
        ToastUtils.show(error);
    }

    @Override
    public void editStroySuccess(String data) {
        Intent mIntent = getIntent();
        this.setResult(RESULT_OK, mIntent);
        finish();
    }

    @Override
    public void editStroyError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void setPresenter(EditDeedsContract.Present persent) {

    }



}
