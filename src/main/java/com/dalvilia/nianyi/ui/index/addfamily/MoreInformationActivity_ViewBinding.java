/*
 * Connects MoreInformationActivity's annotated fields to views in the inflated layout, and routes
 * clicks on the seven rows and the back arrow to onViewClicked. The constructor resolves each id
 * in source, casts it to the field's type, and installs a debouncing listener on every clickable
 * view. unbind reverses this by nulling the target's fields and removing those listeners. Each
 * clickable view is also kept in a private field here, because unbind needs it after the target's
 * references are cleared.
 */
package com.dalvilia.nianyi.ui.index.addfamily;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class MoreInformationActivity_ViewBinding<T extends MoreInformationActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Clickable views kept by this binding so unbind can detach their listeners without going
   * through the target.
   */
  private View llJjView;
  private View llMxView;
  private View llYwView;
  private View llGjView;
  private View llNwView;
  private View llBzView;
  private View llHobbyView;
  private View ivBackView;

  /**
   * Must run on the UI thread. findRequiredView and findRequiredViewAsType throw if an id is
   * missing from source, and the quoted text names the field and method in that error.
   */
  @UiThread
  public MoreInformationActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.tvJj = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tvJj'", TextView.class);
    // One lookup serves both the field and the click listener. The view is fetched once as a plain
    // View and then cast to LinearLayout for the field.
    View view = Utils.findRequiredView(source, R.id.ll_jj, "field 'llJj' and method 'onViewClicked'");
    target.llJj = Utils.castView(view, R.id.ll_jj, "field 'llJj'", LinearLayout.class);
    llJjView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap does not open two editor activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMx = Utils.findRequiredViewAsType(source, R.id.tv_mx, "field 'tvMx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mx, "field 'llMx' and method 'onViewClicked'");
    target.llMx = Utils.castView(view, R.id.ll_mx, "field 'llMx'", LinearLayout.class);
    llMxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYw = Utils.findRequiredViewAsType(source, R.id.tv_yw, "field 'tvYw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yw, "field 'llYw' and method 'onViewClicked'");
    target.llYw = Utils.castView(view, R.id.ll_yw, "field 'llYw'", LinearLayout.class);
    llYwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGj = Utils.findRequiredViewAsType(source, R.id.tv_gj, "field 'tvGj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gj, "field 'llGj' and method 'onViewClicked'");
    target.llGj = Utils.castView(view, R.id.ll_gj, "field 'llGj'", LinearLayout.class);
    llGjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNw = Utils.findRequiredViewAsType(source, R.id.tv_nw, "field 'tvNw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nw, "field 'llNw' and method 'onViewClicked'");
    target.llNw = Utils.castView(view, R.id.ll_nw, "field 'llNw'", LinearLayout.class);
    llNwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bz, "field 'llBz' and method 'onViewClicked'");
    target.llBz = Utils.castView(view, R.id.ll_bz, "field 'llBz'", LinearLayout.class);
    llBzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHobby = Utils.findRequiredViewAsType(source, R.id.tv_hobby, "field 'tvHobby'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hobby, "field 'llHobby' and method 'onViewClicked'");
    target.llHobby = Utils.castView(view, R.id.ll_hobby, "field 'llHobby'", LinearLayout.class);
    llHobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow is bound the same way. tvTitle, below, gets no listener and is only looked
    // up.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // Nulling the fields drops the activity's references to the layout's views.
    target.tvJj = null;
    target.llJj = null;
    target.tvMx = null;
    target.llMx = null;
    target.tvYw = null;
    target.llYw = null;
    target.tvGj = null;
    target.llGj = null;
    target.tvNw = null;
    target.llNw = null;
    target.tvBz = null;
    target.llBz = null;
    target.tvHobby = null;
    target.llHobby = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Listeners are removed through the stored views, since the target's fields are already null
    // at this point. The stored views are then nulled too, so unbind is meant to run once per
    // binding.
    llJjView.setOnClickListener(null);
    llJjView = null;
    llMxView.setOnClickListener(null);
    llMxView = null;
    llYwView.setOnClickListener(null);
    llYwView = null;
    llGjView.setOnClickListener(null);
    llGjView = null;
    llNwView.setOnClickListener(null);
    llNwView = null;
    llBzView.setOnClickListener(null);
    llBzView = null;
    llHobbyView.setOnClickListener(null);
    llHobbyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
