/*
 * Shows one text field for editing a single property of a family record, chosen by the integer
 * type extra, and submits it through EditFamilyPresent. The intent supplies the record's nxId, a
 * detail id, a toolbar title resource, the current value and the type. On submit, the typed text
 * is copied into the matching field of an EditFamilyInfoReq or its nested DetailBean, and the
 * request is sent. When the server confirms, the activity returns the text to its caller with
 * RESULT_OK and closes. A TextWatcher makes the submit button clickable and recolors it only while
 * the field holds text.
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

public class EditInfoActivity extends BaseActivity implements TextWatcher, EditFamilyContract.View {


    @BindView(R.id.toolbar)
    MyToolbar myToolBar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private EditFamilyContract.Present mPresent;
    private long releateId;
    /**
     * Reused for every submit, and each tap overwrites the same field because type does not change
     * after loadData.
     */
    private EditFamilyInfoReq editFamilyInfoReq = new EditFamilyInfoReq();
    /**
     * Attached to the request only for types 5 to 17, so types 1 to 4 leave the request's detail
     * unset.
     */
    private DetailBean detailBean = new DetailBean();
    /**
     * Chooses which field a submit writes: 1 to 4 are top-level request fields and 5 to 17 are
     * DetailBean fields. Any other value, including 0 when the extra is missing, sends the request
     * with only nxId set.
     */
    private int type;
    private long detaildId;

    @Override
    protected void initVariables() {
        // A missing extra leaves either id at 0.
        this.releateId = getIntent().getLongExtra("nxId", 0);
        this.detaildId = getIntent().getLongExtra("detailId", 0);
        // The activity is passed as both the context and the view, so every presenter result comes
        // back to the callbacks below.
        mPresent = new EditFamilyPresent(this.mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The title arrives as a string resource id, not as text, and is used both for the toolbar
        // and, looked up as a string, for the end of the hint.
        int titleName = intent.getIntExtra("input_title", 0);
        String content = intent.getStringExtra("input_content");
        type = intent.getIntExtra("type", 0);
        myToolBar.setTitle(titleName);
        // A null or empty current value leaves the field empty with a hint made of the input hint
        // text followed by the title text; otherwise the current value is prefilled.
        if (TextUtils.isEmpty(content)) {
            etInput.setHint(getResources().getString(R.string.input_info_hint) + getResources().getString(titleName));
        } else {
            etInput.setText(content);
        }
        // The watcher is added after setText, so prefilling does not call afterTextChanged, and
        // the button keeps its layout state until the user edits.
        etInput.addTextChangedListener(this);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // nxId is set on every submit, whatever the type.
        editFamilyInfoReq.setNxId(releateId);
        // For example, type 6 with the text X sets the DetailBean id to the detailId extra and its
        // job to X, then attaches the bean to the request.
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
                // Each detail case sets the id before the changed field so the bean always carries
                // the detailId along with the new value.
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
            default:
                break;
        }
        // The outcome arrives in editInfoSuccess or editInfoError.
        mPresent.editReleateInfo(editFamilyInfoReq);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field rather than s, which holds the same text. Clickability is toggled
        // together with the color so a gray button does not submit.
        if (!TextUtils.isEmpty(etInput.getText().toString())) {
            btnSubmit.setClickable(true);
            BtnSelector();
        } else {
            btnSubmit.setClickable(false);
            BtnGray();
        }
    }

    private void BtnGray() {
        // The cast requires the button's background to be a GradientDrawable, and the color is set
        // on that drawable object.
        GradientDrawable gradientDrawable = (GradientDrawable) btnSubmit.getBackground();
        gradientDrawable.setColor(getResources().getColor(R.color.btn_unselector));
    }

    private void BtnSelector() {
        GradientDrawable gradientDrawable = (GradientDrawable) btnSubmit.getBackground();
        gradientDrawable.setColor(getResources().getColor(R.color.btn_selector));
    }

    @Override
    public void detailSuccess(EditFamilyEneity data) {

    }

    @Override
    public void detailError(String msg, int code) {

    }

    @Override
    public void editReleateSuccess(BaseEneity data) {
    }

    @Override
    public void editReleateError(String msg, int code) {

    }

    /**
     * The text is read again when the success arrives, so the caller receives whatever the field
     * holds at that moment.
     */
    @Override
    public void editInfoSuccess(BaseEneity data) {
        // The caller reads the new value from the content extra.
        Intent intent = new Intent();
        intent.putExtra("content",etInput.getText().toString());
        this.setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * A failure leaves the screen open, and this method shows nothing.
     */
    @Override
    public void editInfoError(String msg, int code) {

    }

    /**
     * The presenter is created in initVariables, so the one passed here is ignored.
     */
    @Override
    public void setPresenter(EditFamilyContract.Present presenter) {

    }

    @Override
    public void dictSuccess(List<DictBean> data) {

    }

    @Override
    public void dictError(String msg, int code) {

    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {

    }

    @Override
    public void uploadFileError(String msg) {

    }
}
