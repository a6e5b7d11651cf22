/*
 * Shows a full-screen guide overlay as a DialogFragment with two images. Tapping iv_more hides it
 * and reveals iv_hd. Tapping iv_hd stores "2" under the key sp_guide_family through CacheUtils and
 * closes the dialog. onCreateView removes the title, sets the fullscreen flag, binds views with
 * ButterKnife and applies ImmersionBar status-bar settings. onStart makes the window transparent
 * and sized to MATCH_PARENT in both directions.
 */
package com.dalvilia.nianyi.dialog;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.CacheUtils;

public class GuideFamilyDialog extends DialogFragment {

    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_hd)
    ImageView ivHd;
    private View mView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.dialog_guide_family, container, false);
        Dialog dialog = getDialog();
        // requestWindowFeature must be called before the dialog gets its content. This works here
        // because DialogFragment sets the dialog's content view only after onCreateView has
        // returned.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setCanceledOnTouchOutside(true);
        //绑定
        ButterKnife.bind(this, mView);
        init(getActivity());
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarDarkFont(true, 0.5f).init();
        return mView;
    }


    private void init(Context context) {
    }

    //调整dialog背景大小
    @Override
    public void onStart() {
        super.onStart();
        // This runs each time the fragment starts, after the dialog exists, so getDialog() and its
        // window are available here.
        Window win = getDialog().getWindow();
        win.setWindowAnimations(R.style.DialogWindowStyle);
        // ColorDrawable(0) is fully transparent, so only the layout's own drawing is visible over
        // the screen.
        win.setBackgroundDrawable(new ColorDrawable(0));

        DisplayMetrics dm = new DisplayMetrics();

        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        // Dialog 充满整个屏幕
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @OnClick({R.id.iv_hd, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_hd:
                // Only this tap records the cache value; closing by touching outside leaves the
                // key unchanged.
                CacheUtils.putString("sp_guide_family", "2");
                dismiss();
                break;
            // The first step only swaps the images; the dialog stays open until iv_hd is tapped.
            case R.id.iv_more:
                ivMore.setVisibility(View.GONE);
                ivHd.setVisibility(View.VISIBLE);
                break;
        }
    }
}
