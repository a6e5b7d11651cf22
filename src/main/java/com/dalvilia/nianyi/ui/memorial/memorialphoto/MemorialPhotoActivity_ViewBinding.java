/*
 * Connects MemorialPhotoActivity to its layout: it looks up the back button, map link, grid and
 * refresh layout by id, stores them in the activity's fields and routes both clicks to
 * onViewClicked. unbind reverses this by clearing the fields and listeners.
 */
package com.dalvilia.nianyi.ui.memorial.memorialphoto;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class MemorialPhotoActivity_ViewBinding<T extends MemorialPhotoActivity> extends BaseActivity_ViewBinding<T> {
  private View ivBackView;
  private View tvMapView;

  /**
   * Each findRequired call fails if its view id is missing from the layout; the description string
   * names the field for that failure.
   */
  @UiThread
  public MemorialPhotoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener is Butter Knife's click wrapper that ignores rapid repeat clicks
    // before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map, "field 'tvMap' and method 'onViewClicked'");
    target.tvMap = Utils.castView(view, R.id.tv_map, "field 'tvMap'", TextView.class);
    tvMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid and refresh layout have no click bindings, so only their fields are set.
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", GridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Keeps the activity reference in a local so the fields can still be cleared after the base
    // unbind runs.
    T target = this.target;
    super.unbind();

    target.ivBack = null;
    target.tvMap = null;
    target.gvPhoto = null;
    target.refreshLayout = null;

    // The two clickable views were kept in fields only so their listeners can be removed here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMapView.setOnClickListener(null);
    tvMapView = null;
  }
}
