/*
 * Binds the views of the who-can-see screen from a source view into fields on the target activity.
 * The back icon, the right-hand title text and the five option rows also get click listeners, and
 * each listener forwards the clicked view to target.onClick. Each clickable view is also kept in a
 * field of this binding. unbind then uses those fields to null the target's fields and detach
 * every listener it set.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class WhoCanSeeActivity_ViewBinding<T extends WhoCanSeeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Keeps the iv_back view so unbind can remove its listener. The other six view fields do the
   * same for tv_right and the five rel_ rows.
   */
  private View view2131296758;

  private View view2131298227;

  private View view2131297520;

  private View view2131297582;

  private View view2131297583;

  private View view2131297584;

  private View view2131297585;

  @UiThread
  public WhoCanSeeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131296758 = view;
    // ButterKnife's DebouncingOnClickListener ignores a repeated click that arrives before the
    // previous one has been handled, so a fast double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title is display-only, so it is bound by type with no listener or stored view.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view2131298227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_all, "field 'rel_all' and method 'onClick'");
    target.rel_all = Utils.castView(view, R.id.rel_all, "field 'rel_all'", RelativeLayout.class);
    view2131297520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each row's check icon is only looked up. The enclosing rel_ row takes the click, and
    // target.onClick decides which icon to show.
    target.iv_all = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'iv_all'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_only_family, "field 'rel_only_family' and method 'onClick'");
    target.rel_only_family = Utils.castView(view, R.id.rel_only_family, "field 'rel_only_family'", RelativeLayout.class);
    view2131297582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_only_family = Utils.findRequiredViewAsType(source, R.id.iv_only_family, "field 'iv_only_family'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_only_self, "field 'rel_only_self' and method 'onClick'");
    target.rel_only_self = Utils.castView(view, R.id.rel_only_self, "field 'rel_only_self'", RelativeLayout.class);
    view2131297583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_only_self = Utils.findRequiredViewAsType(source, R.id.iv_only_self, "field 'iv_only_self'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_part_can, "field 'rel_part_can' and method 'onClick'");
    target.rel_part_can = Utils.castView(view, R.id.rel_part_can, "field 'rel_part_can'", RelativeLayout.class);
    view2131297584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_part_can = Utils.findRequiredViewAsType(source, R.id.iv_part_can, "field 'iv_part_can'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_part_not, "field 'rel_part_not' and method 'onClick'");
    target.rel_part_not = Utils.castView(view, R.id.rel_part_not, "field 'rel_part_not'", RelativeLayout.class);
    view2131297585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_part_not = Utils.findRequiredViewAsType(source, R.id.iv_part_not, "field 'iv_part_not'", ImageView.class);
    // These two labels have no listener. They only show the names chosen for the two partial
    // options.
    target.tv_part_can_name = Utils.findRequiredViewAsType(source, R.id.tv_part_can_name, "field 'tv_part_can_name'", TextView.class);
    target.tv_part_not_name = Utils.findRequiredViewAsType(source, R.id.tv_part_not_name, "field 'tv_part_not_name'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.iv_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.rel_all = null;
    target.iv_all = null;
    target.rel_only_family = null;
    target.iv_only_family = null;
    target.rel_only_self = null;
    target.iv_only_self = null;
    target.rel_part_can = null;
    target.iv_part_can = null;
    target.rel_part_not = null;
    target.iv_part_not = null;
    target.tv_part_can_name = null;
    target.tv_part_not_name = null;

    // Removing the listener drops the anonymous class's reference to target from the view. Nulling
    // the field releases the view from this binding.
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131298227.setOnClickListener(null);
    view2131298227 = null;
    view2131297520.setOnClickListener(null);
    view2131297520 = null;
    view2131297582.setOnClickListener(null);
    view2131297582 = null;
    view2131297583.setOnClickListener(null);
    view2131297583 = null;
    view2131297584.setOnClickListener(null);
    view2131297584 = null;
    view2131297585.setOnClickListener(null);
    view2131297585 = null;
  }
}
