/*
 * A loading dialog whose content is the loading_logo_dialog layout, inflated in the constructor so
 * that getView works before the dialog is shown. onCreate installs that view and allows the back
 * key to cancel it but not outside taps. It also removes background dimming and centers a window
 * sized to its content.
 */
package com.dalvilia.nianyi.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalvilia.nianyi.R;

/**
 * desc   : 创建自定义dialog
 */
public class LoadingDialog extends Dialog{

    private Context mContext;
    private View view;


    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.LoadingDialog);
        mContext = context;
        // The view is inflated with no parent, so its size comes from the WRAP_CONTENT window
        // attributes set in onCreate.
        view  = LayoutInflater.from(mContext).inflate(R.layout.loading_logo_dialog, null, false);
    }


    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        view  = LayoutInflater.from(mContext).inflate(R.layout.loading_logo_dialog, null, false);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setDimAmount(0.0f);//背景无阴影
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    public View getView() {
        return view;
    }

    /**
     * onCreate reads view only on the first show, so a replacement takes effect only if it is set
     * before then.
     */
    public void setView(View view) {
        this.view = view;
    }
}
