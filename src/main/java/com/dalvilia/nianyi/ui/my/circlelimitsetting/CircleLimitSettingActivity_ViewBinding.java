/*
 * Assigns the activity's four view fields from the source layout and clears them on unbind. The
 * constructor runs the parent binding first, then looks up each id with
 * Utils.findRequiredViewAsType, which fails naming the quoted field when a view is absent or of
 * another type.
 */
package com.dalvilia.nianyi.ui.my.circlelimitsetting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class CircleLimitSettingActivity_ViewBinding<T extends CircleLimitSettingActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public CircleLimitSettingActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind(), so the fields below are nulled on
        // it whatever the parent does to its own reference.
        T target = this.target;

        super.unbind();
        target.myToolBar = null;
        target.listView = null;
        target.llEmpty = null;
        target.refreshLayout = null;
    }
}
