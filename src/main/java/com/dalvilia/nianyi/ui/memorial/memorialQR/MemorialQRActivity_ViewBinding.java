/*
 * Binds MemorialQRActivity's annotated view fields and its onViewClicked handler to an inflated
 * layout, and undoes that on unbind. The constructor looks up each id in source, casts the view to
 * the field's type and stores it in the target. The two clickable views get listeners that call
 * onViewClicked, and are kept in fields so unbind can detach those listeners. unbind clears every
 * field the constructor set.
 */
package com.dalvilia.nianyi.ui.memorial.memorialQR;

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

/**
 * T allows a subclass of MemorialQRActivity to use this binding, and the super constructor runs
 * first with the same target and source.
 */
public class MemorialQRActivity_ViewBinding<T extends MemorialQRActivity> extends BaseActivity_ViewBinding<T> {
  private View idBackView;

  private View btnSureView;

  @UiThread
  public MemorialQRActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws, with this description in its message, when the id is absent from
    // source, so a layout that drops id_back fails here.
    view = Utils.findRequiredView(source, R.id.id_back, "field 'idBack' and method 'onViewClicked'");
    target.idBack = Utils.castView(view, R.id.id_back, "field 'idBack'", ImageView.class);
    idBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idForgetpwdTitle = Utils.findRequiredViewAsType(source, R.id.id_forgetpwd_title, "field 'idForgetpwdTitle'", RelativeLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvDethplace = Utils.findRequiredViewAsType(source, R.id.tv_dethplace, "field 'tvDethplace'", TextView.class);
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
    // The target is captured before super.unbind runs, and the fields below are cleared through
    // this local.
    T target = (T) this.target;
    super.unbind();

    target.idBack = null;
    target.idForgetpwdTitle = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvPlace = null;
    target.tvDethplace = null;
    target.llTop = null;
    target.ivQr = null;
    target.btnSure = null;

    // Listeners are removed from the kept views so those views no longer reference the target.
    idBackView.setOnClickListener(null);
    idBackView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
