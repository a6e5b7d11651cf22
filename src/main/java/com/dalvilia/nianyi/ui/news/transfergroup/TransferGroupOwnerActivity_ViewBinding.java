/*
 * Finds the toolbar, the search box and the member list in source and assigns them to the
 * activity's fields, failing if any id is missing; unbind sets those fields back to null. No click
 * listeners are attached here, because the activity sets its own in loadData.
 */
package com.dalvilia.nianyi.ui.news.transfergroup;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class TransferGroupOwnerActivity_ViewBinding<T extends TransferGroupOwnerActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public TransferGroupOwnerActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.recyclerGroup = Utils.findRequiredViewAsType(source, R.id.recycler_group, "field 'recyclerGroup'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();
        target.myToolBar = null;
        target.etSearch = null;
        target.recyclerGroup = null;
    }
}
