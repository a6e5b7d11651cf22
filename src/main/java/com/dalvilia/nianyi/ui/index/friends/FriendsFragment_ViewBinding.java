/*
 * Wires FriendsFragment's annotated fields to views in the given root by id, and routes clicks on
 * the add-friend view to onViewClicked through a debouncing listener. unbind clears those fields
 * and detaches the listener so the fragment no longer points at the old views.
 */
package com.dalvilia.nianyi.ui.index.friends;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;

public class FriendsFragment_ViewBinding<T extends FriendsFragment> extends BaseFragment_ViewBinding<T> {
private View viewTvAddFriend;

@UiThread
public FriendsFragment_ViewBinding(final T target, View source) {
    super(target, source);

    // The required lookups fail with the quoted field description if the id is missing or the view
    // has the wrong type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // The view is also kept in viewTvAddFriend so that unbind can remove its click listener.
    View view = Utils.findRequiredView(source, R.id.tv_add_friend, "field 'tvAddFriend' and method 'onViewClicked'");
    target.tvAddFriend = Utils.castView(view, R.id.tv_add_friend, "field 'tvAddFriend'", TextView.class);
    viewTvAddFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
            target.onViewClicked();
        }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
}

@Override
public void unbind() {
    T target = this.target;

    super.unbind();

    target.listView = null;
    target.tvAddFriend = null;
    target.llEmpty = null;
    target.refreshLayout = null;

    viewTvAddFriend.setOnClickListener(null);
    viewTvAddFriend = null;
}
}
