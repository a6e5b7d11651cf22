/*
 * Looks up the two required views of MyMemorialCreateFragment by id when constructed and sets them
 * to null in unbind; no click listeners are attached. A missing or wrongly typed view makes the
 * lookup throw, so the layout must contain both ids.
 */
package com.dalvilia.nianyi.ui.my.mymemorial;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;

public class MyMemorialCreateFragment_ViewBinding<T extends MyMemorialCreateFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public MyMemorialCreateFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tabLayout = null;
    target.vpMain = null;
  }
}
