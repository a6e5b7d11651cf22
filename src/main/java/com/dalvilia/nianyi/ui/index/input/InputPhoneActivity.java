/*
 * Lets the user edit a phone number and returns it to the caller as the "content" result extra.
 * initView reads a title string resource id and the current value from the launching intent, then
 * either prefills the field or shows a hint, and registers the activity as the field's text
 * watcher. The watcher caps input at 20 characters and switches the submit button's clickability
 * and colour. onViewClicked checks the text with Judge.isMobile before returning RESULT_OK.
 */
package com.dalvilia.nianyi.ui.index.input;

import android.app.Activity;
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
import com.dalvilia.nianyi.utils.Judge;
import com.dalvilia.nianyi.widget.MyToolbar;

public class InputPhoneActivity extends BaseActivity implements TextWatcher {
	/**
	 * Bound fields are package-visible because the binding class assigns them directly.
	 */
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
		return R.layout.activity_inputphone;
	}

	@Override
	protected void initView() {
		// The title extra is a string resource id, used both for the toolbar and for building the
		// hint.
		title = getIntent().getIntExtra("input_title", 0);
		content = getIntent().getStringExtra("input_content");
		toolbar.setTitle(title);

		if (TextUtils.isEmpty(content)) {
			etInput.setHint("请输入" + getResources().getString(title));
		} else {
			etInput.setText(content);
			etInput.setSelection(content.length());
		}
		etInput.addTextChangedListener(this);
	}

	@Override
	protected void loadData(Bundle savedInstanceState) {

	}

	@OnClick(R.id.btn_submit)
	public void onViewClicked() {
		if (!Judge.isMobile(etInput.getText().toString())) {
			ToastUtils.show(R.string.srsjhyw);
		} else {
			Intent intent = new Intent();
			intent.putExtra("content", etInput.getText().toString());
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		//当EditText变化则调用此方法
		String s_num = s.toString();
		// Truncates overlong input. For example, a pasted 25-character string becomes its first 20
		// characters with the cursor at the end. The setText call re-enters this method with 20
		// characters, so the recursion stops there.
		if (s_num.length() > 20) {
			etInput.setText(s_num.substring(0, 20));
			etInput.requestFocus();
			etInput.setSelection(etInput.getText().length());
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (!TextUtils.isEmpty(etInput.getText().toString())) {
			btnSubmit.setClickable(true);
			BtnSelector();
		} else {
			btnSubmit.setClickable(false);
			BtnGray();
		}
	}

	/**
	 * Assumes the button background is a GradientDrawable and recolours it in place.
	 */
	private void BtnGray() {
		GradientDrawable myGrad = (GradientDrawable) btnSubmit.getBackground();
		myGrad.setColor(getResources().getColor(R.color.btn_unselector));
	}

	private void BtnSelector() {
		GradientDrawable myGrad = (GradientDrawable) btnSubmit.getBackground();
		myGrad.setColor(getResources().getColor(R.color.btn_selector));
	}

}
