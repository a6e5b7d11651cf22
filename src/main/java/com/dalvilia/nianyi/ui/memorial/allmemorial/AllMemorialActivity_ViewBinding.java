/*
 * Binds AllMemorialActivity's views with ButterKnife. The constructor finds the back button, title
 * text and grid by id, failing if any is missing, and sends back-button clicks through a
 * debouncing listener to onViewClicked. unbind releases the base binding, then nulls the three
 * fields and detaches the click listener, so the stored view no longer references the activity.
 */
package com.dalvilia.nianyi.ui.memorial.allmemorial;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class AllMemorialActivity_ViewBinding<T extends AllMemorialActivity> extends BaseActivity_ViewBinding<T> {
  private View ivBackView;

  @UiThread
  public AllMemorialActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can later remove the click listener from this same view.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.selectname = Utils.findRequiredViewAsType(source, R.id.selectname, "field 'selectname'", TextView.class);
    target.gvChannel = Utils.findRequiredViewAsType(source, R.id.gv_channel, "field 'gvChannel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.ivBack = null;
    target.selectname = null;
    target.gvChannel = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
