/*
 * Edits a single text field of a family record and hands it to the EditFamilyContract presenter.
 * The launching intent supplies the title resource, the starting text, a type code choosing the
 * field, and the nxId and detailId that tag the request. The submit button builds an
 * EditFamilyInfoReq for that type and calls editReleateInfo. When editInfoSuccess comes back, the
 * typed text is returned to the caller under 'content' with RESULT_OK and the screen closes. A
 * text watcher greys out the submit button while the input is empty.
 */
package com.dalvilia.nianyi.ui.index.editfamily;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.ui.index.entity.DictBean;
import com.dalvilia.nianyi.ui.index.entity.EditFamilyEneity;
import com.dalvilia.nianyi.ui.index.request.DetailBean;
import com.dalvilia.nianyi.ui.index.request.EditFamilyInfoReq;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.List;

public class EditOtherActivity extends BaseActivity implements TextWatcher, EditFamilyContract.View {

    @BindView(R.id.toolbar)
    MyToolbar myToolBar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Built in initVariables with this activity as the view that receives its callbacks.
     */
    private EditFamilyContract.Present mPresent;
    private long releateId;
    /**
     * One request and one detail bean are reused on every submit; only the field chosen by type is
     * set on them.
     */
    private EditFamilyInfoReq editFamilyInfoReq = new EditFamilyInfoReq();
    private int type;
    private DetailBean detailBean = new DetailBean();
    private long detaildId;

    @Override
    protected void initVariables() {
        releateId = getIntent().getLongExtra("nxId", 0);
        // Defaults to 0 when absent; it becomes the id of the detail bean for types 5 to 17.
        detaildId = getIntent().getLongExtra("detailId", 0);
        mPresent = new EditFamilyPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_other;


    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

        Intent intent = getIntent();
        // input_title is a string resource id, not text; both the toolbar title and the hint rely
        // on it resolving.
        int titleName = intent.getIntExtra("input_title", 0);
        String content = intent.getStringExtra("input_content");
        type = intent.getIntExtra("type", 0);
        myToolBar.setTitle(titleName);
        // Empty starting text shows a hint built from the generic prompt plus the field title;
        // otherwise the old value is prefilled for editing.
        if (TextUtils.isEmpty(content)) {
            etInput.setHint(getResources().getString(R.string.input_info_hint) + getResources().getString(titleName));
        } else {
            etInput.setText(content);
        }
        // Registered after setText, so prefilling does not fire afterTextChanged and the button
        // keeps its layout look until the first edit.
        etInput.addTextChangedListener(this);
        // The toolbar arrow goes through onBackPressed, so it leaves without setting a result, the
        // same as the system back key.
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // nxId is always set; which other field is filled depends on type. Types 1 to 4 set
        // top-level request fields, while 5 to 17 set one field on the detail bean plus its id and
        // attach that bean. Example: type 12 from the dream row sets the detail id and dream. An
        // unknown type sends a request carrying only nxId.
        editFamilyInfoReq.setNxId(releateId);
        switch (type) {
            case 1:
                editFamilyInfoReq.setName(etInput.getText().toString());
                break;
            case 2:
                editFamilyInfoReq.setPhone(etInput.getText().toString());
                break;
            case 3:
                editFamilyInfoReq.setNote(etInput.getText().toString());
                break;
            case 4:
                editFamilyInfoReq.setNickName(etInput.getText().toString());
                break;
            case 5:
                detailBean.setId(detaildId);
                detailBean.setGraduateSchool(etInput.getText().toString());
                editFamilyInfoReq.setDetail(detailBean);
                break;
            case 6:
                detailBean.setId(detaildId);
                detailBean.setJob(etInput.getText().toString());
                editFamilyInfoReq.setDetail(detailBean);
                break;
            case 7:
                detailBean.setId(detaildId);
                detailBean.setSeniority(etInput.getText().toString());
                editFamilyInfoReq.setDetail(detailBean);
                break;
            case 8:
                detailBean.setId(detaildId);
                detailBean.setInfluential(etInput.getText().toString());
                editFamilyInfoReq.setDetail(detailBean);
                break;
            case 9:
                detailBean.setId(detaildId);
                detailBean.setTanghao(etInput.getText().toString());
                editFamilyInfoReq.setDetail(detailBean);
                break;
            case 10:
                detailBean.setId(detaildId);
                detailBean.setFamilyTraining(etInput.getText().toString());
                editFamilyInfoReq.setDetail(detailBean);
                break;
            case 11:
                detailBean.setId(detaildId);
                detailBean.setPersonalProfile(etInput.getText().toString());
                editFamilyInfoReq.setDetail(detailBean);
                break;
            case 12:
                detailBean.setId(detaildId);
                detailBean.setDream(etInput.getText().toString());
                editFamilyInfoReq.setDetail(detailBean);
                break;
            case 13:
                detailBean.setId(detaildId);
                detailBean.setDesire(etInput.getText().toString());
                editFamilyInfoReq.setDetail(detailBean);
                break;
            case 14:
                detailBean.setId(detaildId);
                detailBean.setGratefulPerson(etInput.getText().toString());
                editFamilyInfoReq.setDetail(detailBean);
                break;
            case 15:
                detailBean.setId(detaildId);
                detailBean.setUnforgettableThing(etInput.getText().toString());
                editFamilyInfoReq.setDetail(detailBean);
                break;
            case 16:
                detailBean.setId(detaildId);
                detailBean.setComment(etInput.getText().toString());
                editFamilyInfoReq.setDetail(detailBean);
                break;
            case 17:
                detailBean.setId(detaildId);
                detailBean.setHobby(etInput.getText().toString());
                editFamilyInfoReq.setDetail(detailBean);
                break;
        }
        // The outcome arrives through the contract callbacks; only editInfoSuccess closes the
        // screen.
        mPresent.editReleateInfo(editFamilyInfoReq);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Clickability and colour are toggled together so the button looks disabled exactly when
        // taps are ignored.
        if (!TextUtils.isEmpty(etInput.getText().toString())) {
            btnSubmit.setClickable(true);
            BtnSelector();
        } else {
            btnSubmit.setClickable(false);
            BtnGray();
        }
    }

    private void BtnGray() {
        // Assumes the button background is a GradientDrawable; any other background type throws
        // ClassCastException here.
        GradientDrawable gradientDrawable = (GradientDrawable) btnSubmit.getBackground();
        gradientDrawable.setColor(getResources().getColor(R.color.btn_unselector));//设置颜色
    }

    private void BtnSelector() {
        GradientDrawable gradientDrawable = (GradientDrawable) btnSubmit.getBackground();
        gradientDrawable.setColor(getResources().getColor(R.color.btn_selector));//设置颜色
    }

    /**
     * This and the other empty callbacks do nothing, so an error shows no message and the screen
     * stays open.
     */
    @Override
    public void detailError(String errMsg, int code) {

    }

    @Override
    public void detailSuccess(EditFamilyEneity data) {

    }

    @Override
    public void editReleateError(String errMsg, int code) {

    }

    @Override
    public void editReleateSuccess(BaseEneity data) {

    }

    @Override
    public void editInfoError(String errMsg, int code) {

    }

    @Override
    public void editInfoSuccess(BaseEneity data) {
        // The text is read again at success time and sent back under 'content', the key
        // EditMoreActivity reads in onActivityResult.
        Intent intent = new Intent();
        intent.putExtra("content", etInput.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void dictError(String errMsg, int code) {

    }

    @Override
    public void dictSuccess(List<DictBean> dictBeanList) {

    }

    @Override
    public void uploadFileError(String errMsg) {

    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {

    }

    /**
     * Ignored: the presenter is the one built in initVariables.
     */
    @Override
    public void setPresenter(EditFamilyContract.Present presenter) {

    }
}
