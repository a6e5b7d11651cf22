/*
 * Connects CircleSearchActivity's view fields to views in the source layout and routes clicks on
 * the back arrow and the cancel text to onClickView. The constructor looks up each required id and
 * casts it to the field's type. It keeps the two clickable views so unbind can detach their
 * listeners. unbind runs the base unbind, then nulls every bound field and both kept views, which
 * is why the activity checks mRefreshLayout for null.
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

public class CircleSearchActivity_ViewBinding<T extends CircleSearchActivity> extends BaseActivity_ViewBinding<T> {
  private View searchCircleBackView;

  private View searchTvCancelView;

  @UiThread
  public CircleSearchActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.search_circle_back, "field 'mSearchBack' and method 'onClickView'");
    target.mSearchBack = Utils.castView(view, R.id.search_circle_back, "field 'mSearchBack'", ImageView.class);
    searchCircleBackView = view;
    // A DebouncingOnClickListener suppresses rapid repeated clicks before calling onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et_search, "field 'mSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv_cancel, "field 'mCancel' and method 'onClickView'");
    target.mCancel = Utils.castView(view, R.id.search_tv_cancel, "field 'mCancel'", TextView.class);
    searchTvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.circle_search_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.circle_search_refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind so its fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.mSearchBack = null;
    target.mSearchEt = null;
    target.mCancel = null;
    target.mRecyclerview = null;
    target.mEmptyLayout = null;
    target.mRefreshLayout = null;

    // The listeners are removed so the kept views no longer hold the activity.
    searchCircleBackView.setOnClickListener(null);
    searchCircleBackView = null;
    searchTvCancelView.setOnClickListener(null);
    searchTvCancelView = null;
  }
}
