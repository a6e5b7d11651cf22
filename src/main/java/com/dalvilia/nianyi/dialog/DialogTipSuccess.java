/*
 * Shows a success tip that closes itself once its tip view reports that drawing is complete, then
 * tells an optional listener that the showing has ended. onCreate inflates the layout and
 * registers the dialog as the tip view's draw-complete listener. drawComplete calls dismiss, and
 * the overridden dismiss calls showEnd after the superclass has closed the window.
 */
package com.dalvilia.nianyi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.widget.TipSuccessView;

public class DialogTipSuccess extends Dialog implements TipSuccessView.DrawCompleteListener {

    private TipSuccessView tipView;
    private TextView mTitleTv;
    public DialogShowEndListener mListener;

    public DialogTipSuccess(Context context) {
        super(context, R.style.TipDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip_success);
        tipView = (TipSuccessView) findViewById(R.id.tipView);
        mTitleTv = findViewById(R.id.titleTv);
        tipView.setListener(this);
    }

    @Override
    public void drawComplete() {
        dismiss();
    }

    /**
     * Any call to dismiss, whether from drawComplete or from outside code, reaches showEnd when a
     * listener is set.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mListener != null) {
            mListener.showEnd();
        }
    }

    public void myShow() {
        show();
    }

    /**
     * show() must come first: the first show triggers onCreate, which binds mTitleTv, so calling
     * setText before it on a first showing would use a null field.
     */
    public void myShow(String title) {
        show();
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText(title);
    }

    public void setListener(DialogShowEndListener listener) {
        mListener = listener;
    }

    public interface DialogShowEndListener {
        void showEnd();
    }

}
