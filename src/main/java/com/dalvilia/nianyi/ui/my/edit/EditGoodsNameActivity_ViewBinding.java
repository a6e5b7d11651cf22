/*
 * Connects the name/price edit screen's back button, title, confirm button and input field to an
 * EditGoodsNameActivity. Clicks on back and confirm are sent to its onViewClicked. The back and
 * confirm views are also kept in private fields so that unbind can clear their listeners after
 * clearing the target's fields.
 */
package com.dalvilia.nianyi.ui.my.edit;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class EditGoodsNameActivity_ViewBinding<T extends EditGoodsNameActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Only the two clickable views are kept here, because they are the only ones with a listener to
   * remove in unbind.
   */
  private View ivBackView;

  private View tvComfirmView;

  @UiThread
  public EditGoodsNameActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // This throws at bind time if iv_back is missing or is not an ImageView, so the layout must
    // define it with that type.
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
    view = Utils.findRequiredView(source, R.id.tv_comfirm, "field 'tvComfirm' and method 'onViewClicked'");
    target.tvComfirm = Utils.castView(view, R.id.tv_comfirm, "field 'tvComfirm'", TextView.class);
    tvComfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_name must be an EditText, because the activity reads its text when confirm is clicked and
    // sets the text in loadData.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind(), so the field clearing below still
    // works.
    T target = this.target;
    super.unbind();

    target.ivBack = null;
    target.tvTitle = null;
    target.tvComfirm = null;
    target.etName = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvComfirmView.setOnClickListener(null);
    tvComfirmView = null;
  }
}
