/*
 * Binds the person search screen's views into its activity. The back image and the cancel text
 * both send clicks to the activity's onCilckView. The search field, empty-state layout, result
 * list and refresh layout are bound without listeners. The constructor finds each required id in
 * the source view, casts it to the field's type, and keeps the two clickable views in fields of
 * this binding. unbind nulls the six activity fields and then removes both listeners through those
 * fields, so it relies on the constructor having completed.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.EmptyLayout;

public class PersonSearchActivity_ViewBinding<T extends PersonSearchActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held here so unbind can still reach these views to remove their listeners once the activity's
   * fields are null.
   */
  private View searchCircleBackView;

  private View searchTvCancelView;

  @UiThread
  public PersonSearchActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.search_circle_back, "field 'mBack' and method 'onCilckView'");
    target.mBack = Utils.castView(view, R.id.search_circle_back, "field 'mBack'", ImageView.class);
    searchCircleBackView = view;
    // Both clickable views share one debouncing handler, and the activity tells back from cancel
    // only by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilckView(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.search_et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv_cancel, "field 'mTvCancel' and method 'onCilckView'");
    target.mTvCancel = Utils.castView(view, R.id.search_tv_cancel, "field 'mTvCancel'", TextView.class);
    searchTvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilckView(p0);
      }
    });
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    // These ids match the person-circle screen's list and refresh layout, but they are looked up
    // inside this screen's own source view.
    target.mCircleRecyclerView = Utils.findRequiredViewAsType(source, R.id.person_circle_recyclerview, "field 'mCircleRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.person_circle_refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mBack = null;
    target.mEtSearch = null;
    target.mTvCancel = null;
    target.mEmptyLayout = null;
    target.mCircleRecyclerView = null;
    target.mRefreshLayout = null;

    // Removing the listeners drops the anonymous classes, and with them their captured reference
    // to the activity.
    searchCircleBackView.setOnClickListener(null);
    searchCircleBackView = null;
    searchTvCancelView.setOnClickListener(null);
    searchTvCancelView = null;
  }
}
