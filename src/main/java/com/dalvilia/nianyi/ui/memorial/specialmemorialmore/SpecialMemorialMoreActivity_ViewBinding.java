/*
 * Binds the six views of the "more" screen to the activity's fields and routes back button clicks
 * to its no-argument onViewClicked. unbind clears all six fields and then removes that one
 * listener.
 */
package com.dalvilia.nianyi.ui.memorial.specialmemorialmore;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.SwitchView;

public class SpecialMemorialMoreActivity_ViewBinding<T extends SpecialMemorialMoreActivity> extends BaseActivity_ViewBinding<T>{
  /**
   * Only iv_back has a listener, so its view is the only one kept for unbind.
   */
  private View ivBackView;

  @UiThread
  public SpecialMemorialMoreActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not passed on, because the back button is this handler's only
        // source.
        target.onViewClicked();
      }
    });
    // The remaining five views are each found and cast in a single call. A missing id or a view of
    // the wrong class fails the binding.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWz = Utils.findRequiredViewAsType(source, R.id.tv_wz, "field 'tvWz'", TextView.class);
    target.switchMsgDisturbing = Utils.findRequiredViewAsType(source, R.id.switch_msg_disturbing, "field 'switchMsgDisturbing'", SwitchView.class);
    target.relCollection = Utils.findRequiredViewAsType(source, R.id.rel_collection, "field 'relCollection'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.ivBack = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvWz = null;
    target.switchMsgDisturbing = null;
    target.relCollection = null;

    // The listener is removed so that the back button, if it outlives the binding, no longer calls
    // into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
