/*
 * Binds the four views that TestActivity marks with @BindView from the source view, after the base
 * class has bound its own, and nulls them on unbind.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.GradationScrollView;

public class TestActivity_ViewBinding<T extends TestActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public TestActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each required lookup fails with an error naming the field if the id is missing from the
    // layout or the view is of another type.
    target.mCircleRecyclerView = Utils.findRequiredViewAsType(source, R.id.person_circle_recyclerview, "field 'mCircleRecyclerView'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollview'", GradationScrollView.class);
    target.mCloseGroup = Utils.findRequiredViewAsType(source, R.id.person_circle_close_group, "field 'mCloseGroup'", RelativeLayout.class);
    target.mOpenGroup = Utils.findRequiredViewAsType(source, R.id.person_circle_open_group, "field 'mOpenGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    // The fields are nulled after the base unbind so the activity holds no views once it is
    // unbound.
    super.unbind();
    target.mCircleRecyclerView = null;
    target.scrollview = null;
    target.mCloseGroup = null;
    target.mOpenGroup = null;
  }
}
