/*
 * Connects PersonalAutobiographyActivity to its layout. The constructor finds each view by id in
 * source, casts it and assigns it to the target's field, and routes back and share clicks to
 * onViewClicked. unbind clears those fields and detaches the click listeners.
 */
package com.dalvilia.nianyi.ui.my.personalautobiography;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.PageView;

public class PersonalAutobiographyActivity_ViewBinding<T extends PersonalAutobiographyActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View backView;

  private View rightView;

  @UiThread
  public PersonalAutobiographyActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Fails with a message naming the field and the method if the layout has no iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pageview = Utils.findRequiredViewAsType(source, R.id.pageview, "field 'pageview'", PageView.class);
    target.ivShareQrcode = Utils.findRequiredViewAsType(source, R.id.iv_share_qrcode, "field 'ivShareQrcode'", ImageView.class);
    target.relSharePersonal = Utils.findRequiredViewAsType(source, R.id.rel_share_personal, "field 'relSharePersonal'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind(), so the field clearing below still has the activity.
    T target = this.target;
    super.unbind();

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.pageview = null;
    target.ivShareQrcode = null;
    target.relSharePersonal = null;

    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
