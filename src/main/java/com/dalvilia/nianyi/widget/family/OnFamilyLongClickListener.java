/*
 * Single callback that hands over a FamilyBean for long-click handling.
 */
package com.dalvilia.nianyi.widget.family;

import com.dalvilia.nianyi.ui.index.entity.FamilyBean;

public interface OnFamilyLongClickListener {

    void onFamilyLongClick(FamilyBean family);

}
