/*
 * A single-field text editor. loadData takes a title and the current content from the intent,
 * shows the title on the toolbar, prefills or hints the field, and wires the toolbar's left icon
 * to back navigation. Submitting returns whatever text is present as the "content" extra with
 * RESULT_OK, with no validation. As the text changes, afterTextChanged enables and colours the
 * submit button only while the field is non-empty.
 */
package com.dalvilia.nianyi.ui.index.inputinfo;

import android.app.Activity;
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
import com.dalvilia.nianyi.widget.MyToolbar;

public class InputInfoActivity extends BaseActivity implements TextWatcher{
	@BindView(R.id.my_tool_bar)
	MyToolbar myToolBar;
	@BindView(R.id.et_input)
	EditText etInput;
	@BindView(R.id.btn_submit)
	Button btnSubmit;

	@Override
	protected void initVariables() {

	}

	@Override
	protected int setLayoutId() {
		return R.layout.activity_input_info;
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void loadData(Bundle savedInstanceState) {

		Intent intent = getIntent();
		String title = intent.getStringExtra("title");
		String content = intent.getStringExtra("content");
		myToolBar.setTitle(title);

		if (TextUtils.isEmpty(content)) {
			// The hint is the input_info_hint string followed by the title, and it is shown only
			// when no prior content was passed.
			etInput.setHint(getResources().getString(R.string.input_info_hint) + title);
		} else {
			etInput.setText(content);
		}
		// The watcher is attached after prefilling, so the setText above does not reach
		// afterTextChanged. The button keeps its initial state until the first edit.
		etInput.addTextChangedListener(this);

		myToolBar.setLeftIvListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});
	}

	@OnClick(R.id.btn_submit)
	public void onViewClicked() {
		Intent intent = new Intent();
		intent.putExtra("content", etInput.getText().toString());
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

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

	private void BtnGray() {
		GradientDrawable myGrad = (GradientDrawable) btnSubmit.getBackground();
		myGrad.setColor(getResources().getColor(R.color.btn_unselector));
	}

	private void BtnSelector() {
		GradientDrawable myGrad = (GradientDrawable) btnSubmit.getBackground();
		myGrad.setColor(getResources().getColor(R.color.btn_selector));
	}

}
