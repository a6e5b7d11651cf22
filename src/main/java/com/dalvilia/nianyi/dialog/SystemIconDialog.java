/*
 * Fills a three-column grid with the avatar pictures of the chosen row of ICONS, resolving each
 * name to a mipmap at run time. fill() runs when the view is created and again from setType, so
 * the type can be set before or after the dialog shows. Tapping a picture sends its resource name,
 * not its id, to the listener and dismisses.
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
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.utils.PixelUtil;

/**
 * The built-in avatars for men (type 1) or women (type 2); the tapped one's picture name goes back to the
 * listener (it is stored as the avatar and shown by name). Built in code.
 */
public class SystemIconDialog extends DialogFragment {
    public interface CallBackListener {
        void returnSelected(String type);
    }

    /**
     * Row 0 holds the men's names and row 1 the women's; names with no matching mipmap are
     * skipped.
     */
    private static final String[][] ICONS = {{"qinyou_zhanweitunan", "qinyou_zhanweitunnan2", "qinyou_yuan_man"},
            {"qinyou_zhanweitunv", "qinyou_zhanweitunv2", "qinyou_yuan_women"}};
    private CallBackListener listener;
    /**
     * Any value other than 2 selects row 0.
     */
    private int type = 1;
    private GridLayout grid;

    public void setCallbackListener(CallBackListener listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.type = type;
        fill();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView t = new TextView(getActivity());
        t.setText("选择系统头像");
        t.setTextSize(17);
        t.setGravity(Gravity.CENTER);
        int p = PixelUtil.dip2px(getActivity(), 12);
        t.setPadding(p, p, p, p);
        root.addView(t);
        grid = new GridLayout(getActivity());
        grid.setColumnCount(3);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((LinearLayout.LayoutParams) grid.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
        fill();
        return root;
    }

    private void fill() {
        // Before onCreateView, or once detached, there is no grid or activity, so setType then
        // only stores the type.
        if (grid == null || getActivity() == null) return;
        // Clears the previous row so that switching type does not append a second set.
        grid.removeAllViews();
        int size = PixelUtil.dip2px(getActivity(), 64), m = PixelUtil.dip2px(getActivity(), 8);
        for (final String name : ICONS[type == 2 ? 1 : 0]) {
            int id = getResources().getIdentifier(name, "mipmap", getActivity().getPackageName());
            // getIdentifier returns 0 when no resource has that name.
            if (id == 0) continue;
            ImageView iv = new ImageView(getActivity());
            iv.setImageResource(id);
            iv.setOnClickListener(v -> {
                if (listener != null) listener.returnSelected(name);
                dismiss();
            });
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            // Each picture is 64dp square with 8dp margins on every side.
            lp.width = lp.height = size;
            lp.setMargins(m, m, m, m);
            grid.addView(iv, lp);
        }
    }
}
