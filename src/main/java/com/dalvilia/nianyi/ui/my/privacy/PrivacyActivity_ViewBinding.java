/*
 * Binds PrivacyActivity's views. The constructor assigns the toolbar, the three switches and the
 * four rows from source, failing with the given description if an id is missing. Clicks on each
 * row go to onViewClicked with the clicked view. unbind captures the target, clears every bound
 * field, then removes the four click listeners and drops the saved row views.
 */
package com.dalvilia.nianyi.ui.my.privacy;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.SwitchView;

public class PrivacyActivity_ViewBinding<T extends PrivacyActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The four row views are kept only so unbind can detach the listeners set on them.
   */
  private View relSeeMineTreeView;
  private View relSeeHimTreeView;
  private View relSeeMineCircleView;
  private View relSeeHimCircleView;

  @UiThread
  public PrivacyActivity_ViewBinding(T target, View source) {
    super(target, source);

    // The switches get no listener here; loadData attaches the activity's own state listener to
    // them.
    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.switchFriend = Utils.findRequiredViewAsType(source, R.id.switch_friend, "field 'switchFriend'", SwitchView.class);
    target.switchMobile = Utils.findRequiredViewAsType(source, R.id.switch_mobile, "field 'switchMobile'", SwitchView.class);
    target.switchRelative = Utils.findRequiredViewAsType(source, R.id.switch_relative, "field 'switchRelative'", SwitchView.class);
    View view;
    // Each row is found as a plain View, cast to RelativeLayout for the field, and saved for
    // unbind. The same pattern repeats for all four rows.
    view = Utils.findRequiredView(source, R.id.rel_see_mine_tree, "field 'relSeeMineTree' and method 'onViewClicked'");
    target.relSeeMineTree = Utils.castView(view, R.id.rel_see_mine_tree, "field 'relSeeMineTree'", RelativeLayout.class);
    relSeeMineTreeView = view;
    // Filters rapid repeat taps. p0 is the tapped row, which onViewClicked switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_see_him_tree, "field 'relSeeHimTree' and method 'onViewClicked'");
    target.relSeeHimTree = Utils.castView(view, R.id.rel_see_him_tree, "field 'relSeeHimTree'", RelativeLayout.class);
    relSeeHimTreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_see_mine_circle, "field 'relSeeMineCircle' and method 'onViewClicked'");
    target.relSeeMineCircle = Utils.castView(view, R.id.rel_see_mine_circle, "field 'relSeeMineCircle'", RelativeLayout.class);
    relSeeMineCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_see_him_circle, "field 'relSeeHimCircle' and method 'onViewClicked'");
    target.relSeeHimCircle = Utils.castView(view, R.id.rel_see_him_circle, "field 'relSeeHimCircle'", RelativeLayout.class);
    relSeeHimCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind so the fields below can still be cleared on the bound activity.
    T target = (T) this.target;
    super.unbind();

    target.myToolBar = null;
    target.switchFriend = null;
    target.switchMobile = null;
    target.switchRelative = null;
    target.relSeeMineTree = null;
    target.relSeeHimTree = null;
    target.relSeeMineCircle = null;
    target.relSeeHimCircle = null;

    // Listeners are removed through the saved views, since the target's row fields are already
    // null.
    relSeeMineTreeView.setOnClickListener(null);
    relSeeMineTreeView = null;
    relSeeHimTreeView.setOnClickListener(null);
    relSeeHimTreeView = null;
    relSeeMineCircleView.setOnClickListener(null);
    relSeeMineCircleView = null;
    relSeeHimCircleView.setOnClickListener(null);
    relSeeHimCircleView = null;
  }
}
