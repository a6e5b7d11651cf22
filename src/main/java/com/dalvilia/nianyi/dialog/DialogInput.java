/*
 * A dialog with a title and a text field that returns the entered text to the listener, together
 * with a type string chosen by the caller. show(title, type) stores both, and the overridden show
 * then sets the title and clears the field, so each showing starts empty. Sure rejects empty input
 * with a toast and keeps the dialog open; otherwise it dismisses and then calls the listener, if
 * one is set.
 */
package com.dalvilia.nianyi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.utils.ToastUtil;
import com.dalvilia.nianyi.widget.ClearEditText;

public class DialogInput extends Dialog {

	private Context mContext;
	private LinearLayout mainLayout;
	private TextView mTitleTv,mCancelBtn,mSureBtn;
	private ClearEditText mInputEt;
	private String mTitle,mType;
	private OnDialogSureListener mListener;
	public DialogInput(Context context) {
		super(context, R.style.CustomDialog);
		mContext = context;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_input);
		
		mainLayout = (LinearLayout)findViewById(R.id.mainLayout);
		mTitleTv = (TextView)findViewById(R.id.titleTv);
		mInputEt = (ClearEditText)findViewById(R.id.inputEt);
		mCancelBtn = (TextView)findViewById(R.id.cancelTv);
		mSureBtn = (TextView)findViewById(R.id.sureTv);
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
			// The type is passed back unchanged, so one dialog and one listener can serve several
			// inputs and still tell them apart.
			if(mListener != null)
				mListener.sure(input , mType);
		});
	}
	
	public void setListener(OnDialogSureListener listener){
		mListener = listener;
	}
	
	public void show(String title, String type){
		mTitle = title;
		mType = type;
		show();
	}
	
	@Override
	public void show() {
		super.show();
		mTitleTv.setText(mTitle);
		mInputEt.setText("");
	}
	
	public interface OnDialogSureListener{
		void sure(String input,String type);
	}
	

	

}
