/*
 * Shows a gift's picture at 260 by 260 dp above its name, on a transparent full-screen dialog.
 * setData must be called before the view is built, because onCreateView reads the bean only once.
 * With no bean, the picture and name stay empty. A tap on the content or outside it closes the
 * dialog.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Preview of a gift before offering it: its large (often animated) picture and its name. A tap
 * anywhere closes it.
 */
public class LookGifDialog extends DialogFragment {
    private GiftDataBean bean;

    public void setData(GiftDataBean bean) {
        this.bean = bean;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the dialog's content view is set, and that happens only after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        // dp turns design sizes into pixels, e.g. 260 dp is 780 px at density 3.0.
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(iv, new LinearLayout.LayoutParams((int) (260 * dp), (int) (260 * dp)));
        TextView tv = new TextView(getContext());
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        root.addView(tv);
        if (bean != null) {
            tv.setText(bean.getCommodityName());
            // The full url is used first, and thumbUrl only when url is empty; if both are empty,
            // nothing is loaded.
            String url = TextUtils.isEmpty(bean.getUrl()) ? bean.getThumbUrl() : bean.getUrl();
            // Glide.with(this) ties the load to the fragment, so it stops when the dialog goes
            // away.
            if (!TextUtils.isEmpty(url)) Glide.with(this).load(url).into(iv);
        }
        // The root fills the whole window, so a tap anywhere on it dismisses the dialog.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        // Done in onStart, once the dialog window exists and is being shown; the transparent
        // background leaves only the picture and name visible.
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
