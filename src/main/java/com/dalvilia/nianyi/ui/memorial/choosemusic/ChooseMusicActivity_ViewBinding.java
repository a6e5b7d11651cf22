/*
 * Binds ChooseMusicActivity's seven views by id and type. Four of them (back, search, sure and
 * more) also get debouncing click listeners that all call onViewClicked with the clicked view,
 * which then dispatches on its id. Those four views are kept in fields so unbind can clear their
 * listeners after it nulls every bound field on the target.
 */
package com.dalvilia.nianyi.ui.memorial.choosemusic;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class ChooseMusicActivity_ViewBinding<T extends ChooseMusicActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these four fields holds one clickable view, so unbind can detach its listener.
   */
  private View view2131296758;

  private View view2131296557;

  private View view2131298278;

  private View view2131296872;

  @UiThread
  public ChooseMusicActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // One lookup serves both the field and the listener. The description names both so a missing
    // id reports what it was needed for.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296758 = view;
    // The clicked view is passed on so onViewClicked can tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'edtSearch' and method 'onViewClicked'");
    target.edtSearch = Utils.castView(view, R.id.edt_search, "field 'edtSearch'", TextView.class);
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131298278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab layout, pager and toolbar are only bound, not wired, because the activity sets their
    // listeners in code.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() so the field clears below do not
    // depend on the base class's state.
    T target = this.target;
    super.unbind();

    target.ivBack = null;
    target.edtSearch = null;
    target.tvSure = null;
    target.tabLayout = null;
    target.ivMore = null;
    target.viewPager = null;
    target.myToolBar = null;

    // Clearing the listeners stops these views from calling into the activity after it is unbound.
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131298278.setOnClickListener(null);
    view2131298278 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
  }
}
