/*
 * A dialog that asks for a line of text and offers cancel and confirm buttons, built through the
 * nested Builder. The Builder creates the dialog in its constructor, and create() inflates the
 * input layout and routes both button clicks back to the Builder's onClick. onClick passes the
 * result to an OnCloseListener. Neither button dismisses the dialog itself; the listener has to do
 * that. When the dialog is first shown, onCreate sets its width to the screen width minus a margin
 * on each side.
 */
package com.dalvilia.nianyi.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.CommonUtil;

/**
 * 修改相册名称
 */
public class InputDialog extends Dialog {

    /**
     * Kept for onCreate, which needs it to reach the window service.
     */
    private Context context;
    private OnCloseListener listener;

    /**
     * The constructors are private, so instances come only through Builder.
     */
    private InputDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    private InputDialog(Context context) {
        this(context, R.style.PromptDialogStyle);
    }

    private InputDialog(Context context, boolean cancelable) {
        this(context);
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        // Runs on first show, after create has set the content view; only the width changes, and
        // the other window attributes keep their theme values.
        Window mWindow = getWindow();
        WindowManager.LayoutParams wl = mWindow.getAttributes();
        // Leaves a margin on each side: if marginBorder came out as 90 px on a 1080 px wide
        // screen, the dialog would be 1080 - 2 * 90 = 900 px wide.
        int marginBorder = CommonUtil.dip2px(30.0F);
        wl.width = dm.widthPixels - marginBorder * 2;
        mWindow.setAttributes(wl);
    }

    public static class Builder implements View.OnClickListener {
        private InputDialog dialog;
        private Context context;
        private String title = "";
        private int titleSize = 0;
        private int titleColorId = 0;
        /**
         * When it is null, the buttons do nothing beyond the empty-input check on confirm.
         */
        private OnCloseListener myListener = null;
        /**
         * Null until create() runs; onClick reads it for the confirm button.
         */
        EditText edtContent;

        /**
         * The dialog is made up front, so create() and show() return this same instance every
         * time.
         */
        public Builder(Context context) {
            dialog = new InputDialog(context);
            this.context = context;

        }

        public Builder(Context context, int themeResId) {
            dialog = new InputDialog(context, themeResId);
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleSize(int size) {
            this.titleSize = size;
            return this;
        }

        public Builder setTitleColor(int resId) {
            this.titleColorId = resId;
            return this;
        }

        public Builder setOnCloseClickListener(
                OnCloseListener onCloseClickListener) {
            this.myListener = onCloseClickListener;
            return this;
        }

        /**
         * Each call inflates a fresh layout and replaces the dialog content. Text typed before a
         * second create() is lost, and edtContent then points at the new field.
         */
        public InputDialog create() {
            if (dialog != null) {
                // Inflated with a null parent, so layout attributes on the XML root are ignored.
                View mInflate = LayoutInflater.from(context).inflate(R.layout.input_dialog, null);
                TextView tvCancel = (TextView) mInflate.findViewById(R.id.tv_cancel);
                // Listeners are only attached here, so onClick never runs before edtContent is
                // assigned.
                tvCancel.setOnClickListener(this);
                edtContent = (EditText) mInflate.findViewById(R.id.content);
                TextView tvSure = (TextView) mInflate.findViewById(R.id.tv_sure);
                tvSure.setOnClickListener(this);
                dialog.setContentView(mInflate);
            }

            return dialog;
        }

        /**
         * Returns the same dialog that create() returns, after showing it.
         */
        public InputDialog show() {
            create().show();
            return dialog;
        }

        @Override
        public void onClick(View view) {
            // Only the two buttons registered in create() are sent here.
            switch (view.getId()) {
                case R.id.tv_cancel:
                    if (myListener != null)
                        myListener.onClick(dialog, "", false);
                    break;
                case R.id.tv_sure:
                    // Empty input calls T.ss and skips the listener. Text made only of spaces does
                    // not count as empty here and goes through.
                    if (TextUtils.isEmpty(edtContent.getText().toString())) {
                        T.ss("请输入相册名称");
                    } else if (myListener != null) {
                        myListener.onClick(dialog, edtContent.getText().toString(), true);
                    }
                    break;
            }

        }
    }


    public interface OnCloseListener {
        /**
         * content is "" when confirm is false and never empty when confirm is true.
         */
        void onClick(Dialog dialog, String content, boolean confirm);
    }
}
