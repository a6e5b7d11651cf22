/*
 * Callbacks for a single, double or long selection of a FamilyBean.
 */
package com.dalvilia.nianyi.widget.family;

import com.dalvilia.nianyi.ui.index.entity.FamilyBean;

public interface OnFamilyClickListener {
    void onFamilySelect(FamilyBean family);

    void douBouleSelect(FamilyBean family);

    void longSelect(FamilyBean family);

}
