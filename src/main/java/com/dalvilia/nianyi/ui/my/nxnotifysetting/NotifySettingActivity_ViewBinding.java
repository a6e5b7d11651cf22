/*
 * Finds the activity's seven bound views by id and assigns them to its fields. It routes clicks on
 * both rows to onViewClicked, and unbind later clears the fields and detaches those listeners. The
 * constructor must run before unbind, because unbind uses the two stored row views to remove their
 * listeners.
 */
package com.dalvilia.nianyi.ui.my.nxnotifysetting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class NotifySettingActivity_ViewBinding<T extends NotifySettingActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the rel_type row so that unbind can detach its click listener.
   */
  private View view2131297614;

  /**
   * Holds the rel_time row for the same detach step in unbind.
   */
  private View view2131297608;

  @UiThread
  public NotifySettingActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    View view;
    // findRequiredView fails at bind time if the id is absent, and the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rel_type, "field 'relType' and method 'onViewClicked'");
    target.relType = Utils.castView(view, R.id.rel_type, "field 'relType'", RelativeLayout.class);
    view2131297614 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // then calls the shared handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_time, "field 'relTime' and method 'onViewClicked'");
    target.relTime = Utils.castView(view, R.id.rel_time, "field 'relTime'", RelativeLayout.class);
    view2131297608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields below are cleared on the same activity, whatever super.unbind
    // does with this.target.
    T target = this.target;
    super.unbind();

    target.myToolBar = null;
    target.ivRight = null;
    target.tvType = null;
    target.relType = null;
    target.ivRight2 = null;
    target.tvTime = null;
    target.relTime = null;

    // Assumes a single unbind after construction, because the references are nulled right after
    // their listeners are removed.
    view2131297614.setOnClickListener(null);
    view2131297614 = null;
    view2131297608.setOnClickListener(null);
    view2131297608 = null;
  }
}
