/*
 * Binds MemorialFragment's views from the inflated layout, routes clicks on five of them to
 * onViewClicked, and undoes all of this in unbind. Each clickable view is kept in a field so
 * unbind can remove its listener; tabLayout and viewPager are bound without listeners.
 * findRequiredView and findRequiredViewAsType fail when an id is missing from the layout, and
 * castView fails on a type mismatch, so the layout must contain every id with the matching widget
 * type.
 */
package com.dalvilia.nianyi.ui.memorial.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;

public class MemorialFragment_ViewBinding<T extends MemorialFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Clickable views held only so unbind can clear their listeners; each is set once in the
   * constructor.
   */
  private View view2131296918;

  private View view2131296754;

  private View view2131296876;

  private View view2131296872;

  private View view2131296299;

  @UiThread
  public MemorialFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_serach, "field 'ivSerach' and method 'onViewClicked'");
    target.ivSerach = Utils.castView(view, R.id.iv_serach, "field 'ivSerach'", ImageView.class);
    view2131296918 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, so a burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new, "field 'ivNew' and method 'onViewClicked'");
    target.ivNew = Utils.castView(view, R.id.iv_new, "field 'ivNew'", TextView.class);
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addLayout, "field 'addLayout' and method 'onViewClicked'");
    target.addLayout = Utils.castView(view, R.id.addLayout, "field 'addLayout'", LinearLayout.class);
    view2131296299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind(), so the fields below are still cleared on
    // the fragment whatever the base class does to this.target.
    T target = this.target;
    super.unbind();

    target.ivSerach = null;
    target.ivAdd = null;
    target.ivNew = null;
    target.tabLayout = null;
    target.ivMore = null;
    target.addLayout = null;
    target.viewPager = null;

    // Removing each listener drops the view's reference to the anonymous class that holds the
    // fragment, before the view field itself is nulled.
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
  }
}
