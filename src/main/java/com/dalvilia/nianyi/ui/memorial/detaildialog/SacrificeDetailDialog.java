/*
 * Builds its layout in code: a 200 dp picture with a close icon in the top-end corner, above a
 * description. It gives those views ids and calls ButterKnife.bind on the root. Content is drawn
 * by show, which is called from setSacriceDetail and again at the end of onCreateView. show does
 * nothing while tvDis is null, so values given early wait in url and detail. In onStart the window
 * is set to 85% of the screen width.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvilia.nianyi.R;

import butterknife.ButterKnife;

/**
 * Picture and description of one real-world offering (NySacrificeActivity). setSacriceDetail may
 * come before the view exists: the values are kept and shown when it is built.
 */
public class SacrificeDetailDialog extends DialogFragment {
    /**
     * Set only through ButterKnife.bind; show tests tvDis for null before using these views.
     */
    ImageView ivGoods;
    TextView tvDis;
    ImageView ivClose;
    private String url, detail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the dialog's content view is set, which happens after onCreateView
        // returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // 12 dp of padding in pixels, e.g. 36 px at density 3.0; it is also the gap above the
        // description.
        int p = (int) (12 * dp);
        root.setPadding(p, p, p, p);
        FrameLayout top = new FrameLayout(getActivity());
        ImageView goods = new ImageView(getActivity());
        goods.setId(R.id.iv_goods);
        goods.setScaleType(ImageView.ScaleType.CENTER_CROP);
        top.addView(goods, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (200 * dp)));
        ImageView close = new ImageView(getActivity());
        close.setId(R.id.iv_close);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        top.addView(close, new FrameLayout.LayoutParams((int) (32 * dp), (int) (32 * dp), Gravity.END));
        root.addView(top);
        TextView dis = new TextView(getActivity());
        dis.setId(R.id.tv_dis);
        dis.setTextColor(Color.parseColor("#333333"));
        dis.setPadding(0, p, 0, 0);
        root.addView(dis);
        ButterKnife.bind(this, root);
        // Covers values passed to setSacriceDetail before the view existed.
        show();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 85% of the screen width, e.g. 918 px on a 1080 px wide screen; the height wraps the
        // content.
        win.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setSacriceDetail(String url, String detail) {
        this.url = url;
        this.detail = detail;
        show();
    }

    private void show() {
        // Before the view exists this only leaves the values stored for onCreateView's call.
        if (tvDis == null) return;
        tvDis.setText(detail);
        // An empty url leaves the picture as it was; the description is always set, and a null one
        // shows as empty.
        if (!TextUtils.isEmpty(url)) Glide.with(ivGoods).load(url).into(ivGoods);
    }

    public void onViewClicked() {
        dismiss();
    }
}
