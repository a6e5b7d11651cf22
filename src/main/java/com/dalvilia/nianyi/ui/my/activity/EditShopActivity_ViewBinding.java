/*
 * Connects EditShopActivity's layout to the activity's fields and sends taps on eight rows and
 * images, plus the back button, to the single target.onViewClicked, which tells them apart by view
 * id. The constructor looks up each view by id under source and stops with an error if an id is
 * missing or the view has the wrong type. Each clickable view is also kept in a private field so
 * unbind can remove its listener. unbind is meant to run once, after construction; it clears the
 * activity's view fields and detaches every listener so the views no longer hold on to the
 * activity.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.CustomRecyclerView;

public class EditShopActivity_ViewBinding<T extends EditShopActivity> extends BaseActivity_ViewBinding<T> {

  /**
   * These fields keep each clickable view so unbind can detach its listener; iv_back has no
   * activity field, so its view field is the only reference to it.
   */
  private View llTimeView;
  private View llAddressView;
  private View llNumberView;
  private View ivMlView;
  private View ivDelView;
  private View llNameView;
  private View llPhoneView;
  private View llJjView;
  private View ivBackView;

  @UiThread
  public EditShopActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyTime = Utils.findRequiredViewAsType(source, R.id.recy_time, "field 'recyTime'", CustomRecyclerView.class);
    View view;
    // The view is first looked up as a plain View so that one reference serves both the typed
    // field cast and the listener registration.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    // A debouncing listener collapses rapid repeat taps. All nine listeners call the same method,
    // so the activity must switch on p0's id to know which row was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_number, "field 'llNumber' and method 'onViewClicked'");
    target.llNumber = Utils.castView(view, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    llNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ml, "field 'ivMl' and method 'onViewClicked'");
    target.ivMl = Utils.castView(view, R.id.iv_ml, "field 'ivMl'", ImageView.class);
    ivMlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recyclerDn and relMl are bound for display only and get no click listener, so unbind only
    // nulls their fields.
    target.recyclerDn = Utils.findRequiredViewAsType(source, R.id.recycler_dn, "field 'recyclerDn'", CustomRecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJj = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tvJj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jj, "field 'llJj' and method 'onViewClicked'");
    target.llJj = Utils.castView(view, R.id.ll_jj, "field 'llJj'", LinearLayout.class);
    llJjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relMl = Utils.findRequiredViewAsType(source, R.id.rel_ml, "field 'relMl'", RelativeLayout.class);
    // iv_back is bound only for its click, with no field on the activity, so unbind clears its
    // listener but has no target field to null.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, so its fields can still be
    // cleared afterwards whatever the base class resets.
    T target = this.target;
    super.unbind();

    target.tvTitle = null;
    target.recyTime = null;
    target.llTime = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvNumber = null;
    target.llNumber = null;
    target.ivMl = null;
    target.ivDel = null;
    target.recyclerDn = null;
    target.tvName = null;
    target.llName = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvJj = null;
    target.llJj = null;
    target.relMl = null;

    // Removing each listener breaks the link from view to anonymous listener to target, so the
    // views no longer keep the activity reachable once it is gone.
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llNumberView.setOnClickListener(null);
    llNumberView = null;
    ivMlView.setOnClickListener(null);
    ivMlView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llJjView.setOnClickListener(null);
    llJjView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
