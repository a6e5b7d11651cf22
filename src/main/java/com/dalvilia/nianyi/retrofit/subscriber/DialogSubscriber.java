/*
 * Adds a loading dialog to BaseSubscriber. The dialog is created and shown once subscription
 * passes the network check, and it is closed on completion or error. The style selects the
 * behaviour: Default_Style uses LoadingDialog with a spinning logo, and any other value makes
 * init, show and dismiss do nothing. With isShowDialog false, the dialog is still created but
 * never shown. Each constructor sets at most one option and leaves the others at their defaults.
 */
package com.dalvilia.nianyi.retrofit.subscriber;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.ImageView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.dialog.LoadingDialog;

import org.reactivestreams.Subscription;

/**
 * 带dialog的网络请求结果订阅者
 */
public abstract class DialogSubscriber<T> extends BaseSubscriber<T> {

    /**
     * Only Default_Style is handled in the switch statements below; Other_Style or any other value
     * falls to the empty default branch.
     */
    public static final int Default_Style = 0;
    public static final int Other_Style = 1;
    private LoadingDialog loadingDialog;
    private ObjectAnimator objectAnimator;
    private String mTitle;
    private int mStyle = Default_Style;
    private boolean isShowDialog = true;

    public DialogSubscriber(Context context) {
        super(context);
    }

    public DialogSubscriber(Context context, int style) {
        super(context);
        this.mStyle = style;
    }

    public DialogSubscriber(Context context, String title) {
        super(context);
        this.mTitle = title;
    }

    public DialogSubscriber(Context context, boolean isShowDialog) {
        super(context);
        this.isShowDialog = isShowDialog;
    }

    @Override
    public void onSubscribe(Subscription s) {
        super.onSubscribe(s);
        // With no network, super.onSubscribe has already run this class's onError, so the dialog
        // is not opened after the failure has been reported.
        if (networkIsAvailable) {
            initDialog();
            showDialog();
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        dismissDialog();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // super.onError calls onRxError first, so the dialog closes only after the subclass has
        // handled the error.
        dismissDialog();
    }

    private void initDialog() {
        switch (mStyle) {
            case Default_Style:
                initDialogDefault();
                break;
            default:
                break;
        }
    }

    private void showDialog() {
        switch (mStyle) {
            case Default_Style:
                showDialogDefault();
                break;
            default:
                break;
        }
    }

    private void dismissDialog() {
        switch (mStyle) {
            case Default_Style:
                dismissDialogDefault();
                break;
            default:
                break;
        }
    }

    private void initDialogDefault() {
        // Creating the dialog only when it is null lets the same instance be reused if onSubscribe
        // runs again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
    }

    private void showDialogDefault() {
        if (loadingDialog != null) {
            // A dialog that is already showing is dismissed before it is shown again.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            if (isShowDialog == true) {
                loadingDialog.show();
                // The view with id loading_logo_line must exist in the dialog's layout, because
                // the cast and the animator depend on it.
                ImageView lodingAnimIv = ( ImageView ) loadingDialog.getView().findViewById(R.id.loading_logo_line);
                // One full turn every 2000 ms, repeated until paused.
                objectAnimator = ObjectAnimator.ofFloat(lodingAnimIv, "rotation", 360);
                objectAnimator.setDuration(2000);
                objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
                objectAnimator.start();
            }

        }
    }

    private void dismissDialogDefault() {
        // The animator is paused only while the dialog is showing and the animation is running.
        // The dialog itself is dismissed whenever it exists.
        if (loadingDialog != null && loadingDialog.isShowing() && objectAnimator != null && objectAnimator.isRunning()) {
            objectAnimator.pause();
        }

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

}
