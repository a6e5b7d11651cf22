/*
 * A confirm dialog with a title and two buttons: cancel only closes it, while sure closes it and
 * then calls the listener's sure. show(title) stores the title and shows the dialog. The
 * overridden show sets the text after super.show, because the views are found only in onCreate,
 * which runs on the first show.
 */
package com.dalvilia.nianyi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;

public class Dialog2Btn extends Dialog {

	private Context mContext;
	private LinearLayout mainLayout;
	private TextView mTitleTv,mCancelBtn,mSureBtn;
	private String mTitle;
	private OnDialogSureListener mListener;
	public Dialog2Btn(Context context) {
		super(context, R.style.CustomDialog);
		mContext = context;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_2_btn);
		mainLayout = (LinearLayout)findViewById(R.id.mainLayout);
		mTitleTv = (TextView)findViewById(R.id.titleTv);
		mCancelBtn = (TextView)findViewById(R.id.cancelTv);
		mSureBtn = (TextView)findViewById(R.id.sureTv);
		initView();
	}
	
	private void initView(){
		mTitleTv.setText(mTitle);
		mCancelBtn.setOnClickListener((v)-> {dismiss();});
		mSureBtn.setOnClickListener((v)->{
			dismiss();
			mListener.sure();
		});
	}
	
	public void setListener(OnDialogSureListener listener){
		mListener = listener;
	}
	
	/**
	 * Each call replaces the title, so one instance can be shown again with a different text.
	 */
	public void show(String title){
		mTitle = title;
		show();
	}
	
	@Override
	public void show() {
		super.show();
		mTitleTv.setText(mTitle);
	}
	
	public interface OnDialogSureListener{
		void sure();
	}
	

	

}
