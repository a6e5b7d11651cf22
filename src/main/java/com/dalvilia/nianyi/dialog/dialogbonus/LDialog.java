/*
 * Builder stores the layout, dim amount, outside-touch flag and listeners; its show() inflates the
 * layout, styles the window, lets the build listener fill the view, then shows the dialog and
 * returns it. Each call to Builder.show() makes a new dialog.
 */
package com.dalvilia.nianyi.dialog.dialogbonus;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A centred dialog made from a layout: the build listener fills the inflated view, and every dismissal
 * reaches the dismiss listener.
 */
public class LDialog extends Dialog implements IDialog {

    /**
     * Package-private, so code outside this package creates the dialog through Builder.
     */
    LDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context context;
        /**
         * Must be set through setDialogView before show, since inflating resource id 0 fails.
         */
        private int layoutRes;
        private float dim = 0.5f;
        private boolean cancelable = true;
        private IDialog.OnBuildListener buildListener;
        private IDialog.OnDismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDialogView(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** How dark the screen behind the dialog gets (0 to 1). */
        public Builder setWindowBackgroundP(float dim) {
            this.dim = dim;
            return this;
        }

        public Builder setCancelableOutSide(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setBuildChildListener(IDialog.OnBuildListener listener) {
            this.buildListener = listener;
            return this;
        }

        public Builder setOnDismissListener(IDialog.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public LDialog show() {
            final LDialog d = new LDialog(context);
            // Inflated without a parent, so the layout_ attributes of the layout's root are not
            // applied.
            View view = LayoutInflater.from(context).inflate(layoutRes, null);
            d.setContentView(view);
            // Only touches outside are controlled here; the back key still cancels.
            d.setCanceledOnTouchOutside(cancelable);
            Window w = d.getWindow();
            if (w != null) {
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                w.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                w.setDimAmount(dim);
            }
            // Runs before show so the views are filled in before the dialog appears.
            if (buildListener != null) buildListener.onBuildChildView(d, view, layoutRes);
            // The listener receives this LDialog rather than the DialogInterface.
            if (dismissListener != null) d.setOnDismissListener(di -> dismissListener.onDismiss(d));
            d.show();
            return d;
        }
    }
}
