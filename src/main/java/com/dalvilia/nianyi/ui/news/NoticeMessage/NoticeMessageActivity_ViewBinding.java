/*
 * Connects NoticeMessageActivity's three @BindView fields to views in the inflated layout and
 * releases them later. The constructor looks up each view by id after the base binding runs.
 * unbind clears the same fields after the base unbind.
 */
package com.dalvilia.nianyi.ui.news.NoticeMessage;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class NoticeMessageActivity_ViewBinding<T extends NoticeMessageActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public NoticeMessageActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has another type.
        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // target is kept in a local before super.unbind() so the three fields can still be nulled
        // afterwards, which drops the activity's references to the views.
        T target = this.target;

        super.unbind();

        target.myToolBar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
