/*
 * Connects MusicFragment's annotated fields to views in the inflated layout. Clicks on ll_send go
 * to onViewClicked through a debouncing listener, which drops repeat taps in quick succession.
 * unbind clears those fields and removes the click listener, so neither the fragment nor this
 * binding keeps referencing the views.
 */
package com.dalvilia.nianyi.ui.memorial.choosemusic;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;

public class MusicFragment_ViewBinding<T extends MusicFragment> extends BaseFragment_ViewBinding<T> {
  private View llSendView;

  @UiThread
  public MusicFragment_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has a different type.
    target.subListView = Utils.findRequiredViewAsType(source, R.id.subListView, "field 'subListView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_send, "field 'llSend' and method 'onViewClicked'");
    target.llSend = Utils.castView(view, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    // The clicked view is kept here so unbind can remove its listener after target.llSend has been
    // cleared.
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
    T target = this.target;

    super.unbind();

    target.subListView = null;
    target.refreshLayout = null;
    target.llSend = null;

    llSendView.setOnClickListener(null);
    llSendView = null;

  }
}
