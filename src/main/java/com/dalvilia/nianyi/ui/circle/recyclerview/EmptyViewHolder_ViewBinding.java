/*
 * Assigns an EmptyViewHolder's two fields from its row view and clears them on unbind, which
 * throws if called a second time.
 */
package com.dalvilia.nianyi.ui.circle.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;

public class EmptyViewHolder_ViewBinding<T extends EmptyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EmptyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // emptyRootView is taken as a plain View with no class check, while emptyTv must be a
    // TextView.
    target.emptyRootView = Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyRootView'");
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emptyRootView = null;
    target.emptyTv = null;

    this.target = null;
  }
}
