/*
 * Connects MemorialArearFragment's fields to the views in its layout. Four views are looked up and
 * cast directly. rel_local also gets a DebouncingOnClickListener that calls the fragment's
 * no-argument onViewClicked, and view2131297568 keeps that view so unbind can remove its listener.
 * unbind also nulls all five fragment fields after super.unbind, so the fragment holds no view
 * references once it is unbound.
 */
package com.dalvilia.nianyi.ui.memorial.memoriallist;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;

public class MemorialArearFragment_ViewBinding<T extends MemorialArearFragment> extends BaseFragment_ViewBinding<T> {
  private View view2131297568;

  @UiThread
  public MemorialArearFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Each findRequired call throws when its id is missing from the layout, and it names the field
    // in the message.
    target.tvCityname = Utils.findRequiredViewAsType(source, R.id.tv_cityname, "field 'tvCityname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_local, "field 'relLocal' and method 'onViewClicked'");
    target.relLocal = Utils.castView(view, R.id.rel_local, "field 'relLocal'", RelativeLayout.class);
    view2131297568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is not passed on because the target method takes no argument.
        target.onViewClicked();
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tvCityname = null;
    target.relLocal = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.llSend = null;

    // The listener is cleared before the stored view is nulled, so later taps no longer reach the
    // fragment.
    view2131297568.setOnClickListener(null);
    view2131297568 = null;
  }
}
