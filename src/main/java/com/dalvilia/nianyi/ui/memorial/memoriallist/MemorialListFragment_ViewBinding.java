/*
 * Binds the fragment's views and click handler. The constructor looks up each required view by id
 * and casts it onto the fragment's fields, and it sends ll_send clicks to onViewClicked through a
 * debouncing listener. unbind clears those fields and removes the listener.
 */
package com.dalvilia.nianyi.ui.memorial.memoriallist;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;

public class MemorialListFragment_ViewBinding<T extends MemorialListFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View llSendView;

  @UiThread
  public MemorialListFragment_ViewBinding(T target, View source) {
    super(target, source);

    // A required lookup fails with an exception naming the field when the id is missing from the
    // layout.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_send, "field 'llSend' and method 'onViewClicked'");
    target.llSend = Utils.castView(view, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    llSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first, so the fields below can still be cleared after super.unbind runs.
    T target = this.target;
    super.unbind();

    target.recyclerview = null;
    target.refreshLayout = null;
    target.llSend = null;

    llSendView.setOnClickListener(null);
    llSendView = null;
  }
}
