/*
 * Binds the activity's four views after the layout is inflated and releases them on unbind. The
 * constructor looks up each view by id in source and assigns it to the matching field of target.
 * unbind calls the base unbinding, then nulls those fields.
 */
package com.dalvilia.nianyi.ui.my.nxnotify;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class NXNotifyActivity_ViewBinding<T extends NXNotifyActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public NXNotifyActivity_ViewBinding(T target, View source) {
    super(target, source);

    // The lookup fails if the id is missing or the view is not of the given type; the quoted field
    // name appears in that error.
    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.lvNotify = Utils.findRequiredViewAsType(source, R.id.lv_notify, "field 'lvNotify'", ListView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is captured before super.unbind(), so the fields can still be nulled whatever the
    // base call does with its own reference.
    T target = (T) this.target;
    super.unbind();

    target.myToolBar = null;
    target.etName = null;
    target.lvNotify = null;
    target.llEmpty = null;
  }
}
