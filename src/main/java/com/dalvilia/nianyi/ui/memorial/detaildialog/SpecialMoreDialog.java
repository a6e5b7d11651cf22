/*
 * Bottom-anchored, full-width dialog with four tappable rows. A tap on any row reports that row's
 * view id to a registered CallBackListener, and the listener decides what happens next. Views are
 * bound in onCreateView. Window styling waits for onStart because the dialog window must exist
 * first. setCallbackListener has to be called before any row is tapped, since onViewClicked calls
 * the listener without checking it.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;

public class SpecialMoreDialog extends DialogFragment {

    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.ll_erweima)
    LinearLayout llErweima;
    @BindView(R.id.ll_lyl)
    LinearLayout llLyl;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    private View mView;
    /**
     * Receives the id of the tapped row and is set through setCallbackListener.
     */
    private CallBackListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.dialog_special_more, container, false);
        // Tapping outside the dialog's area dismisses it.
        getDialog().setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, mView);
        init(getActivity());
        return mView;
    }

    private void init(Context context) {

    }


    @OnClick({R.id.ll_add, R.id.ll_erweima, R.id.ll_lyl, R.id.ll_photo})
    public void onViewClicked(View view) {
        // Each case forwards the same id it matched: tapping ll_photo, for example, passes
        // R.id.ll_photo to the listener.
        switch (view.getId()) {
            case R.id.ll_add:
                listener.onSpecialMoreListener(R.id.ll_add);
                break;
            case R.id.ll_erweima:
                listener.onSpecialMoreListener(R.id.ll_erweima);
                break;
            case R.id.ll_lyl:
                listener.onSpecialMoreListener(R.id.ll_lyl);
                break;
            case R.id.ll_photo:
                listener.onSpecialMoreListener(R.id.ll_photo);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        win.setWindowAnimations(R.style.DialogWindowStyle);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // BOTTOM gravity with MATCH_PARENT width pins the dialog to the bottom edge of the screen
        // at full width, and the height stays as the existing params set it.
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);

    }

    public void setCallbackListener(CallBackListener listener) {
        this.listener = listener;
    }


    /**
     * Implemented by the host to act on a tapped row; id is always one of the four row view ids.
     */
    public interface CallBackListener {
        void onSpecialMoreListener(int id);
    }
}
