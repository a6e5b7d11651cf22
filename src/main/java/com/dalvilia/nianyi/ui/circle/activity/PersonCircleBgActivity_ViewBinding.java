/*
 * Binds the background-category screen's toolbar, tab layout and view pager into the activity's
 * fields and clears them on unbind. No click listener is attached here; the toolbar's close action
 * is wired by the activity itself.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class PersonCircleBgActivity_ViewBinding<T extends PersonCircleBgActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public PersonCircleBgActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mMyToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'mMyToolBar'", MyToolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.person_circle_bg_tabLayout, "field 'mTabLayout'", XTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.person_circle_bg_viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The target is held in a local across super.unbind() so the three fields can be cleared after
    // the base binding's cleanup.
    T target = this.target;
    super.unbind();

    target.mMyToolBar = null;
    target.mTabLayout = null;
    target.mViewpager = null;
  }
}
