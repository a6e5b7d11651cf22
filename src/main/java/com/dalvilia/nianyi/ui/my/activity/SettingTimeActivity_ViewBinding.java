/*
 * Binds the five views of SettingTimeActivity into its fields and routes clicks on the back, save
 * and add-time views to onViewClicked. Each view is looked up as required and cast to its field
 * type. The three clickable ones are also kept in this object, so unbind can detach their
 * listeners and drop every reference.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.CustomRecyclerView;

public class SettingTimeActivity_ViewBinding<T extends SettingTimeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can clear the click listeners set in the constructor.
   */
  private View viewIvBack;

  private View viewTvSave;

  private View viewTvAddtime;

  @UiThread
  public SettingTimeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs. All three handlers
    // forward the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.customRecyclerview = Utils.findRequiredViewAsType(source, R.id.custom_recyclerview, "field 'customRecyclerview'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_addtime, "field 'tvAddtime' and method 'onViewClicked'");
    target.tvAddtime = Utils.castView(view, R.id.tv_addtime, "field 'tvAddtime'", TextView.class);
    viewTvAddtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, and only then are its fields and the
    // held views cleared.
    T target = this.target;
    super.unbind();

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.customRecyclerview = null;
    target.tvAddtime = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvAddtime.setOnClickListener(null);
    viewTvAddtime = null;
  }
}
