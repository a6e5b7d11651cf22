/*
 * Works like the text input dialog but with a number keyboard and no type tag. show(title) stores
 * the title, and the overridden show sets it and clears the field. Sure shows a toast on empty
 * input and stays open; otherwise it dismisses and passes the text to the listener, if one is set.
 */
package com.dalvilia.nianyi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.utils.ToastUtil;
import com.dalvilia.nianyi.widget.ClearEditText;

public class DialogInputNumber extends Dialog {

	private Context mContext;
	private LinearLayout mainLayout;
	private TextView mTitleTv,mCancelBtn,mSureBtn;
	private ClearEditText mInputEt;
	private String mTitle;
	private OnDialogSureListener mListener;
	public DialogInputNumber(Context context) {
		super(context, R.style.CustomDialog);
		mContext = context;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reuses the text input layout; the only difference is the input type set below.
		setContentView(R.layout.dialog_input);
		mainLayout = (LinearLayout)findViewById(R.id.mainLayout);
		mTitleTv = (TextView)findViewById(R.id.titleTv);
		mInputEt = (ClearEditText)findViewById(R.id.inputEt);
		mCancelBtn = (TextView)findViewById(R.id.cancelTv);
		mSureBtn = (TextView)findViewById(R.id.sureTv);
		// TYPE_CLASS_NUMBER on its own gives a digits keyboard without sign or decimal flags; the
		// value still reaches the listener as a String, so the caller has to parse it.
		mInputEt.setInputType(InputType.TYPE_CLASS_NUMBER);
		initView();
	}
	
	private void initView(){
		mTitleTv.setText(mTitle);
		mCancelBtn.setOnClickListener((v)-> {dismiss();});
		mSureBtn.setOnClickListener((v)->{
			String input = mInputEt.getText().toString();
			if(StrUtils.isEmpty(input)){
				ToastUtil.showToast(mContext, "输入内容为空");
				return ;
			}
			dismiss();
			if(mListener != null)
				mListener.sure(input );
		});
	}
	
	public void setListener(OnDialogSureListener listener){
		mListener = listener;
	}
	
	public void show(String title){
		mTitle = title;
		show();
	}
	
	@Override
	public void show() {
		super.show();
		mTitleTv.setText(mTitle);
		mInputEt.setText("");
	}
	
	public interface OnDialogSureListener{
		void sure(String input);
	}
	

	

}
