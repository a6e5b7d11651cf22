/*
 * Connects MemorialCityActivity's annotated views from the inflated layout. Clicks on iv_close go
 * to onViewClicked through a debouncing listener, which drops repeat taps in quick succession.
 * unbind sets those fields to null and removes the listener from the stored close view.
 */
package com.dalvilia.nianyi.ui.memorial.city;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.LetterListView;

public class MemorialCityActivity_ViewBinding<T extends MemorialCityActivity> extends BaseActivity_ViewBinding<T> {
  private View ivCloseView;

  @UiThread
  public MemorialCityActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.lvCity = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", ListView.class);
    target.cityLetterLv = Utils.findRequiredViewAsType(source, R.id.cityLetterLv, "field 'cityLetterLv'", LetterListView.class);
    // initOverLay later looks up the same id again and overwrites this field with that view.
    target.overlay = Utils.findRequiredViewAsType(source, R.id.overlay, "field 'overlay'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // The close view is kept here so unbind can still remove its listener after target.ivClose has
    // been cleared.
    ivCloseView = view;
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

    target.lvCity = null;
    target.cityLetterLv = null;
    target.overlay = null;
    target.ivClose = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

  }
}
