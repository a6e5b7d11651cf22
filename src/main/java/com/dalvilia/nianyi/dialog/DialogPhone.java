/*
 * A one-button dialog built from dialog_yzm that shows the given text in tv_phone and closes when
 * its button is tapped. show(title, type) stores the text, and the overridden show writes it after
 * super.show, since the views only exist once onCreate has run on the first show.
 */
package com.dalvilia.nianyi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;

public class DialogPhone extends Dialog {

	private Context mContext;
	private LinearLayout mainLayout;
	private TextView mSureBtn;
	private TextView mTitleTv ;
	private String mTitle,mType;
	private OnDialogSureListener mListener;
	public DialogPhone(Context context) {
		super(context, R.style.CustomDialog);
		mContext = context;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_yzm);
		mTitleTv = (TextView)findViewById(R.id.tv_phone);
		mSureBtn = (TextView)findViewById(R.id.tv_sure);
		initView();
	}
	
	private void initView(){
		mTitleTv.setText(mTitle);
		// The button only dismisses the dialog and calls no listener.
		mSureBtn.setOnClickListener((v)->{dismiss();});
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
	}
	
	public interface OnDialogSureListener{
		void sure(String title, String type);
	}
	

	

}
