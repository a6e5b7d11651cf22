/*
 * Connects the views of a two-person memorial settings layout to fields of the target activity,
 * using the ButterKnife helpers. The constructor looks up each view by resource id in the source
 * view and stores it in the matching target field. For eight clickable views it also keeps the raw
 * view in a private field and attaches a debouncing listener that forwards to the single
 * target.onViewClicked. The remaining views are bound for display only. unbind reverses this by
 * clearing the target fields, then detaching and dropping the eight listeners, so it is meant to
 * run once, after the constructor.
 */
package com.dalvilia.nianyi.ui.memorial.doublememorialmore;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.SwitchView;

public class DoubleMemorialMoreActivity_ViewBinding<T extends DoubleMemorialMoreActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Raw reference to the iv_back view, kept so unbind can remove its listener after target.ivBack
   * is already null; the seven fields below do the same for the other clickable views.
   */
  private View viewIvBack;

  private View viewTvSave;

  private View viewRelEdit;

  private View viewRelDeeds;

  private View viewRelLeave;

  private View viewRelQr;

  private View viewRelQrMail;

  private View viewRelBground;

  @UiThread
  public DoubleMemorialMoreActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so its fields are bound before this class's.
    super(target, source);

    View view;
    // If the id is absent from the layout this throws rather than leaving a null field; the
    // description string is used only in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView fails with an exception when the found view is not an ImageView, so a layout change
    // of view type surfaces here at bind time.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // them, so a fast double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method; the activity tells the views apart by
        // v.getId().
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
    // Display-only views use findRequiredViewAsType, which finds and casts in one step; no raw
    // reference is kept because there is no listener to remove later.
    target.oneIcon = Utils.findRequiredViewAsType(source, R.id.one_icon, "field 'oneIcon'", CircleImageView.class);
    target.oneName = Utils.findRequiredViewAsType(source, R.id.one_name, "field 'oneName'", TextView.class);
    target.oneReleate = Utils.findRequiredViewAsType(source, R.id.one_releate, "field 'oneReleate'", TextView.class);
    target.oneTime = Utils.findRequiredViewAsType(source, R.id.one_time, "field 'oneTime'", TextView.class);
    target.oneAz = Utils.findRequiredViewAsType(source, R.id.one_az, "field 'oneAz'", TextView.class);
    target.twoIcon = Utils.findRequiredViewAsType(source, R.id.two_icon, "field 'twoIcon'", CircleImageView.class);
    target.twoName = Utils.findRequiredViewAsType(source, R.id.two_name, "field 'twoName'", TextView.class);
    target.twoRelate = Utils.findRequiredViewAsType(source, R.id.two_relate, "field 'twoRelate'", TextView.class);
    target.twoTime = Utils.findRequiredViewAsType(source, R.id.two_time, "field 'twoTime'", TextView.class);
    target.twoAz = Utils.findRequiredViewAsType(source, R.id.two_az, "field 'twoAz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_edit, "field 'relEdit' and method 'onViewClicked'");
    target.relEdit = Utils.castView(view, R.id.rel_edit, "field 'relEdit'", RelativeLayout.class);
    viewRelEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_deeds, "field 'relDeeds' and method 'onViewClicked'");
    target.relDeeds = Utils.castView(view, R.id.rel_deeds, "field 'relDeeds'", RelativeLayout.class);
    viewRelDeeds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_leave, "field 'relLeave' and method 'onViewClicked'");
    target.relLeave = Utils.castView(view, R.id.rel_leave, "field 'relLeave'", RelativeLayout.class);
    viewRelLeave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_qr, "field 'relQr' and method 'onViewClicked'");
    target.relQr = Utils.castView(view, R.id.rel_qr, "field 'relQr'", RelativeLayout.class);
    viewRelQr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_qr_mail, "field 'relQrMail' and method 'onViewClicked'");
    target.relQrMail = Utils.castView(view, R.id.rel_qr_mail, "field 'relQrMail'", RelativeLayout.class);
    viewRelQrMail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_bground, "field 'relBground' and method 'onViewClicked'");
    target.relBground = Utils.castView(view, R.id.rel_bground, "field 'relBground'", RelativeLayout.class);
    viewRelBground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views get no click handler here, so taps on them do not reach onViewClicked
    // through this binding.
    target.switchMsgDisturbing = Utils.findRequiredViewAsType(source, R.id.switch_msg_disturbing, "field 'switchMsgDisturbing'", SwitchView.class);
    target.llSw = Utils.findRequiredViewAsType(source, R.id.ll_sw, "field 'llSw'", LinearLayout.class);
    target.relCollection = Utils.findRequiredViewAsType(source, R.id.rel_collection, "field 'relCollection'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before super.unbind(), so the nulling below uses this copy
    // whatever the base unbind does to the inherited field.
    T target = this.target;
    super.unbind();

    // After this the activity's view fields are null, so any use of them after unbind throws
    // NullPointerException.
    target.ivBack = null;
    target.tvSave = null;
    target.oneIcon = null;
    target.oneName = null;
    target.oneReleate = null;
    target.oneTime = null;
    target.oneAz = null;
    target.twoIcon = null;
    target.twoName = null;
    target.twoRelate = null;
    target.twoTime = null;
    target.twoAz = null;
    target.relEdit = null;
    target.relDeeds = null;
    target.relLeave = null;
    target.relQr = null;
    target.relQrMail = null;
    target.relBground = null;
    target.switchMsgDisturbing = null;
    target.llSw = null;
    target.relCollection = null;

    // Listeners are removed from the kept raw views; a second unbind would throw here because
    // these fields are already null.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewRelEdit.setOnClickListener(null);
    viewRelEdit = null;
    viewRelDeeds.setOnClickListener(null);
    viewRelDeeds = null;
    viewRelLeave.setOnClickListener(null);
    viewRelLeave = null;
    viewRelQr.setOnClickListener(null);
    viewRelQr = null;
    viewRelQrMail.setOnClickListener(null);
    viewRelQrMail = null;
    viewRelBground.setOnClickListener(null);
    viewRelBground = null;
  }
}
