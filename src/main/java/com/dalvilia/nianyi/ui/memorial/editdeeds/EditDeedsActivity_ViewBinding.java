/*
 * Connects the four views of the entry editor layout to the activity's fields. The back and save
 * views also get debouncing click listeners that forward to onViewClicked, and their raw views are
 * kept so unbind can detach those listeners after clearing the fields; unbind is meant to run
 * once.
 */
package com.dalvilia.nianyi.ui.memorial.editdeeds;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class EditDeedsActivity_ViewBinding<T extends EditDeedsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held apart from target.ivBack so the listener can still be removed once the target field is
   * cleared.
   */
  private View viewIvBack;

  private View viewTvSave;

  @UiThread
  public EditDeedsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners share this method; the activity switches on the view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views: found and cast in one step, with no listener to track.
    target.edtSj = Utils.findRequiredViewAsType(source, R.id.edt_sj, "field 'edtSj'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Local copy taken before super.unbind(), so the clearing below does not depend on the
    // inherited field afterwards.
    T target = this.target;
    super.unbind();

    target.ivBack = null;
    target.tvSave = null;
    target.edtSj = null;
    target.tvTitle = null;

    // These fields are null after the first unbind, so calling it again throws here.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
