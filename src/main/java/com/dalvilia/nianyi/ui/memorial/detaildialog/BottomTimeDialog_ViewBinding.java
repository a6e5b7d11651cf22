/*
 * Connects a BottomTimeDialog to the views of an inflated layout and sends clicks on five of those
 * views to the dialog's one onViewClicked handler; unbind undoes both. The constructor looks up
 * each view by id and stores it in the matching field on the target. For each clickable view it
 * also keeps a private reference, so the listener can be detached later. Call the constructor once
 * and unbind once, since a second unbind throws.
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

/**
 * The type parameter lets a subclass of BottomTimeDialog receive the same bindings through the
 * target field.
 */
public class BottomTimeDialog_ViewBinding<T extends BottomTimeDialog> implements Unbinder {
  /**
   * This field is non-null between construction and unbind, and unbind uses it to detect that it
   * has already run.
   */
  protected T target;

  /**
   * These private copies of the clickable views let unbind remove their listeners even after it
   * has nulled the target's fields.
   */
  private View tvDeleteView;

  private View tvAddView;

  private View tvSureView;

  private View llContentView;

  private View llMatchView;

  @UiThread
  public BottomTimeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent from the source or the view
    // has a different type. The quoted text only labels that error.
    target.gvTime = Utils.findRequiredViewAsType(source, R.id.gv_time, "field 'gvTime'", GridView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives before its posted
    // re-enable has run, so a fast repeat tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five views share this handler and pass the clicked view, so the target must tell the
        // sources apart from v.
        target.onViewClicked(v);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relBootom = Utils.findRequiredViewAsType(source, R.id.rel_bootom, "field 'relBootom'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onViewClicked'");
    target.llContent = Utils.castView(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    llContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_match, "field 'llMatch' and method 'onViewClicked'");
    target.llMatch = Utils.castView(view, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
    llMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDalibaoTip = Utils.findRequiredViewAsType(source, R.id.tv_dalibao_tip, "field 'tvDalibaoTip'", TextView.class);
    target.rel_zhekou = Utils.findRequiredViewAsType(source, R.id.rel_zhekou, "field 'rel_zhekou'", RelativeLayout.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or an unbind after a failed clear, ends here instead of touching views that
    // were already released.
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
    target.rel_zhekou = null;
    target.tv_unit = null;

    // Removing the listeners drops the anonymous classes' references to the target, so the dialog
    // is not kept alive through its views.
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

    // With the target cleared, any further unbind call reaches the exception above.
    this.target = null;
  }
}
