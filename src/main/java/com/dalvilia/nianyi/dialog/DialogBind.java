/*
 * A two-button dialog built from the dialog_bind layout whose buttons do not close it themselves.
 * Sure and cancel only call the matching listener method, so the listener decides when to dismiss.
 * setListener has to be called before either button is tapped. show(title, type) stores the values
 * and then shows the dialog.
 */
package com.dalvilia.nianyi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;

public class DialogBind extends Dialog {

	private Context mContext;
	private LinearLayout mainLayout;
	private TextView tvCancel,mSureBtn;
	private TextView mTitleTv ;
	private String mTitle,mType;
	private OnDialogSureListener mListener;
	public DialogBind(Context context) {
		super(context, R.style.CustomDialog);
		mContext = context;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_bind);
		mSureBtn = (TextView)findViewById(R.id.tv_sure);
		tvCancel = (TextView)findViewById(R.id.tv_cancle);
		initView();
	}
	
	private void initView(){
		mSureBtn.setOnClickListener((v)->{
			mListener.sure();
		});
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.cancel();
			}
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
	
	/**
	 * Adds nothing to Dialog.show; show(title, type) goes through this method.
	 */
	@Override
	public void show() {
		super.show();
	}
	
	public interface OnDialogSureListener{
		void sure();
		void cancel();
	}
	

	

}
