package com.dalvilia.nianyi.widget.flowtaglayout;

import android.view.View;

/**
 * Hears a tap on a tag.
 */
public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
