/*
 * Holds the placeholder row's root view and text view; the adapter sets its click listener on
 * emptyRootView.
 */
package com.dalvilia.nianyi.ui.circle.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.nianyi.R;

/**
 * EmptyViewHolder
 */
public class EmptyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.emptyLayout)
    public View emptyRootView;
    @BindView(R.id.emptyTv)
    public TextView emptyTv;

    public EmptyViewHolder(View itemView) {
        super(itemView);
        // Both layouts that setBaseEmptyView can return must contain emptyLayout and emptyTv, or
        // binding fails here.
        ButterKnife.bind(this,itemView);
    }

}
