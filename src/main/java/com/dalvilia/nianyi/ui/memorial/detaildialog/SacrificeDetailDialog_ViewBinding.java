/*
 * Binds the views of a SacrificeDetailDialog from a source view hierarchy, sends taps on the close
 * image to the dialog's onViewClicked, and undoes all of this in unbind. The source must contain
 * iv_goods, tv_dis and iv_close, and unbind may be called only once.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;

public class SacrificeDetailDialog_ViewBinding<T extends SacrificeDetailDialog> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can detach the click listener after the target fields are cleared.
   */
  private View ivCloseView;

  @UiThread
  public SacrificeDetailDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
    View view;
    // The description string becomes part of the error raised when iv_close is missing from the
    // source.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a burst of taps calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvDis = null;
    target.ivClose = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
