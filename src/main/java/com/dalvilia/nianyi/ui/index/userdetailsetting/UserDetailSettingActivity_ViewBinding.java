/*
 * Binds UserDetailSettingActivity's toolbar, four switches and two rows from its layout, and
 * routes clicks on the two rows to onViewClicked. The constructor assigns each field from source
 * and keeps the two clickable views in fields of its own. unbind() nulls the activity's fields and
 * removes the click listeners from those kept views.
 */
package com.dalvilia.nianyi.ui.index.userdetailsetting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.SwitchView;

public class UserDetailSettingActivity_ViewBinding<T extends UserDetailSettingActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The two clickable views are held here so that unbind() can clear their listeners.
   */
  private View view2131297611;

  private View view2131297578;

  @UiThread
  public UserDetailSettingActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each required lookup throws when its id is missing under source, so the layout must contain
    // all of them with the listed types.
    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.switchNotSeeHimCircle = Utils.findRequiredViewAsType(source, R.id.switch_not_see_him_circle, "field 'switchNotSeeHimCircle'", SwitchView.class);
    target.switchCanSeeMineCircle = Utils.findRequiredViewAsType(source, R.id.switch_can_see_mine_circle, "field 'switchCanSeeMineCircle'", SwitchView.class);
    target.switchNotSeeHimTree = Utils.findRequiredViewAsType(source, R.id.switch_not_see_him_tree, "field 'switchNotSeeHimTree'", SwitchView.class);
    target.switchCanSeeMineTree = Utils.findRequiredViewAsType(source, R.id.switch_can_see_mine_tree, "field 'switchCanSeeMineTree'", SwitchView.class);
    View view;
    // The lookup and the cast are split here because the same view is both stored in a field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.rel_tree_record, "field 'relTreeRecord' and method 'onViewClicked'");
    target.relTreeRecord = Utils.castView(view, R.id.rel_tree_record, "field 'relTreeRecord'", RelativeLayout.class);
    view2131297611 = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the current one has
    // been handled, so one quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_notify, "field 'relNotify' and method 'onViewClicked'");
    target.relNotify = Utils.castView(view, R.id.rel_notify, "field 'relNotify'", RelativeLayout.class);
    view2131297578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.myToolBar = null;
    target.switchNotSeeHimCircle = null;
    target.switchCanSeeMineCircle = null;
    target.switchNotSeeHimTree = null;
    target.switchCanSeeMineTree = null;
    target.relTreeRecord = null;
    target.relNotify = null;

    // Clearing the listeners stops these views from calling back into an unbound activity.
    view2131297611.setOnClickListener(null);
    view2131297611 = null;
    view2131297578.setOnClickListener(null);
    view2131297578 = null;
  }
}
