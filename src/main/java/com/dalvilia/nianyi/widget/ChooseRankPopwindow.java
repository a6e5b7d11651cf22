/*
 * Shows a rank picker in a popup: a bar with cancel and confirm keys above a wheel. The
 * constructor copies each bean's rank name into a parallel list, so a wheel index selects the bean
 * at the same index. init must be called before showing, because it sets the adapter and the
 * starting item. On confirm, the bean under the wheel and the type given to init go to the
 * listener.
 */
package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvilia.nianyi.ui.index.entity.CollateralRankBean;
import com.dalvilia.nianyi.widget.wheelview.AbstractWheelTextAdapter;
import com.dalvilia.nianyi.widget.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of rank names for one kind of cousin; confirming gives the chosen rank and the kind.
 */
public class ChooseRankPopwindow extends PopupWindow {
    public interface OnClickListener {
        void confirm(CollateralRankBean bean, int type);
    }

    private final Context context;
    private final List<CollateralRankBean> data;
    private final WheelView wheel;
    /**
     * Same order and length as data; this is what lets getCurrentItem() index straight into data.
     */
    private final List<String> names = new ArrayList<>();
    /**
     * Stored only to be handed back in confirm; it has no effect on the wheel itself.
     */
    private int type;

    public ChooseRankPopwindow(Context context, List<CollateralRankBean> data, final OnClickListener listener) {
        super(context);
        this.context = context;
        this.data = data;
        for (CollateralRankBean b : data) names.add(b.getRankName());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = key("取消"), ok = key("确定");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        wheel = new WheelView(context);
        root.addView(wheel);
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            dismiss();
            // With an empty list there is no bean to pick, so confirm just closes without calling
            // the listener.
            if (!this.data.isEmpty()) listener.confirm(this.data.get(wheel.getCurrentItem()), type);
        });
        setContentView(root);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable together with outside-touchable makes a tap outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView key(String s) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextSize(16);
        t.setGravity(Gravity.CENTER);
        // 12 dp turned into pixels, e.g. 24 px at density 2.
        int p = (int) (12 * context.getResources().getDisplayMetrics().density);
        t.setPadding(p, p, p, p);
        return t;
    }

    /** Shows the wheel at the given position for the given kind. */
    public void init(int position, int type) {
        // Replaces the adapter on each call, so the popup can be reused for another position or
        // type.
        this.type = type;
        wheel.setViewAdapter(new AbstractWheelTextAdapter(context, names, position, 18, 16) {
        });
        wheel.setCurrentItem(position);
    }
}
