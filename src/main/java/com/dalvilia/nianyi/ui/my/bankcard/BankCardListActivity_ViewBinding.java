/*
 * Looks up BankCardListActivity's toolbar, pager and two limit text views by id when bound, and
 * clears them in unbind.
 */
package com.dalvilia.nianyi.ui.my.bankcard;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class BankCardListActivity_ViewBinding<T extends BankCardListActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public BankCardListActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvOneQuota = Utils.findRequiredViewAsType(source, R.id.tv_one_quota, "field 'tvOneQuota'", TextView.class);
    target.tvDayQuota = Utils.findRequiredViewAsType(source, R.id.tv_day_quota, "field 'tvDayQuota'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read before the base unbind so the fields can still be nulled afterwards.
    T target = this.target;
    super.unbind();

    target.toolbar = null;
    target.viewPager = null;
    target.tvOneQuota = null;
    target.tvDayQuota = null;
  }
}
