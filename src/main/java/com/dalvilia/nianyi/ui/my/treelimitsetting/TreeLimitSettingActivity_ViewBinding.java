/*
 * Binds the four views of TreeLimitSettingActivity by id when the binding is created and clears
 * those fields on unbind. Each lookup is required, so a layout without one of these ids fails at
 * bind time rather than later.
 */
package com.dalvilia.nianyi.ui.my.treelimitsetting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class TreeLimitSettingActivity_ViewBinding<T extends TreeLimitSettingActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public TreeLimitSettingActivity_ViewBinding(T target, View source) {
        super(target, source);

        // The string names the field so a missing or wrongly typed view produces a clear error.
        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Target is kept in a local before super.unbind() so the fields below can still be cleared
        // whatever the base unbind does to this.target.
        T target = this.target;
        super.unbind();
        target.myToolBar = null;
        target.listView = null;
        target.llEmpty = null;
        target.refreshLayout = null;
    }
}
