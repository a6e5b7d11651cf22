/*
 * Connects BindFamilyActivity's annotated fields and confirm handler to views in the inflated
 * layout. The constructor looks up each required view by id and casts it to the field's type. It
 * also wires tv_confirm to onViewClicked through a debouncing listener, and keeps that view so
 * unbind can detach the listener. unbind runs the parent unbind first, then nulls every bound
 * field and clears the click listener.
 */
package com.dalvilia.nianyi.ui.index.similarfamily;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class BindFamilyActivity_ViewBinding<T extends BindFamilyActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View tvConfirmView;

  @UiThread
  public BindFamilyActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.gvPeople = Utils.findRequiredViewAsType(source, R.id.gv_people, "field 'gvPeople'", GridView.class);
    View view;
    // tv_confirm is both a bound field and the click source, so it is found once and then cast,
    // and the description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener drops a rapid second tap, so onViewClicked is not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvChooseTitle = Utils.findRequiredViewAsType(source, R.id.tv_choose_title, "field 'tvChooseTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind because the parent class may clear its reference.
    T target = this.target;
    super.unbind();

    target.toolbar = null;
    target.gvPeople = null;
    target.tvConfirm = null;
    target.llEmpty = null;
    target.tvChooseTitle = null;

    // Removing the listener stops later taps from reaching an activity whose fields are already
    // null.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
