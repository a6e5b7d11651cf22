/*
 * Binds the search activity's views by id from its layout and sends back-arrow and cancel clicks
 * to onViewClicked through debouncing click listeners. The two clickable views are kept in fields
 * so that unbind can detach their listeners after clearing every bound field on the activity.
 */
package com.dalvilia.nianyi.ui.memorial.searchmemorial;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class SearchMomerialActivity_ViewBinding<T extends SearchMomerialActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131296758;

  private View view2131297890;

  @UiThread
  public SearchMomerialActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws with the given description when the layout lacks the id, so a
    // missing or renamed id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Stored so that unbind can remove this listener.
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131297890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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

    target.ivBack = null;
    target.edtSearch = null;
    target.tvCancel = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.llSend = null;

    // Each anonymous listener holds the final target, so removing the listeners drops their hold
    // on the activity.
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131297890.setOnClickListener(null);
    view2131297890 = null;
  }
}
