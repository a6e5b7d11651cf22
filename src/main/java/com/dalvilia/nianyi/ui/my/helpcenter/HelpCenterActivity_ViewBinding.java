/*
 * Binds the help screen's toolbar, list and refresh layout from the inflated view into the
 * activity's fields, and clears them again on unbind.
 */
package com.dalvilia.nianyi.ui.my.helpcenter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class HelpCenterActivity_ViewBinding<T extends HelpCenterActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public HelpCenterActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is absent or the view is of another type, and names
    // the field in its message.
    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.lvHelp = Utils.findRequiredViewAsType(source, R.id.lv_help, "field 'lvHelp'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Held in a local before the base unbind so that the three fields below are cleared on that
    // same activity.
    T target = this.target;
    super.unbind();

    target.myToolBar = null;
    target.lvHelp = null;
    target.refreshLayout = null;
  }
}
