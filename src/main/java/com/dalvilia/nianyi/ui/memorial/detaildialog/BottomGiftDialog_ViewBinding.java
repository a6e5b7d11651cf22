/*
 * Binds BottomGiftDialog's views from its inflated layout and sends clicks on the tv_yl, tv_jx,
 * tv_yjsc, rel_top, ll_all and tv_stjx views to target.onViewClicked through debounced listeners.
 * The constructor stores the target, and unbind clears the target's fields, detaches all six
 * listeners and drops the target. A second unbind therefore throws, because target is already
 * null.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.widget.HorizontalRefreshView;

public class BottomGiftDialog_ViewBinding<T extends BottomGiftDialog> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind, so it also serves as the
   * already-unbound marker.
   */
  protected T target;

  /**
   * Holds the tv_yl view so unbind can remove its click listener. The five view fields below do
   * the same for tv_jx, tv_yjsc, rel_top, ll_all and tv_stjx.
   */
  private View view2131298376;

  private View view2131298052;

  private View view2131298375;

  private View view2131297610;

  private View view2131297034;

  private View view2131298274;

  @UiThread
  public BottomGiftDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from source or has another type,
    // naming the field from the quoted text.
    target.rceyView = Utils.findRequiredViewAsType(source, R.id.rceyView, "field 'rceyView'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Each clickable view is fetched once and then cast, stored for unbind and given a listener.
    // The same pattern repeats for the five views that follow.
    View view = Utils.findRequiredView(source, R.id.tv_yl, "field 'tvYl' and method 'onViewClicked'");
    target.tvYl = Utils.castView(view, R.id.tv_yl, "field 'tvYl'", TextView.class);
    view2131298376 = view;
    // The debouncing listener ignores a click that arrives while the previous one is still
    // dispatching, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jx, "field 'tvJx' and method 'onViewClicked'");
    target.tvJx = Utils.castView(view, R.id.tv_jx, "field 'tvJx'", TextView.class);
    view2131298052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yjsc, "field 'tvYjsc' and method 'onViewClicked'");
    target.tvYjsc = Utils.castView(view, R.id.tv_yjsc, "field 'tvYjsc'", TextView.class);
    view2131298375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_top, "field 'relTop' and method 'onViewClicked'");
    target.relTop = Utils.castView(view, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    view2131297610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    view2131297034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // refreshLayout only fills a field here and gets no click listener.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", HorizontalRefreshView.class);
    view = Utils.findRequiredView(source, R.id.tv_stjx, "field 'tvStjx' and method 'onViewClicked'");
    target.tvStjx = Utils.castView(view, R.id.tv_stjx, "field 'tvStjx'", TextView.class);
    view2131298274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: everything has already been released by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rceyView = null;
    target.tvMoney = null;
    target.tvYl = null;
    target.tvJx = null;
    target.tvYjsc = null;
    target.relTop = null;
    target.llAll = null;
    target.refreshLayout = null;
    target.tvStjx = null;

    // Each listener is removed before its reference is dropped, because each one captures target.
    view2131298376.setOnClickListener(null);
    view2131298376 = null;
    view2131298052.setOnClickListener(null);
    view2131298052 = null;
    view2131298375.setOnClickListener(null);
    view2131298375 = null;
    view2131297610.setOnClickListener(null);
    view2131297610 = null;
    view2131297034.setOnClickListener(null);
    view2131297034 = null;
    view2131298274.setOnClickListener(null);
    view2131298274 = null;

    // Cleared last, and checked at the top of this method on later calls.
    this.target = null;
  }
}
