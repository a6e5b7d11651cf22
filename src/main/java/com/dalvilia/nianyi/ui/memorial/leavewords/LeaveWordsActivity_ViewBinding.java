/*
 * Binds LeaveWordsActivity's back button, save button and message field from the layout, and sends
 * clicks on the two buttons to onViewClicked. It extends BaseActivity_ViewBinding, whose
 * constructor runs first. Its unbind calls the base unbind, then clears its own fields and
 * listeners.
 */
package com.dalvilia.nianyi.ui.memorial.leavewords;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class LeaveWordsActivity_ViewBinding<T extends LeaveWordsActivity> extends BaseActivity_ViewBinding<T> {
  private View ivBackView;

  private View tvSaveView;

  @UiThread
  public LeaveWordsActivity_ViewBinding(final T target, View source) {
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
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The message field gets no listener, so only the two buttons keep references for unbind.
    target.edtSj = Utils.findRequiredViewAsType(source, R.id.edt_sj, "field 'edtSj'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind, so the fields can still be cleared below even if the
    // base class drops its reference.
    T target = this.target;
    super.unbind();

    target.ivBack = null;
    target.tvSave = null;
    target.edtSj = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
