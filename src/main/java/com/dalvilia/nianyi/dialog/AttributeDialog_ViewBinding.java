/*
 * Connects AttributeDialog's annotated fields to views in an inflated layout and sends taps on the
 * close label to onViewClicked. The constructor finds each view by its id inside the source view
 * and assigns it to the target. unbind reverses this by clearing every field and the click
 * listener, and it works only once for each binding.
 */
package com.dalvilia.nianyi.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;

public class AttributeDialog_ViewBinding<T extends AttributeDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can still reach the view and detach its listener after the target's
   * tvClose field is cleared.
   */
  private View tvCloseView;

  @UiThread
  public AttributeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", TextView.class);
    target.edtCz = Utils.findRequiredViewAsType(source, R.id.edt_cz, "field 'edtCz'", TextView.class);
    target.edtGy = Utils.findRequiredViewAsType(source, R.id.edt_gy, "field 'edtGy'", TextView.class);
    target.edtJgdz = Utils.findRequiredViewAsType(source, R.id.edt_jgdz, "field 'edtJgdz'", TextView.class);
    target.llJgdz = Utils.findRequiredViewAsType(source, R.id.ll_jgdz, "field 'llJgdz'", LinearLayout.class);
    target.edtDjzl = Utils.findRequiredViewAsType(source, R.id.edt_djzl, "field 'edtDjzl'", TextView.class);
    target.edtCpbh = Utils.findRequiredViewAsType(source, R.id.edt_cpbh, "field 'edtCpbh'", TextView.class);
    target.edtSfjk = Utils.findRequiredViewAsType(source, R.id.edt_sfjk, "field 'edtSfjk'", TextView.class);
    target.llSfjk = Utils.findRequiredViewAsType(source, R.id.ll_sfjk, "field 'llSfjk'", LinearLayout.class);
    target.edtCc = Utils.findRequiredViewAsType(source, R.id.edt_cc, "field 'edtCc'", TextView.class);
    View view;
    // The close view is looked up once and then cast, because both the field and the click handler
    // use it.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.edtName = null;
    target.edtCz = null;
    target.edtGy = null;
    target.edtJgdz = null;
    target.llJgdz = null;
    target.edtDjzl = null;
    target.edtCpbh = null;
    target.edtSfjk = null;
    target.llSfjk = null;
    target.edtCc = null;
    target.tvClose = null;

    // Removing the listener drops the handler's reference to the target, so the view no longer
    // keeps the dialog reachable.
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;

    this.target = null;
  }
}
