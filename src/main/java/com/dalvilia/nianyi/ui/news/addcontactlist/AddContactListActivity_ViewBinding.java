/*
 * Binds AddContactListActivity's toolbar, contact list and side bar to their views by id with
 * ButterKnife's required-view helper, which fails when a view is absent or has another type.
 * unbind first lets the base class unbind, then clears the three fields so the activity keeps no
 * view references.
 */
package com.dalvilia.nianyi.ui.news.addcontactlist;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.SideBar;

public class AddContactListActivity_ViewBinding<T extends AddContactListActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public AddContactListActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
        target.contactsLv = Utils.findRequiredViewAsType(source, R.id.contacts_lv, "field 'contactsLv'", RecyclerView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.myToolBar = null;
        target.contactsLv = null;
        target.sideBar = null;
    }
}
