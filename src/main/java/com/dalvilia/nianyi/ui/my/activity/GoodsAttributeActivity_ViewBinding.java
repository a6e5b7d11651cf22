/*
 * Connects GoodsAttributeActivity's thirteen view fields to its layout and sends taps on back, the
 * two choice rows and save to the activity's onViewClicked. The four clickable views are also kept
 * here so unbind can detach their listeners after clearing the activity's fields.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class GoodsAttributeActivity_ViewBinding<T extends GoodsAttributeActivity> extends BaseActivity_ViewBinding<T> {

  /**
   * References kept only so unbind can remove these four listeners.
   */
  private View ivBackView;
  private View llJgdzView;
  private View llSfjkView;
  private View tvSaveView;

  /**
   * Each lookup stops with an error naming the field if its id is missing under source or the view
   * cannot be cast to the declared type.
   */
  @UiThread
  public GoodsAttributeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtCz = Utils.findRequiredViewAsType(source, R.id.edt_cz, "field 'edtCz'", EditText.class);
    target.edtGy = Utils.findRequiredViewAsType(source, R.id.edt_gy, "field 'edtGy'", EditText.class);
    // edt_jgdz and edt_sfjk are bound as TextView, matching the activity's fields, so the layout
    // may use any TextView there.
    target.edtJgdz = Utils.findRequiredViewAsType(source, R.id.edt_jgdz, "field 'edtJgdz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jgdz, "field 'llJgdz' and method 'onViewClicked'");
    target.llJgdz = Utils.castView(view, R.id.ll_jgdz, "field 'llJgdz'", LinearLayout.class);
    llJgdzView = view;
    // Every listener forwards to onViewClicked, which switches on the id of the tapped view; the
    // debouncing listener collapses quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtDjzl = Utils.findRequiredViewAsType(source, R.id.edt_djzl, "field 'edtDjzl'", EditText.class);
    target.edtCpbh = Utils.findRequiredViewAsType(source, R.id.edt_cpbh, "field 'edtCpbh'", EditText.class);
    target.edtSfjk = Utils.findRequiredViewAsType(source, R.id.edt_sfjk, "field 'edtSfjk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sfjk, "field 'llSfjk' and method 'onViewClicked'");
    target.llSfjk = Utils.castView(view, R.id.ll_sfjk, "field 'llSfjk'", LinearLayout.class);
    llSfjkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtCc = Utils.findRequiredViewAsType(source, R.id.edt_cc, "field 'edtCc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is held in a local so its fields can still be nulled after super.unbind() runs.
    T target = this.target;
    super.unbind();

    target.ivBack = null;
    target.tvTitle = null;
    target.edtName = null;
    target.edtCz = null;
    target.edtGy = null;
    target.edtJgdz = null;
    target.llJgdz = null;
    target.edtDjzl = null;
    target.edtCpbh = null;
    target.edtSfjk = null;
    target.llSfjk = null;
    target.edtCc = null;
    target.tvSave = null;

    // Listeners are removed so the views no longer reference the anonymous classes that hold the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llJgdzView.setOnClickListener(null);
    llJgdzView = null;
    llSfjkView.setOnClickListener(null);
    llSfjkView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
