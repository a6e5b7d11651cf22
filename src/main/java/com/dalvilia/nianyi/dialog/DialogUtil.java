/*
 * Wraps an AlertDialog built around a custom layout with a title, two message lines, negative and
 * positive buttons and an input field. Callers fill in text and click handlers through the
 * getters. The required order is createDialog first, which builds mDialog and inflates mView, then
 * the getters, then show. Every other method dereferences mDialog and throws NullPointerException
 * if createDialog has not run. show displays the dialog and then applies width, background, focus
 * flags and the content view through setSize, and showKeyBoard toggles the soft keyboard after a
 * delay.
 */
package com.dalvilia.nianyi.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.CommonUtil;

public class DialogUtil {
    private AlertDialog mDialog;
    private TextView titleTv, messageTv, secondMessageTv, negativeTv, positiveTv;
    private TextView lineHor, lineVer;
    private View view_one;
    private View mView;
    private Context mContext;
    private EditText inputEt;

    public DialogUtil(Context context) {
        this.mContext = context;
    }

    public void createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        mDialog = builder.create();
        mView = View.inflate(mContext, R.layout.view_dialog, null);
        titleTv = mView.findViewById(R.id.dialog_title);
        messageTv = mView.findViewById(R.id.dialog_message);
        secondMessageTv = mView.findViewById(R.id.dialog_message_second);
        negativeTv = mView.findViewById(R.id.dialog_negative);
        positiveTv = mView.findViewById(R.id.dialog_positive);
        lineHor = mView.findViewById(R.id.dialog_line_hor);
        view_one = mView.findViewById(R.id.view_one);
        inputEt = mView.findViewById(R.id.dialog_input);
        mDialog.setCanceledOnTouchOutside(false);
        // Returning true for the back key consumes it, so back does not close the dialog. Together
        // with setCanceledOnTouchOutside(false), the dialog closes only when code calls dismiss.
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    /**
     * The width is CommonUtil.getPx(300) and the background is a rounded white drawable. Clearing
     * FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets the window take focus so the soft keyboard
     * can attach to inputEt. ADJUST_RESIZE shrinks the window when the keyboard opens, and
     * STATE_HIDDEN keeps the keyboard closed at first.
     */
    public void setSize() {
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.width = CommonUtil.getPx(300);
        mDialog.getWindow().setAttributes(params);
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_cornor_white_15);
        mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mDialog.setContentView(mView);
    }

    /**
     * setSize runs after mDialog.show() because AlertDialog installs its own content during the
     * first show. The setContentView call inside setSize then replaces that content with mView.
     */
    public void show() {
        mDialog.show();
        setSize();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public AlertDialog getDialog() {
        return mDialog;
    }

    public TextView getTitle() {
        return titleTv;
    }

    public TextView getMessage() {
        return messageTv;
    }

    public TextView getSecondMessage() {
        return secondMessageTv;
    }

    public TextView getNegative() {
        return negativeTv;
    }

    public TextView getPositive() {
        return positiveTv;
    }

    public View getViewOne() {
        return view_one;
    }

    public EditText getInputEt() {
        return inputEt;
    }

    /**
     * A new thread sleeps 300 ms so that the UI thread is not blocked, then posts the toggle back
     * to the UI thread. Nothing happens when mContext is not an Activity. toggleSoftInput hides
     * the keyboard if it is already showing.
     */
    public void showKeyBoard() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(300);
                if (mContext instanceof Activity) {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    });
                }
            }
        }).start();
    }
}
