/*
 * Connects MemorialMapActivity's layout to its fields and its click handler. The constructor looks
 * up each view by id and stores it on the activity. For Back, Cancel, Edit and the search bar it
 * also routes clicks to onViewClicked. unbind undoes both, clearing the activity's view fields and
 * detaching the four listeners.
 */
package com.dalvilia.nianyi.ui.memorial.memorialmap;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class MemorialMapActivity_ViewBinding<T extends MemorialMapActivity> extends BaseActivity_ViewBinding<T> {
  private View ivBackView;

  private View tvCancelView;

  private View tvEditeView;

  private View llSsView;

  /**
   * findRequiredView throws when an id is absent from the layout, so each bound id must exist; the
   * message names the field and method for that error.
   */
  @UiThread
  public MemorialMapActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is kept so that unbind can detach its listener.
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edite, "field 'tvEdite' and method 'onViewClicked'");
    target.tvEdite = Utils.castView(view, R.id.tv_edite, "field 'tvEdite'", TextView.class);
    tvEditeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get a field only, with no click listener.
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.ll_ss, "field 'llSs' and method 'onViewClicked'");
    target.llSs = Utils.castView(view, R.id.ll_ss, "field 'llSs'", LinearLayout.class);
    llSsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After unbind the activity's view fields are null; onReceiveLocation checks mapView for null
   * before using the map.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.ivBack = null;
    target.tvCancel = null;
    target.tvEdite = null;
    target.relTop = null;
    target.viewLine = null;
    target.mapView = null;
    target.llSs = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvEditeView.setOnClickListener(null);
    tvEditeView = null;
    llSsView.setOnClickListener(null);
    llSsView = null;
  }
}
