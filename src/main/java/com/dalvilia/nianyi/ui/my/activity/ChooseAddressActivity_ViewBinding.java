/*
 * Connects ChooseAddressActivity's fields to its layout views and forwards clicks to it. The
 * constructor looks up each view from source, stores it in the target, and gives the back icon and
 * search box debounced listeners that call onViewClicked. unbind reverses both steps.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class ChooseAddressActivity_ViewBinding<T extends ChooseAddressActivity> extends BaseActivity_ViewBinding<T> {
  private View ivBackClickView;
  private View etSearchClickView;

  @UiThread
  public ChooseAddressActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // The required-view lookups throw if the id is absent from the layout.
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", TextureMapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can detach the listener later.
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    // Kept for the same reason as the back icon's view.
    etSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs.
    T target = this.target;

    super.unbind();

    target.mapview = null;
    target.ivBack = null;
    target.etSearch = null;
    target.recyclerview = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    etSearchClickView.setOnClickListener(null);
    etSearchClickView = null;
  }
}
