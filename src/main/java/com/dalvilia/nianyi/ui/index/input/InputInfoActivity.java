/*
 * Edits one text value and returns it to the caller as the 'content' extra with RESULT_OK. The
 * caller supplies a string resource id as 'input_title', used for the toolbar and hint, and
 * optionally the current text as 'input_content'. A TextWatcher caps the text at 20 characters and
 * greys out or enables the submit button. Submit enforces a minimum of two characters only when
 * the title string equals R.string.xingming.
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

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.widget.MyToolbar;

/**
 * 录入信息，如姓名等。
 */
public class InputInfoActivity extends BaseActivity implements TextWatcher {


    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * String resource id that must be valid, since initView and onViewClicked pass it to
     * getString, which throws Resources.NotFoundException for the default 0.
     */
    private int title;
    private String content;

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_input_info;
    }

    @Override
    protected void initView() {
        title = getIntent().getIntExtra("input_title", 0);
        content = getIntent().getStringExtra("input_content");
        toolbar.setTitle(title);
        if (TextUtils.isEmpty(content)) {
            etInput.setHint("请输入" + getResources().getString(title));
        } else {
            etInput.setText(content);
            // Puts the cursor after the prefilled text.
            etInput.setSelection(content.length());
        }

        etInput.addTextChangedListener(this);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Compares the resolved strings, not the ids, so any title resource with the same text as
        // R.string.xingming gets the name rule.
        if (getResources().getString(title).equals(getResources().getString(R.string.xingming))) {
            // Needs at least two characters. Empty or one-character input shows the toast and
            // keeps the screen open.
            if (etInput.getText().toString().length() > 1) {
                Intent intent = new Intent();
                intent.putExtra("content", etInput.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.show(getResources().getString(R.string.qingyou_name_two));
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("content", etInput.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String editable = s.toString();
        // Text over 20 characters is replaced by its first 20; for example, pasting 25 keeps 20.
        // The setText call re-enters this watcher with exactly 20, which passes, and the cursor is
        // then moved to the end.
        if (editable.length() > 20) {
            etInput.setText(editable.substring(0, 20));
            etInput.requestFocus(); //取消上次的光标获焦对象
            etInput.setSelection(etInput.getText().length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs only after an edit, so the button keeps its layout appearance until the first
        // change. The casts in BtnGray and BtnSelector need the button background to be a
        // GradientDrawable.
        if (!TextUtils.isEmpty(etInput.getText().toString())) {
            btnSubmit.setClickable(true);
            BtnSelector();
        } else {
            btnSubmit.setClickable(false);
            BtnGray();
        }
    }

    private void BtnGray() {
        GradientDrawable gradientDrawable = (GradientDrawable) btnSubmit.getBackground();
        gradientDrawable.setColor(getResources().getColor(R.color.btn_unselector));
    }

    private void BtnSelector() {
        GradientDrawable gradientDrawable = (GradientDrawable) btnSubmit.getBackground();
        gradientDrawable.setColor(getResources().getColor(R.color.btn_selector));
    }
}
