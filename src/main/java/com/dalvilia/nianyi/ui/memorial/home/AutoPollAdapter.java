/*
 * Turns offering rows into one-line white TextViews for a scrolling RecyclerView ticker.
 * getItemCount inflates the count for longer lists, and onBindViewHolder folds each position back
 * onto the real list with a modulo, so the same rows repeat in order. Views are built in code with
 * no layout file. Taps go to an optional listener set through setClickListener.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferListBean;

import java.util.List;

/**
 * Scrolling offerings ticker ("name 敬献 gift"). With more than two rows the list repeats (1000
 * times, finite so that an unbounded measure stays cheap) for AutoPollRecyclerView to keep scrolling;
 * a tap reports the row's offering.
 */
public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.Holder> {
    private final Context context;
    private final List<ToOfferListBean> list;
    private OnClickListener clickListener;

    public interface OnClickListener {
        void onItemClick(ToOfferListBean bean);
    }

    public AutoPollAdapter(Context context, List<ToOfferListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        // 3 dp converted to pixels and truncated: on a density of 2.0 this gives 6 px top and
        // bottom and 12 px left and right.
        int pad = (int) (3 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad * 2, pad, pad * 2, pad);
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Position modulo the real size maps the repeated range back onto the rows; with 3 rows,
        // position 7 binds row 1. An empty list reports 0 items, so this modulo never runs with a
        // zero size.
        final ToOfferListBean bean = list.get(position % list.size());
        // A null name or commodity becomes empty text so the line still reads. The appellation is
        // added in parentheses only when non-empty, giving for example "A(B) 敬献 C".
        StringBuilder sb = new StringBuilder(bean.getUserName() == null ? "" : bean.getUserName());
        if (!TextUtils.isEmpty(bean.getAppellation())) sb.append("(").append(bean.getAppellation()).append(")");
        sb.append(" 敬献 ").append(bean.getCommodityName() == null ? "" : bean.getCommodityName());
        holder.tv.setText(sb);
        // A fresh listener per bind captures this row's bean, so a recycled view reports the row
        // it now shows. clickListener is read at tap time, so a listener set later still takes
        // effect.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) clickListener.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, 5 rows give 5000 positions, while 2 rows give just 2 and do not repeat.
        return list.size() > 2 ? list.size() * 1000 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tv;

        Holder(TextView tv) {
            super(tv);
            this.tv = tv;
        }
    }
}
