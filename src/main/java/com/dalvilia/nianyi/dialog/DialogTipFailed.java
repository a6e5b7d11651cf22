/*
 * A semi-transparent tip dialog that shows a remark beside a TipFailedView and closes itself when
 * that view reports drawComplete. show does nothing while the remark is empty. dismiss clears the
 * remark and resets the view with initParam, so each showing needs a new remark through setRemark
 * or show(msg).
 */
package com.dalvilia.nianyi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.widget.TipFailedView;

public class DialogTipFailed extends Dialog implements TipFailedView.DrawCompleteListener {
	
	private Context mContext;
	private TipFailedView tipView;
	private TextView remarkTv;
	private String remarkStr;
	
	public void setContext(Context context){
		mContext = context;
	}

	public DialogTipFailed(Context context) {
		super(context, R.style.TipDialog);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// An alpha of 0.8 makes the whole window, content included, slightly see-through.
		lp.alpha = 0.8f;
		getWindow().setAttributes(lp);
		setContentView(R.layout.dialog_tip_failed);
		tipView = (TipFailedView)findViewById(R.id.tipView);
		remarkTv = (TextView)findViewById(R.id.remarkTv);
		tipView.setListener(this);
	}
	
	public void setRemark(String remarkStr){
		this.remarkStr = remarkStr;
	}

	@Override
	public void drawComplete() {
		dismiss();
	}

	@Override
	public void show() {
		if(!StrUtils.isEmpty(remarkStr)){
			super.show();
			tipView.invalidate();
			remarkTv.setText(remarkStr);
		}
	}
	
	public void show(String errorMsg){
		setRemark(errorMsg);
		show();
	}

	@Override
	public void dismiss() {
		super.dismiss();
		remarkStr = "";
		// tipView is still null if dismiss runs before onCreate, for example when the dialog was
		// never shown.
		if (tipView != null) {
			tipView.initParam();
		}
	}

	
}
