/*
 * Wires the views of LeadersPhotoActivity's layout into its fields and sends clicks to its
 * onViewClicked. The constructor looks up six views by id, casts each to its field type, and puts
 * a debouncing click listener on five of them: both images, both look texts and the save text. The
 * toolbar is bound with no listener. unbind clears every bound field and detaches the five
 * listeners.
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
import com.dalvilia.nianyi.widget.MyToolbar;

public class LeadersPhotoActivity_ViewBinding<T extends LeadersPhotoActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public LeadersPhotoActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    View view;
    // The description string names the field and method, so a missing view produces a readable
    // failure instead of a null field.
    view = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'onViewClicked'");
    target.ivZm = Utils.castView(view, R.id.iv_zm, "field 'ivZm'", ImageView.class);
    // The raw view is kept in this binding so unbind can remove its listener after the target's
    // field is cleared.
    ivZmView = view;
    // A debouncing listener drops rapid repeated taps, so one tap cannot open the chooser or save
    // twice; every listener routes to the same onViewClicked, which tells views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
    target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
    tvLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fm, "field 'ivFm' and method 'onViewClicked'");
    target.ivFm = Utils.castView(view, R.id.iv_fm, "field 'ivFm'", ImageView.class);
    ivFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookfm, "field 'tvLookfm' and method 'onViewClicked'");
    target.tvLookfm = Utils.castView(view, R.id.tv_lookfm, "field 'tvLookfm'", TextView.class);
    tvLookfmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the base unbind runs and is used for all the clearing
    // below.
    T target = this.target;
    super.unbind();
    
    target.myToolBar = null;
    target.ivZm = null;
    target.tvLook = null;
    target.ivFm = null;
    target.tvLookfm = null;
    target.tvSave = null;
    // Detaching each listener stops its reference to the target from outliving the activity's
    // views.
    ivZmView.setOnClickListener(null);
    ivZmView = null;
    tvLookView.setOnClickListener(null);
    tvLookView = null;
    ivFmView.setOnClickListener(null);
    ivFmView = null;
    tvLookfmView.setOnClickListener(null);
    tvLookfmView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }

  private View ivZmView;
  private View tvLookView;
  private View ivFmView;
  private View tvLookfmView;
  private View tvSaveView;
}
