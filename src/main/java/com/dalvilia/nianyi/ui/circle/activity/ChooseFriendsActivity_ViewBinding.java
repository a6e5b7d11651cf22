/*
 * Connects ChooseFriendsActivity to its layout. The constructor finds each required view by id,
 * casts it and stores it in the activity's field. It also sends clicks on the back, confirm and
 * cancel views to click(View). unbind undoes this by clearing those fields and removing the
 * listeners.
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

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.SideBar;

public class ChooseFriendsActivity_ViewBinding<T extends ChooseFriendsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These clickable views are kept so unbind can still remove their listeners after the activity's
   * fields are set to null.
   */
  private View ivBackView;
  private View tvRightView;
  private View tvCancelView;

  @UiThread
  public ChooseFriendsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // a removed or renamed view breaks binding at once.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'click'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, then forwards
    // the rest to click(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'click'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'click'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.contacts_lv = Utils.findRequiredViewAsType(source, R.id.contacts_lv, "field 'contacts_lv'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Base bindings are released first; the local target still lets the activity's fields be
    // cleared afterwards.
    super.unbind();

    target.iv_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.et_search = null;
    target.tv_cancel = null;
    target.contacts_lv = null;
    target.sideBar = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
