/*
 * Connects ShowContentActivity to its views. The constructor looks up tv_content and ll_root in
 * the source view and casts them into the activity's fields. It gives each a
 * DebouncingOnClickListener that passes the tapped view to onViewClicked. Both views are also kept
 * in fields so that unbind can remove their listeners and null the activity's references along
 * with its own.
 */
package com.dalvilia.nianyi.ui.memorial.memorialhistory;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class ShowContentActivity_ViewBinding<T extends ShowContentActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131297933;
  private View view2131297221;

  @UiThread
  public ShowContentActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted field and
    // method names go into that message.
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    view2131297933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot' and method 'onViewClicked'");
    target.llRoot = Utils.castView(view, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    view2131297221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tvContent = null;
    target.llRoot = null;

    // Listeners are removed before the stored views are nulled, so the activity is no longer
    // called on clicks after unbind.
    view2131297933.setOnClickListener(null);
    view2131297933 = null;
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
  }
}
