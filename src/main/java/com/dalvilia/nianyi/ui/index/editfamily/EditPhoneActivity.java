/*
 * Edits one text value for the record with the given nxId. The caller passes a title resource, the
 * current value and a numeric type, and the submit button turns the typed text into an
 * EditFamilyInfoReq for the presenter. The type decides which field is filled: types 1 to 4 set a
 * field on the request itself, and types 5 to 17 set a field on its nested DetailBean. The
 * button's colour and clickability follow whether the input is empty. When editInfoSuccess
 * arrives, the text goes back to the caller in the content extra and the screen closes.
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

public class EditPhoneActivity extends BaseActivity implements TextWatcher, EditFamilyContract.View {

    /**
     * Reused on every submit, so it keeps whatever earlier clicks set. Because type is fixed for
     * the activity, a repeat click overwrites the same field.
     */
    private EditFamilyInfoReq editFamilyInfoReq = new EditFamilyInfoReq();
    /**
     * Attached to the request only for types 5 to 17, and its id is set to detaildId each time.
     */
    private DetailBean detailBean = new DetailBean();
    @BindView(R.id.toolbar)
    MyToolbar myToolBar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Read from the nxId extra, and 0 when that extra is absent. It is sent as the request's nxId
     * on every submit.
     */
    private long releateId;
    /**
     * Read from the detailId extra, and 0 if absent. It is used only as the DetailBean id.
     */
    private long detaildId;
    private EditFamilyContract.Present mPresent;
    /**
     * Any value outside 1 to 17, including the default 0, matches no case, so the request is sent
     * with only nxId set.
     */
    private int type;

    @Override
    protected void initVariables() {
        releateId = getIntent().getLongExtra("nxId", 0);
        detaildId = getIntent().getLongExtra("detailId", 0);
        // This is the only presenter the screen uses, because setPresenter ignores its argument.
        mPresent = new EditFamilyPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_phone;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // input_title must be a string resource id. It is used as the toolbar title and again
        // through getString as the hint suffix, so the hint reads as the input_info_hint text
        // followed by the title text.
        int titleName = intent.getIntExtra("input_title", 0);
        String content = intent.getStringExtra("input_content");
        type = intent.getIntExtra("type", 0);
        myToolBar.setTitle(titleName);
        if (TextUtils.isEmpty(content)) {
            etInput.setHint(getResources().getString(R.string.input_info_hint) + getResources().getString(titleName));
        } else {
            etInput.setText(content);
        }
        // The listener is registered after setText, so a prefilled value does not fire
        // afterTextChanged. The button keeps its layout-defined look until the first edit.
        etInput.addTextChangedListener(this);

        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only length counts here: a single space enables the button and turns it to the active
        // colour. Deleting the last character disables it and greys it.
        if (!TextUtils.isEmpty(etInput.getText().toString())) {
            btnSubmit.setClickable(true);
            BtnSelector();
        } else {
            btnSubmit.setClickable(false);
            BtnGray();
        }
    }


    /**
     * Copies the current text into the field chosen by type, then sends the request. For example,
     * type 2 fills phone, while type 6 sets the DetailBean id to detaildId, puts the text in job
     * and attaches the bean. Types 5 to 17 differ only in which DetailBean setter they call.
     */
    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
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

        // Sent even when no case matched.
        mPresent.editReleateInfo(editFamilyInfoReq);
    }

    /**
     * The button background must be a GradientDrawable, or this cast throws. Only its fill colour
     * changes.
     */
    private void BtnGray() {
        GradientDrawable gradientDrawable = (GradientDrawable) btnSubmit.getBackground();
        gradientDrawable.setColor(getResources().getColor(R.color.btn_unselector));
    }

    /**
     * Uses the same cast as BtnGray, but with the active colour.
     */
    private void BtnSelector() {
        GradientDrawable gradientDrawable = (GradientDrawable) btnSubmit.getBackground();
        gradientDrawable.setColor(getResources().getColor(R.color.btn_selector));
    }

    /**
     * Left empty because the presenter is created in initVariables.
     */
    @Override
    public void setPresenter(EditFamilyContract.Present presenter) {

    }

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

    /**
     * Error callbacks do nothing, so the screen stays open and shows no message.
     */
    @Override
    public void editInfoError(String errMsg, int code) {

    }

    /**
     * Returns the text now in the field under the content extra with RESULT_OK, then finishes the
     * activity.
     */
    @Override
    public void editInfoSuccess(BaseEneity data) {
        Intent intent = new Intent();
        intent.putExtra("content",etInput.getText().toString());
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * The dictionary and upload callbacks are part of the contract, but this screen leaves them
     * empty.
     */
    @Override
    public void dictError(String msg, int code) {

    }

    @Override
    public void dictSuccess(List<DictBean> data) {

    }

    @Override
    public void uploadFileError(String data) {

    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {

    }
}
