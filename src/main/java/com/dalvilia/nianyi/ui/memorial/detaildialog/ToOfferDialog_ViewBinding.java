/*
 * Finds the ToOfferDialog's close image, list, refresh layout and empty view in the source
 * hierarchy and assigns them to the dialog's fields. Taps on the close image are sent to
 * onViewClicked, and unbind reverses every step. All four views must exist, or the constructor
 * throws before the dialog can use any of them.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.widget.NoScrollListView;

public class ToOfferDialog_ViewBinding<T extends ToOfferDialog> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can remove the close listener after the target is cleared.
   */
  private View ivCloseView;

  @UiThread
  public ToOfferDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores rapid repeat taps, so close runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.subListView = Utils.findRequiredViewAsType(source, R.id.subListView, "field 'subListView'", NoScrollListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.relEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'relEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.subListView = null;
    target.refreshLayout = null;
    target.relEmpty = null;

    // Removing the listener also drops the anonymous listener's reference to the dialog, which
    // clearing the fields alone would not do.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
