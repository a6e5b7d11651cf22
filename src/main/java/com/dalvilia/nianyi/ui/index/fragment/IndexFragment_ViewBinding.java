/*
 * Wires IndexFragment's views after inflation. The constructor finds the tab layout, pager and two
 * icons by id, stores them in the fragment's fields, and gives both icons a debouncing click
 * listener that forwards to onViewClicked. Calling unbind reverses this by nulling those four
 * fields and removing the listeners from the two saved icon views.
 */
package com.dalvilia.nianyi.ui.index.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;
import com.dalvilia.nianyi.widget.CustomViewPager;

public class IndexFragment_ViewBinding<T extends IndexFragment> extends BaseFragment_ViewBinding<T> {
  private View view2131296926;

  private View view2131296872;

  @UiThread
  public IndexFragment_ViewBinding(final T target, View source) {
    super(target, source);

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
    View view;
    // Butter Knife's findRequiredView fails with the given description when the id is missing, so
    // the layout must contain both iv_sousuo and iv_more.
    view = Utils.findRequiredView(source, R.id.iv_sousuo, "field 'ivSousuo' and method 'onViewClicked'");
    target.ivSousuo = Utils.castView(view, R.id.iv_sousuo, "field 'ivSousuo'", ImageView.class);
    // The icon views are kept in these fields so that unbind can detach their click listeners
    // later.
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131296872 = view;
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

    target.tabLayout = null;
    target.viewPager = null;
    target.ivSousuo = null;
    target.ivMore = null;

    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
  }
}
