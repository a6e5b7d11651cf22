/*
 * Connects UserDetailMoreInfoActivity's view fields to the views in its layout and disconnects
 * them again. The constructor first lets BaseActivity_ViewBinding bind its own fields, then looks
 * up each id under source and assigns the view to the matching field on target. unbind() reverses
 * this by setting each of those fields back to null. The fields come in groups: a TextView and
 * LinearLayout pair for each of seven sections, plus a separate detail TextView for each of the
 * same seven sections.
 */
package com.dalvilia.nianyi.ui.index.userdetail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class UserDetailMoreInfoActivity_ViewBinding<T extends UserDetailMoreInfoActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public UserDetailMoreInfoActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent under source, and fails on the cast when the view is of another class, so each of
    // these ids must exist in the layout with the listed widget type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.tvJj = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tvJj'", TextView.class);
    target.llJj = Utils.findRequiredViewAsType(source, R.id.ll_jj, "field 'llJj'", LinearLayout.class);
    target.tvHobby = Utils.findRequiredViewAsType(source, R.id.tv_hobby, "field 'tvHobby'", TextView.class);
    target.llHobby = Utils.findRequiredViewAsType(source, R.id.ll_hobby, "field 'llHobby'", LinearLayout.class);
    target.tvMx = Utils.findRequiredViewAsType(source, R.id.tv_mx, "field 'tvMx'", TextView.class);
    target.llMx = Utils.findRequiredViewAsType(source, R.id.ll_mx, "field 'llMx'", LinearLayout.class);
    target.tvYw = Utils.findRequiredViewAsType(source, R.id.tv_yw, "field 'tvYw'", TextView.class);
    target.llYw = Utils.findRequiredViewAsType(source, R.id.ll_yw, "field 'llYw'", LinearLayout.class);
    target.tvGj = Utils.findRequiredViewAsType(source, R.id.tv_gj, "field 'tvGj'", TextView.class);
    target.llGj = Utils.findRequiredViewAsType(source, R.id.ll_gj, "field 'llGj'", LinearLayout.class);
    target.tvNw = Utils.findRequiredViewAsType(source, R.id.tv_nw, "field 'tvNw'", TextView.class);
    target.llNw = Utils.findRequiredViewAsType(source, R.id.ll_nw, "field 'llNw'", LinearLayout.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.llBz = Utils.findRequiredViewAsType(source, R.id.ll_bz, "field 'llBz'", LinearLayout.class);
    // The detail TextViews are looked up apart from the paired rows; removing any of these ids
    // from the layout makes binding fail in this constructor.
    target.tvJjDetail = Utils.findRequiredViewAsType(source, R.id.tv_jj_detail, "field 'tvJjDetail'", TextView.class);
    target.tvHobbyDetail = Utils.findRequiredViewAsType(source, R.id.tv_hobby_detail, "field 'tvHobbyDetail'", TextView.class);
    target.tvMxDetail = Utils.findRequiredViewAsType(source, R.id.tv_mx_detail, "field 'tvMxDetail'", TextView.class);
    target.tvYwDetail = Utils.findRequiredViewAsType(source, R.id.tv_yw_detail, "field 'tvYwDetail'", TextView.class);
    target.tvGjDetail = Utils.findRequiredViewAsType(source, R.id.tv_gj_detail, "field 'tvGjDetail'", TextView.class);
    target.tvNwDetail = Utils.findRequiredViewAsType(source, R.id.tv_nw_detail, "field 'tvNwDetail'", TextView.class);
    target.tvBzDetail = Utils.findRequiredViewAsType(source, R.id.tv_bz_detail, "field 'tvBzDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind() runs, and all the nulling below goes
    // through that local.
    T target = this.target;
    super.unbind();

    // Nulling each field lets the views go with the layout while the activity object lives on;
    // code that reads these fields after unbind() gets null.
    target.toolbar = null;
    target.tvJj = null;
    target.llJj = null;
    target.tvHobby = null;
    target.llHobby = null;
    target.tvMx = null;
    target.llMx = null;
    target.tvYw = null;
    target.llYw = null;
    target.tvGj = null;
    target.llGj = null;
    target.tvNw = null;
    target.llNw = null;
    target.tvBz = null;
    target.llBz = null;
    target.tvJjDetail = null;
    target.tvHobbyDetail = null;
    target.tvMxDetail = null;
    target.tvYwDetail = null;
    target.tvGjDetail = null;
    target.tvNwDetail = null;
    target.tvBzDetail = null;
  }
}
