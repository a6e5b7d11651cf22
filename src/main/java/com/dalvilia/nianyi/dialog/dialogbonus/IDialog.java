package com.dalvilia.nianyi.dialog.dialogbonus;

import android.view.View;

/**
 * Handle passed to callbacks so a listener can dismiss the dialog without knowing its concrete
 * class.
 */
public interface IDialog {

    void dismiss();

    interface OnClickListener {

        /**
         * dialog button click listener
         */
        void onClick(IDialog widget);
    }

    interface OnDismissListener {

        /**
         * dialog dismiss listener
         */
        void onDismiss(IDialog dialog);
    }

    interface OnBuildListener {

        /**
         * builds a custom child view of the dialog
         */
        void onBuildChildView(IDialog widget, View view, int layoutRes);
    }
}
