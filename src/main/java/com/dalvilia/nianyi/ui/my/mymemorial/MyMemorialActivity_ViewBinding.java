/*
 * Binds MyMemorialActivity's views by id when constructed and clears them in unbind. Each of the
 * three clickable views (iv_back, tv_collection, tv_create) gets a DebouncingOnClickListener that
 * forwards to target.onViewClicked. Each of those views is also kept in a field so unbind can
 * detach its listener. tabLayout and vpMain are only looked up. The required lookups throw if a
 * view is missing or has the wrong type, so the layout must contain every id used here.
 */
package com.dalvilia.nianyi.ui.my.mymemorial;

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

public class MyMemorialActivity_ViewBinding<T extends MyMemorialActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131296758;

  private View view2131297922;

  private View view2131297935;

  @UiThread
  public MyMemorialActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // The same View is both stored into ivBack and given a click listener, so it is found once
    // with findRequiredView and then cast, instead of using findRequiredViewAsType.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296758 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so rapid taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    view2131297922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    view2131297935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind(), so the fields below are cleared on this
    // activity whatever the base class does with its own reference.
    T target = this.target;
    super.unbind();

    target.ivBack = null;
    target.tabLayout = null;
    target.vpMain = null;
    target.tvCollection = null;
    target.tvCreate = null;

    // Listeners are removed and the stored views dropped, so the views no longer point back at the
    // activity. These fields are null afterwards, so unbind must run only once, after the
    // constructor.
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131297922.setOnClickListener(null);
    view2131297922 = null;
    view2131297935.setOnClickListener(null);
    view2131297935 = null;
  }
}
