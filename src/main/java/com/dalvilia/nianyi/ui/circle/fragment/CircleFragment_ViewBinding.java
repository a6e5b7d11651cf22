/*
 * Binds CircleFragment's title, publish and search icons, recycler view, empty layout, refresh
 * layout and root layout from the source view. Clicks on the publish and search icons both go to
 * the fragment's onClickView through debouncing listeners. The two icon views are kept in fields
 * so unbind can remove those listeners after it clears the fragment's references.
 */
package com.dalvilia.nianyi.ui.circle.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;
import com.dalvilia.nianyi.widget.EmptyLayout;

public class CircleFragment_ViewBinding<T extends CircleFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the click listener set on the search icon.
   */
  private View searchView;

  private View publishView;

  @UiThread
  public CircleFragment_ViewBinding(final T target, View source) {
    super(target, source);

    target.mCircleTvTitle = Utils.findRequiredViewAsType(source, R.id.circle_tv_title, "field 'mCircleTvTitle'", TextView.class);
    // One lookup serves both the field and the click handler. The description names both, so a
    // missing view is reported for each.
    View view = Utils.findRequiredView(source, R.id.circle_iv_publish, "field 'mCircleIvPublish' and method 'onClickView'");
    target.mCircleIvPublish = Utils.castView(view, R.id.circle_iv_publish, "field 'mCircleIvPublish'", ImageView.class);
    publishView = view;
    // The debouncing listener drops quick repeat taps. Both icons call the same onClickView, so
    // that method has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The same local is reused for the search icon, after the publish icon was saved in
    // publishView.
    view = Utils.findRequiredView(source, R.id.circle_iv_search, "field 'mCircleIvSearch' and method 'onClickView'");
    target.mCircleIvSearch = Utils.castView(view, R.id.circle_iv_search, "field 'mCircleIvSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mCircleRecyclerView = Utils.findRequiredViewAsType(source, R.id.circle_recyclerview, "field 'mCircleRecyclerView'", RecyclerView.class);
    // Each of these lookups fails if its id is missing or the view has another type.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.circle_refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.circleFragmentRoot = Utils.findRequiredViewAsType(source, R.id.circle_fragment_root, "field 'circleFragmentRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mCircleTvTitle = null;
    target.mCircleIvPublish = null;
    target.mCircleIvSearch = null;
    target.mCircleRecyclerView = null;
    target.mEmptyLayout = null;
    target.mRefreshLayout = null;
    target.circleFragmentRoot = null;

    // Removing the listeners drops the anonymous handlers that hold the fragment, so the views no
    // longer point back to it.
    publishView.setOnClickListener(null);
    publishView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
