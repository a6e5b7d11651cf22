/*
 * Connects QrCodeActivity to its inflated layout. The constructor finds each view by id, casts it
 * to the field's type and stores it on the target. It also routes taps on the back arrow and
 * btnSure to target.onViewClicked. unbind reverses this by clearing the fields and listeners, so
 * the views are not held after teardown.
 */
package com.dalvilia.nianyi.ui.my.qrcode;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.CircleImageView;

public class QrCodeActivity_ViewBinding<T extends QrCodeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The two clickable views are kept here only so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View idBackView;
  private View btnSureView;

  @UiThread
  public QrCodeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.id_back, "field 'idBack' and method 'onViewClicked'");
    target.idBack = Utils.castView(view, R.id.id_back, "field 'idBack'", ImageView.class);
    idBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call; a missing id or a wrong
    // type throws instead of leaving a null field.
    target.idForgetpwdTitle = Utils.findRequiredViewAsType(source, R.id.id_forgetpwd_title, "field 'idForgetpwdTitle'", RelativeLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before super.unbind() runs, so the fields below can still be cleared
    // whatever the parent does to this.target.
    T target = this.target;
    super.unbind();

    target.idBack = null;
    target.idForgetpwdTitle = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvPlace = null;
    target.llTop = null;
    target.ivQr = null;
    target.btnSure = null;

    // Listeners are removed through the stored views because the target's own fields are already
    // null at this point.
    idBackView.setOnClickListener(null);
    idBackView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
