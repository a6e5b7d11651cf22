/*
 * Screen where the user enters an email, then goes through a check-then-send-code sequence.
 * Tapping next validates the text locally and asks the presenter whether the address is in use. On
 * success it requests a verification code and then opens EmailCodeActivity, while errorId 4002
 * opens CheckUsedActivity instead. Both child screens use request code 1001 and report back
 * through onActivityResult, which either finishes this screen with RESULT_OK or clears the input.
 */
package com.dalvilia.nianyi.ui.my.replaceemail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.ui.my.checkused.CheckUsedActivity;
import com.dalvilia.nianyi.ui.my.emailcode.EmailCodeActivity;
import com.dalvilia.nianyi.utils.Tools;
import com.dalvilia.nianyi.widget.MyToolbar;

public class ReplaceEmailActivity extends BaseActivity implements ReplaceEmailContract.View {


    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_next)
    TextView tvNext;

    ReplaceEmailContract.Present mPresent;

    private int mType;//30绑定邮箱   40修改邮箱

    /**
     * Callers should go through this helper so the type extra is set; loadData reads it with a
     * default of 0, which changes neither toolbar title.
     */
    public static void startActivityForResult(Activity activity, int type, int requestCode){
        Intent intent = new Intent(activity,ReplaceEmailActivity.class);
        intent.putExtra("type",type);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void initVariables() {
        mPresent = new ReplaceEmailPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_replace_email;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle bundle) {
        mType = getIntent().getIntExtra("type",0);
        if (mType == 30) {
            toolbar.setTitle(R.string.replace_email_bind);
        }else if (mType == 40){
            toolbar.setTitle(R.string.replace_email_modify);
        }
        toolbar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The button starts gray because the field is empty on open; the watcher below keeps the
        // tint in step with later edits.
        BtnGray();
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty here, so a field of spaces keeps the
                // button gray.
                String edit = etEmail.getText().toString().trim();
                if (!TextUtils.isEmpty(edit)) {
                    BtnSelector();
                } else {
                    BtnGray();
                }
            }
        });

    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // The tint does not disable clicks, so this is the real empty guard; unlike the watcher it
        // does not trim the text.
        if (TextUtils.isEmpty(etEmail.getText().toString())) {
            ToastUtils.show(R.string.replace_email_empty);
            return;
        }
        if (!Tools.isEmail(etEmail.getText().toString())) {
            ToastUtils.show(R.string.replace_email_format_error);
            return;
        }
        mPresent.checkUsed(etEmail.getText().toString());

    }

    @Override
    public void setPresenter(ReplaceEmailContract.Present presenter) {

    }

    /**
     * The background is cast to GradientDrawable, so tv_next must use a shape drawable here and in
     * BtnSelector, or a ClassCastException is thrown.
     */
    private void BtnGray() {
        GradientDrawable drawable = (GradientDrawable) tvNext.getBackground();
        drawable.setColor(getResources().getColor(R.color.btn_unselector));
    }

    private void BtnSelector() {
        GradientDrawable drawable = (GradientDrawable) tvNext.getBackground();
        drawable.setColor(getResources().getColor(R.color.btn_selector));
    }

    @Override
    public void checkUsedError(String msg, int errorId) {
        // Error 4002 is not toasted; it routes to CheckUsedActivity with the trimmed address, the
        // type and request code 1001, while any other error is shown as a toast.
        if (errorId == 4002) {
            CheckUsedActivity.startActivityForResult(this, etEmail.getText().toString().trim(), mType,1001);
            return;
        }
        ToastUtils.show(msg);
    }

    @Override
    public void checkUsedSuccess(String data) {
        // The code request goes out only from here, after the in-use check succeeds, and it uses
        // the untrimmed text.
        mPresent.sendCodeVer(etEmail.getText().toString(), 6);
    }

    @Override
    public void sendCodeError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void sendCodeSuccess(BaseEneity baseEneity) {
        EmailCodeActivity.startActivityForResult(this,etEmail.getText().toString(),mType,1001);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens return under request code 1001. An isFinish extra of true passes
        // RESULT_OK to this screen's caller, and anything else clears the input for another try.
        if (resultCode == RESULT_OK && requestCode == 1001 && data != null){
            boolean isFinish = data.getBooleanExtra("isFinish",false);
            if (isFinish){
                setResult(RESULT_OK);
                finish();
            }else {
                etEmail.setText("");
            }
        }
    }
}
