/*
 * Wraps the single header row; headerViewRoot is the LinearLayout into which the adapter adds
 * every header view on each bind.
 */
package com.dalvilia.nianyi.ui.circle.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.nianyi.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.header_view_root)
    public LinearLayout headerViewRoot;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
