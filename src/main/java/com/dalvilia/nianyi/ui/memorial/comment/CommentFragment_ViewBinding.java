/*
 * Connects CommentFragment's @BindView fields to the views with matching ids in the inflated
 * layout, and routes taps on tv_empty to onViewClicked through a debouncing listener. unbind
 * reverses this: it nulls each bound field and removes the click listener, which is why the
 * fragment checks refreshLayout and llEmpty for null.
 */
package com.dalvilia.nianyi.ui.memorial.comment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;

public class CommentFragment_ViewBinding<T extends CommentFragment> extends BaseFragment_ViewBinding<T> {
  private View tvEmptyView;

  @UiThread
  public CommentFragment_ViewBinding(final T target, View source) {
    super(target, source);

    target.subListView = Utils.findRequiredViewAsType(source, R.id.subListView, "field 'subListView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty' and method 'onViewClicked'");
    target.tvEmpty = Utils.castView(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // Keeps the view only so that unbind can detach the click listener from it.
    tvEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before super.unbind(), so the fields below are cleared on
    // that same target whatever the superclass does with this.target.
    T target = this.target;
    super.unbind();

    target.subListView = null;
    target.refreshLayout = null;
    target.tvEmpty = null;
    target.llEmpty = null;

    tvEmptyView.setOnClickListener(null);
    tvEmptyView = null;
  }
}
