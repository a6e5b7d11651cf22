/*
 * Binds LocationDetailActivity's map view and toolbar from its layout by resource id, and clears
 * both fields in unbind after the base class has unbound. Both lookups are required, so a layout
 * lacking either id fails at bind time instead of later in loadData.
 */
package com.dalvilia.nianyi.ui.news.LocationDetail;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class LocationDetailActivity_ViewBinding<T extends LocationDetailActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public LocationDetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", TextureMapView.class);
    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
  }

  @Override
  public void unbind() {
    // The target is taken into a local first, so the fields can still be nulled after the
    // superclass unbind.
    T target = this.target;
    super.unbind();

    target.mapView = null;
    target.myToolBar = null;
  }
}
