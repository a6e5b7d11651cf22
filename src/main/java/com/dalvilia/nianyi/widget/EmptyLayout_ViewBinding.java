/*
 * Connects an EmptyLayout's view fields to children of a source view and sends taps on the
 * container to its onClick. unbind reverses each step and may run only once.
 */
package com.dalvilia.nianyi.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.dalvilia.nianyi.R;

public class EmptyLayout_ViewBinding<T extends EmptyLayout> implements Unbinder {
  protected T target;

  private View emptyContainerView;

  @UiThread
  public EmptyLayout_ViewBinding(final T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", FrameLayout.class);
    // The view is looked up once and then cast, so the same view fills mEmptyContainer and also
    // receives the click listener. A missing id makes the lookup throw.
    View view = Utils.findRequiredView(source, R.id.emptyContainer, "field 'mEmptyContainer' and method 'onClick'");
    target.mEmptyContainer = Utils.castView(view, R.id.emptyContainer, "field 'mEmptyContainer'", FrameLayout.class);
    // Kept so that unbind can detach the listener later.
    emptyContainerView = view;
    // The debouncing listener collapses rapid repeated taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'mEmptyTv'", TextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mEmptyContainer = null;
    target.mEmptyTv = null;
    target.mLoadingView = null;

    emptyContainerView.setOnClickListener(null);
    emptyContainerView = null;

    this.target = null;
  }
}
