/*
 * Binds BigPictureActivity's views from the inflated layout. Each required view is looked up by id
 * and cast to its field type, and the save row is also wired to onViewClicked. unbind reverses
 * this by clearing every bound field and the save row's listener.
 */
package com.dalvilia.nianyi.ui.memorial.bigpicture;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.PhotoViewPager;

public class BigPictureActivity_ViewBinding<T extends BigPictureActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Keeps the save row so unbind can still detach its listener after the target's field is
   * cleared.
   */
  private View view2131297222;

  @UiThread
  public BigPictureActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // The description string names the field in the exception thrown when the id is missing from
    // the layout.
    target.vPercentBackground = Utils.findRequiredView(source, R.id.v_percent_background, "field 'vPercentBackground'");
    target.vPercentForeground = Utils.findRequiredView(source, R.id.v_percent_foreground, "field 'vPercentForeground'");
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.ivFail = Utils.findRequiredViewAsType(source, R.id.iv_fail, "field 'ivFail'", ImageView.class);
    target.bpViewpager = Utils.findRequiredViewAsType(source, R.id.bp_viewpager, "field 'bpViewpager'", PhotoViewPager.class);
    View view;
    // The save row is fetched once and used twice: it is cast into llSaveImg and given the click
    // listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_save_img, "field 'llSaveImg' and method 'onViewClicked'");
    target.llSaveImg = Utils.castView(view, R.id.ll_save_img, "field 'llSaveImg'", LinearLayout.class);
    view2131297222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is read into a local before super.unbind() so the clears below do not depend on
    // what the base class leaves in this.target.
    super.unbind();

    target.vPercentBackground = null;
    target.vPercentForeground = null;
    target.tvPercent = null;
    target.ivFail = null;
    target.bpViewpager = null;
    target.llSaveImg = null;
    target.tvNumber = null;

    view2131297222.setOnClickListener(null);
    view2131297222 = null;
  }
}
