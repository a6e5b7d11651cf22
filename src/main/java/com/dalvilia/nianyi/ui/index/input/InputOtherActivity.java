/*
 * An edit-and-return screen like InputInfoActivity, but with no minimum length: submit always
 * returns the current text as 'content' with RESULT_OK. The caller passes a string resource id as
 * 'input_title' for the toolbar and hint, plus optional starting text as 'input_content'. Edits
 * are capped at 20 characters and toggle the submit button's clickability and color.
 */
package com.dalvilia.nianyi.ui.index.input;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.widget.MyToolbar;

public class InputOtherActivity extends BaseActivity implements TextWatcher {


    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private int title;
    private String content;

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_input_other;
    }

    @Override
    protected void initView() {
        // 'input_title' must be a valid string resource id. The default 0 makes getString in the
        // hint branch throw Resources.NotFoundException when no content is given.
        title = getIntent().getIntExtra("input_title",0);
        content = getIntent().getStringExtra("input_content");
        toolbar.setTitle((title));
        if(TextUtils.isEmpty(content)){
            etInput.setHint("请输入"+getResources().getString(title));
        }else{
            etInput.setText(content);
            etInput.setSelection(content.length());
        }

        etInput.addTextChangedListener(this);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }


    /**
     * Returns the field's text with no length or content check.
     */
    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.putExtra("content",etInput.getText().toString());
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String editable = s.toString();
        // Text longer than 20 is cut to its first 20 characters and the cursor is placed after
        // them. The re-entrant call from setText sees 20 characters and does nothing.
        if(editable.length()>20){
            etInput.setText(editable.substring(0,20));
            etInput.requestFocus(); //取消上次的光标获焦对象
            etInput.setSelection(etInput.getText().length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clickability follows whether the field is empty after each edit. The colour helpers
        // assume the button background is a GradientDrawable.
        if(!TextUtils.isEmpty(etInput.getText().toString())){
            btnSubmit.setClickable(true);
            BtnSelector();
        }else{
            btnSubmit.setClickable(false);
            BtnGray();
        }
    }
    private void BtnGray(){
        GradientDrawable gradientDrawable = (GradientDrawable)btnSubmit.getBackground();
        gradientDrawable.setColor(getResources().getColor(R.color.btn_unselector));
    }
    private void BtnSelector(){
        GradientDrawable gradientDrawable = (GradientDrawable)btnSubmit.getBackground();
        gradientDrawable.setColor(getResources().getColor(R.color.btn_selector));
    }
}
