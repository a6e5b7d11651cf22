/*
 * Connects the views of ResightActivity's layout to its fields and sends clicks on five views to
 * its single onViewClicked method. The constructor looks up each view by id in the source view,
 * casts it to the field's type and stores it on the target. For the clickable views it also keeps
 * the plain View in a private field of this class. unbind() later clears every target field and
 * uses those kept references to remove the listeners. The constructor is annotated to run on the
 * UI thread.
 */
package com.dalvilia.nianyi.ui.resightlogin.resight;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class ResightActivity_ViewBinding<T extends ResightActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The five View fields below are kept only so unbind() can detach their click listeners; yszc
   * has no target field, so its reference here is the only handle on it.
   */
  private View ivDelClick;

  private View idRegisterBtnClick;

  private View xieyiClick;

  private View tvYzmClick;

  private View yszcClick;

  @UiThread
  public ResightActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Utils.findRequiredViewAsType throws if the id is absent from the layout or the view is not
    // of the given class, with the quoted text in its message, so a layout change that drops one
    // of these ids fails here at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    View view;
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast separately, so the field, the kept reference and the listener all share one object.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelClick = view;
    // DebouncingOnClickListener drops taps that follow one another too quickly. Every clickable
    // view forwards to the same onViewClicked, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtYzm = Utils.findRequiredViewAsType(source, R.id.edtYzm, "field 'edtYzm'", EditText.class);
    target.llYzm = Utils.findRequiredViewAsType(source, R.id.ll_yzm, "field 'llYzm'", LinearLayout.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edtPwd, "field 'edtPwd'", EditText.class);
    target.ivYaning1 = Utils.findRequiredViewAsType(source, R.id.iv_yaning1, "field 'ivYaning1'", CheckBox.class);
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    target.edtInviation = Utils.findRequiredViewAsType(source, R.id.edt_inviation, "field 'edtInviation'", EditText.class);
    target.llInviation = Utils.findRequiredViewAsType(source, R.id.ll_inviation, "field 'llInviation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_register_btn, "field 'idRegisterBtn' and method 'onViewClicked'");
    target.idRegisterBtn = Utils.castView(view, R.id.id_register_btn, "field 'idRegisterBtn'", Button.class);
    idRegisterBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idRegisterXieyiCheckboxState = Utils.findRequiredViewAsType(source, R.id.id_register_xieyi_checkbox_state, "field 'idRegisterXieyiCheckboxState'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onViewClicked'");
    target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    xieyiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhengce = Utils.findRequiredViewAsType(source, R.id.zhengce, "field 'zhengce'", TextView.class);
    target.idRegisterXieyi = Utils.findRequiredViewAsType(source, R.id.id_register_xieyi, "field 'idRegisterXieyi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onViewClicked'");
    target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
    tvYzmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // yszc is bound for its click only; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.yszc, "method 'onViewClicked'");
    yszcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the base unbind runs, so the clearing below still has
    // a reference to work with.
    T target = this.target;
    super.unbind();

    target.toolbar = null;
    target.edtAccount = null;
    target.ivDel = null;
    target.edtYzm = null;
    target.llYzm = null;
    target.edtPwd = null;
    target.ivYaning1 = null;
    target.llPwd = null;
    target.edtInviation = null;
    target.llInviation = null;
    target.idRegisterBtn = null;
    target.idRegisterXieyiCheckboxState = null;
    target.xieyi = null;
    target.zhengce = null;
    target.idRegisterXieyi = null;
    target.tvYzm = null;

    // Each anonymous listener holds the final target, so leaving one attached would keep the
    // activity reachable from its view.
    ivDelClick.setOnClickListener(null);
    ivDelClick = null;
    idRegisterBtnClick.setOnClickListener(null);
    idRegisterBtnClick = null;
    xieyiClick.setOnClickListener(null);
    xieyiClick = null;
    tvYzmClick.setOnClickListener(null);
    tvYzmClick = null;
    yszcClick.setOnClickListener(null);
    yszcClick = null;
  }
}
