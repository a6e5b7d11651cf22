/*
 * Generated ButterKnife binder for AboutUsActivity. The constructor looks up each annotated view
 * in source, assigns it to the activity's fields, and attaches a debounced listener to ll_shuoming
 * that calls onViewClicked. unbind undoes all of this.
 */
package com.dalvilia.nianyi.ui.my.aboutus;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can detach the click listener after the activity's own llShuoming field
   * has already been nulled.
   */
  private View llShuomingView;

  @UiThread
  public AboutUsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    // Fetched once as a plain View so the same instance serves both the field cast and the
    // listener. The description string is what findRequiredView reports if the id is absent.
    View view = Utils.findRequiredView(source, R.id.ll_shuoming, "field 'llShuoming' and method 'onViewClicked'");
    target.llShuoming = Utils.castView(view, R.id.ll_shuoming, "field 'llShuoming'", LinearLayout.class);
    llShuomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind so the typed target is still at hand for clearing its fields
    // afterwards.
    T target = (T) this.target;
    super.unbind();

    target.myToolBar = null;
    target.tvVersionName = null;
    target.llShuoming = null;

    llShuomingView.setOnClickListener(null);
    llShuomingView = null;
  }
}
