/*
 * Binds NyWalletActivity's annotated fields and its click handler. The constructor looks up each
 * view in source by id and casts it to the field's type. A view that is missing or of another type
 * makes the lookup fail with a message naming the field. tv_recharge and tv_balance each get one
 * debouncing listener that forwards to onViewClicked. unbind undoes all of this: it nulls every
 * field and detaches both listeners, so the activity's views are no longer reachable through this
 * binding.
 */
package com.dalvilia.nianyi.ui.my.wallet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class NyWalletActivity_ViewBinding<T extends NyWalletActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These two views are kept only so unbind can remove their click listeners.
   */
  private View rechargeView;
  private View balanceView;

  @UiThread
  public NyWalletActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.ivWallte = Utils.findRequiredViewAsType(source, R.id.iv_wallte, "field 'ivWallte'", ImageView.class);
    target.tvNyb = Utils.findRequiredViewAsType(source, R.id.tv_nyb, "field 'tvNyb'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the failure text names
    // both.
    View view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    rechargeView = view;
        // DebouncingOnClickListener ignores a second click that arrives before its reset runs, so
        // a quick double tap starts only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    target.ivBalance = Utils.findRequiredViewAsType(source, R.id.iv_balance, "field 'ivBalance'", ImageView.class);
    target.tvYe = Utils.findRequiredViewAsType(source, R.id.tv_ye, "field 'tvYe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_balance, "field 'tvBalance' and method 'onViewClicked'");
    target.tvBalance = Utils.castView(view, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    balanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
  }

  @Override
  public void unbind() {
    // target is copied first so the fields can still be cleared through it after super.unbind()
    // has run.
    T target = this.target;
    super.unbind();

    target.toolbar = null;
    target.ivWallte = null;
    target.tvNyb = null;
    target.tvRecharge = null;
    target.ivBalance = null;
    target.tvYe = null;
    target.tvBalance = null;

    // Detaching the listeners drops their references to target, which the anonymous classes
    // captured.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
  }
}
