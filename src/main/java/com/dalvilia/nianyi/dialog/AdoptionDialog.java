/*
 * Builds the dialog's whole view in code: a title naming the child, a row of two equal columns for
 * the adoptive father and mother, and a close link. setData must supply the three relatives before
 * the view is created; any of them may be null.
 */
package com.dalvilia.nianyi.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.index.entity.FamilyBean;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.PixelUtil;

/**
 * Shows a relative's adoptive father and mother (avatar and name). Built in code.
 */
public class AdoptionDialog extends DialogFragment {
    /**
     * Held only in fields, not in the fragment's arguments.
     */
    private FamilyBean father, mother, child;

    public void setData(FamilyBean father, FamilyBean mother, FamilyBean child) {
        this.father = father;
        this.mother = mother;
        this.child = child;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be dropped before the dialog's content is set, and getDialog is
        // null when the fragment is not shown as a dialog.
        if (getDialog() != null) getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        int p = PixelUtil.dip2px(getActivity(), 16);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(p, p, p, p);
        TextView title = new TextView(getActivity());
        // A missing child or name leaves just the suffix as the title.
        title.setText((child == null || child.getName() == null ? "" : child.getName()) + "的养父母");
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        LinearLayout row = new LinearLayout(getActivity());
        row.setGravity(Gravity.CENTER);
        // Zero width with weight 1 splits the row into two equal halves.
        row.addView(person("养父", father, R.mipmap.qinyou_zhanweitunan), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(person("养母", mother, R.mipmap.qinyou_zhanweitunv), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(row);
        TextView close = new TextView(getActivity());
        close.setText("关闭");
        close.setGravity(Gravity.CENTER);
        close.setPadding(p, p, p, 0);
        close.setOnClickListener(v -> dismiss());
        root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private View person(String role, FamilyBean b, int placeholder) {
        LinearLayout col = new LinearLayout(getActivity());
        col.setOrientation(LinearLayout.VERTICAL);
        col.setGravity(Gravity.CENTER);
        // Avatars are square, 56dp converted to pixels.
        int size = PixelUtil.dip2px(getActivity(), 56);
        ImageView iv = new ImageView(getActivity());
        col.addView(iv, new LinearLayout.LayoutParams(size, size));
        String avatar = b == null ? null : b.getAvatarUri();
        // A non-http avatar is taken as a mipmap resource name; getIdentifier returns 0 when no
        // such resource exists, and then the placeholder shows.
        if (avatar != null && !avatar.startsWith("http")) {
            int id = getResources().getIdentifier(avatar, "mipmap", getActivity().getPackageName());
            iv.setImageResource(id != 0 ? id : placeholder);
        } else {
            // Web addresses and null avatars both go to loadCircleImage with the placeholder.
            GlideUtils.loadCircleImage(getActivity(), avatar, iv, placeholder);
        }
        TextView t = new TextView(getActivity());
        // A missing person or name shows "未添加" after the role.
        t.setText(role + "：" + (b == null || b.getName() == null ? "未添加" : b.getName()));
        t.setGravity(Gravity.CENTER);
        col.addView(t);
        return col;
    }
}
