/*
 * Connects the dialog's annotated fields and click handler to the views of an inflated layout
 * using ButterKnife. The constructor finds each view by id and stores it in the matching field of
 * the target. Five clickable views also get a debouncing listener that forwards to onViewClicked,
 * and those five are kept here. unbind reverses this: it clears every field, detaches the five
 * listeners and drops the target, so it can run only once per binding.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;

public class BottomLightTimeDialog_ViewBinding<T extends BottomLightTimeDialog> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the four fields below serve the
   * same purpose.
   */
  private View tvDeleteView;

  private View tvAddView;

  private View tvSureView;

  private View llContentView;

  private View llMatchView;

  /**
   * source is the root view to search. Every lookup here is required, so a missing id or a view of
   * another class raises an error that quotes the description string.
   */
  @UiThread
  public BottomLightTimeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.gvTime = Utils.findRequiredViewAsType(source, R.id.gv_time, "field 'gvTime'", GridView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    View view;
    // Found as a plain View first and then cast, because the same reference also receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // The debouncing listener drops repeat clicks that arrive too quickly, then hands the view to
    // onViewClicked, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relBootom = Utils.findRequiredViewAsType(source, R.id.rel_bootom, "field 'relBootom'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onViewClicked'");
    target.llContent = Utils.castView(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    llContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_match, "field 'llMatch' and method 'onViewClicked'");
    target.llMatch = Utils.castView(view, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
    llMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDalibaoTip = Utils.findRequiredViewAsType(source, R.id.tv_dalibao_tip, "field 'tvDalibaoTip'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
  }

  /**
   * A second call finds target already null and throws IllegalStateException instead of clearing
   * again.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvTime = null;
    target.ivGift = null;
    target.tvName = null;
    target.tvChoose = null;
    target.tvDelete = null;
    target.tvNumber = null;
    target.tvAdd = null;
    target.relBootom = null;
    target.tvMoney = null;
    target.tvSure = null;
    target.llContent = null;
    target.llMatch = null;
    target.tvDalibaoTip = null;
    target.tv_unit = null;

    // Removing the listeners stops the views from keeping the target reachable through the
    // forwarding callbacks.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    llContentView.setOnClickListener(null);
    llContentView = null;
    llMatchView.setOnClickListener(null);
    llMatchView = null;

    this.target = null;
  }
}
