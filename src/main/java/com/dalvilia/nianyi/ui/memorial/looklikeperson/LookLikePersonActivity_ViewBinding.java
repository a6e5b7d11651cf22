/*
 * Binds LookLikePersonActivity's views from its layout and wires the back button, then undoes both
 * in unbind. The constructor looks up each required view by id and stores it in the target's
 * fields, failing with the quoted field name if a view is missing. The back view gets a debouncing
 * click listener that calls onViewClicked. unbind clears those fields and removes the listener so
 * the activity's views can be released.
 */
package com.dalvilia.nianyi.ui.memorial.looklikeperson;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class LookLikePersonActivity_ViewBinding<T extends LookLikePersonActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the back view so that unbind can remove its click listener.
   */
  private View view2131296758;

  @UiThread
  public LookLikePersonActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.lvPerson = Utils.findRequiredViewAsType(source, R.id.lv_person, "field 'lvPerson'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.ivBack = null;
    target.title = null;
    target.lvPerson = null;

    view2131296758.setOnClickListener(null);
    view2131296758 = null;
  }
}
