/*
 * Wires AddFriendChooseWayActivity's views once the layout exists. Each bound field is looked up
 * by id and cast to its declared type, and the four clickable views forward taps to onViewClicked.
 * unbind reverses this: it clears the activity's fields and removes the click listeners so the
 * views no longer call back into the activity.
 */
package com.dalvilia.nianyi.ui.news.addfriend;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class AddFriendChooseWayActivity_ViewBinding<T extends AddFriendChooseWayActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Views that received click listeners are kept here so unbind can detach those listeners later.
   */
  private View etInputView;

  private View rlContactView;

  private View rlScanView;

  private View rlPossibleKnowView;

  @UiThread
  public AddFriendChooseWayActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    View view;
    // findRequiredView fails with this description when the id is missing from the layout, naming
    // both the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onViewClicked'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", EditText.class);
    etInputView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact, "field 'rlContact' and method 'onViewClicked'");
    target.rlContact = Utils.castView(view, R.id.rl_contact, "field 'rlContact'", RelativeLayout.class);
    rlContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scan, "field 'rlScan' and method 'onViewClicked'");
    target.rlScan = Utils.castView(view, R.id.rl_scan, "field 'rlScan'", RelativeLayout.class);
    rlScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_possible_know, "field 'rlPossibleKnow' and method 'onViewClicked'");
    target.rlPossibleKnow = Utils.castView(view, R.id.rl_possible_know, "field 'rlPossibleKnow'", RelativeLayout.class);
    rlPossibleKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied into a local before super.unbind(), so the clearing below still has a
    // reference to it.
    T target = this.target;
    super.unbind();

    target.myToolBar = null;
    target.etInput = null;
    target.rlContact = null;
    target.rlScan = null;
    target.rlPossibleKnow = null;

    etInputView.setOnClickListener(null);
    etInputView = null;
    rlContactView.setOnClickListener(null);
    rlContactView = null;
    rlScanView.setOnClickListener(null);
    rlScanView = null;
    rlPossibleKnowView.setOnClickListener(null);
    rlPossibleKnowView = null;
  }
}
