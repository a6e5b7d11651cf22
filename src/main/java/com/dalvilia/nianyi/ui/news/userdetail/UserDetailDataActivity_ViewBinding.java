/*
 * Binds the activity's views by id and wires its click handlers. The constructor finds each
 * required view in source, casts it to the field's type and stores it in the target's field. Six
 * clickable views get a DebouncingOnClickListener that forwards to target.onViewClicked, and each
 * of these views is also kept in a field here. unbind clears all the target's view fields and
 * removes the listeners through those saved views.
 */
package com.dalvilia.nianyi.ui.news.userdetail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

/**
 * Extends the base binding, so the constructor's super call and unbind also handle whatever
 * BaseActivity_ViewBinding binds.
 */
public class UserDetailDataActivity_ViewBinding<T extends UserDetailDataActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These six fields exist only so unbind can detach the click listeners after the target's fields
   * are nulled.
   */
  private View ivBackView;

  private View llRemarkView;

  private View tvReplyView;

  private View tvRefuseView;

  private View tvAgreeView;

  private View tvSendMsgView;

  @UiThread
  public UserDetailDataActivity_ViewBinding(final T target, View source) {
    // Runs the base binding before any of this activity's views are looked up.
    super(target, source);

    View view;
    // Utils.findRequiredView fails with the given description if the layout lacks this id, so
    // every id bound here must exist in activity_user_detail_data.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives too soon after one already handled, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read or updated, not clicked, are found and cast in one step and get no
    // listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivRemark = Utils.findRequiredViewAsType(source, R.id.iv_remark, "field 'ivRemark'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_remark, "field 'llRemark' and method 'onViewClicked'");
    target.llRemark = Utils.castView(view, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    llRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvReply = Utils.findRequiredViewAsType(source, R.id.lv_reply, "field 'lvReply'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_reply, "field 'tvReply' and method 'onViewClicked'");
    target.tvReply = Utils.castView(view, R.id.tv_reply, "field 'tvReply'", TextView.class);
    tvReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlReply = Utils.findRequiredViewAsType(source, R.id.rl_reply, "field 'rlReply'", RelativeLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    tvRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHandle = Utils.findRequiredViewAsType(source, R.id.ll_handle, "field 'llHandle'", LinearLayout.class);
    target.tvRefuseStatus = Utils.findRequiredViewAsType(source, R.id.tv_refuse_status, "field 'tvRefuseStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'tvSendMsg' and method 'onViewClicked'");
    target.tvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'tvSendMsg'", TextView.class);
    tvSendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps target in a local before super.unbind() and clears the activity's fields through that
    // local.
    T target = this.target;
    super.unbind();

    // After this, every bound field in the activity is null, so code running after unbind must not
    // touch these views.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTop = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvRemark = null;
    target.ivRemark = null;
    target.llRemark = null;
    target.lvReply = null;
    target.tvReply = null;
    target.rlReply = null;
    target.tvSex = null;
    target.tvAddress = null;
    target.tvRefuse = null;
    target.tvAgree = null;
    target.llHandle = null;
    target.tvRefuseStatus = null;
    target.tvSendMsg = null;

    // Removing each listener stops a late click from calling onViewClicked on an activity whose
    // views are already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llRemarkView.setOnClickListener(null);
    llRemarkView = null;
    tvReplyView.setOnClickListener(null);
    tvReplyView = null;
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvSendMsgView.setOnClickListener(null);
    tvSendMsgView = null;
  }
}
