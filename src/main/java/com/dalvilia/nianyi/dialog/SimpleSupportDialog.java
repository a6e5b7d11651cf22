/*
 * Stacks a title, a full-width picture and a 我知道了 key that dismisses, calling the subclass's
 * title() and picture() each time the view is created.
 */
package com.dalvilia.nianyi.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.utils.PixelUtil;

/**
 * Base of the small sample-picture dialogs: a title, a picture and a close key, built in code.
 */
abstract class SimpleSupportDialog extends DialogFragment {
    /**
     * Read once per onCreateView; a changed value shows only when the view is built again.
     */
    protected abstract String title();

    /**
     * Must be a drawable resource id, since it goes straight to setImageResource.
     */
    protected abstract int picture();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int p = PixelUtil.dip2px(getActivity(), 12);
        root.setPadding(p, p, p, p);
        TextView t = new TextView(getActivity());
        t.setText(title());
        t.setTextSize(17);
        t.setGravity(Gravity.CENTER);
        root.addView(t);
        ImageView iv = new ImageView(getActivity());
        // With MATCH_PARENT width, adjusted bounds let the height follow the picture's aspect
        // ratio instead of leaving empty space.
        iv.setAdjustViewBounds(true);
        iv.setImageResource(picture());
        root.addView(iv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView close = new TextView(getActivity());
        close.setText("我知道了");
        close.setTextSize(16);
        close.setGravity(Gravity.CENTER);
        // No bottom padding here because the root's own padding already spaces the key from the
        // edge.
        close.setPadding(p, p, p, 0);
        close.setOnClickListener(v -> dismiss());
        root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }
}
