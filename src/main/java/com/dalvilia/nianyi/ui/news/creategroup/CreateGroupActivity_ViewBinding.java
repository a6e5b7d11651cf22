/*
 * Binds CreateGroupActivity's toolbar, search box, member list and side bar to its fields after
 * the base binding, throwing at once if any is missing. unbind clears them after the base unbind.
 * No click listeners are attached here.
 */
package com.dalvilia.nianyi.ui.news.creategroup;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.SideBar;

public class CreateGroupActivity_ViewBinding<T extends CreateGroupActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public CreateGroupActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.contactsLv = Utils.findRequiredViewAsType(source, R.id.contacts_lv, "field 'contactsLv'", RecyclerView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before super.unbind() so the fields can still be cleared afterwards.
        T target = this.target;

        super.unbind();

        target.myToolBar = null;
        target.etSearch = null;
        target.contactsLv = null;
        target.sideBar = null;
    }
}
