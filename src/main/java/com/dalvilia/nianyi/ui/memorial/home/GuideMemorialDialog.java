/*
 * Shows a full-screen, transparent, step-by-step guide where each tap hides the current step panel
 * and reveals the next. Taps move along the chain ll_qh, ll_type, ll_dn, ll_lw, ll_more, ll_jx. A
 * tap on ll_jx stores "2" under the cache key "sp_memorial_guide" and closes the dialog.
 * onCreateView strips the title and sets fullscreen before the content is attached, and onStart
 * sizes the window once the dialog has been shown.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import android.app.Dialog;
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

import com.gyf.barlibrary.ImmersionBar;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.CacheUtils;

public class GuideMemorialDialog extends DialogFragment {
    /**
     * Step panels. The layout decides which one is visible first; onViewClicked only swaps
     * visibility between neighbours in the chain.
     */
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_dn)
    LinearLayout llDn;
    @BindView(R.id.ll_lw)
    LinearLayout llLw;
    @BindView(R.id.ll_qh)
    LinearLayout llQh;
    @BindView(R.id.ll_jx)
    LinearLayout llJx;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    private View mView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.dialog_guide_memorial, container, false);
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉dialog的标题，需要在setContentView()之前
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A tap outside dismisses the guide without reaching ll_jx, so in that case the cache key
        // is not written.
        dialog.setCanceledOnTouchOutside(true);
        // Binding must follow inflation so that all six panels are non-null before any tap
        // arrives.
        ButterKnife.bind(this,mView);
        init(getActivity());
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarDarkFont(true, 0.5f).init();
        return mView;
    }

    private void init(Context context) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // These settings are applied after super.onStart, which shows the dialog. MATCH_PARENT in
        // both directions plus a transparent background lets the guide layout cover the whole
        // screen instead of sitting in a default-sized dialog frame.
        Window win = getDialog().getWindow();
        win.setWindowAnimations(R.style.DialogWindowStyle);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.ll_type, R.id.ll_dn, R.id.ll_lw, R.id.ll_qh, R.id.ll_jx, R.id.ll_more})
    public void onViewClicked(View view) {
        // Each case hides the tapped panel and shows the next one. For example, a tap on ll_dn
        // hides it and shows ll_lw, and the following tap replaces ll_lw with ll_more.
        switch (view.getId()) {
            case R.id.ll_type:
                llType.setVisibility(View.GONE);
                llDn.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_dn:
                llDn.setVisibility(View.GONE);
                llLw.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_lw:
                llLw.setVisibility(View.GONE);
                llMore.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_jx:
                llJx.setVisibility(View.GONE);
                // Written before dismiss, so the flag is stored even though the dialog is being
                // torn down.
                CacheUtils.putString("sp_memorial_guide", "2");
                dismiss();
                break;
            case R.id.ll_more:
                llMore.setVisibility(View.GONE);
                llJx.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_qh:
                llQh.setVisibility(View.GONE);
                llType.setVisibility(View.VISIBLE);
                break;
        }
    }
}
