/*
 * Binds the edit-single-memorial screen's layout to its activity. The constructor looks up each
 * required view in source and stores it in the matching target field. It attaches a debouncing
 * click listener to nine clickable views, and every one of them forwards to target.onViewClicked.
 * Those nine views are also kept in this object's own fields, so unbind can detach their listeners
 * after it clears every target field. The constructor must finish before the activity reads any
 * bound field, and unbind ends the binding.
 */
package com.dalvilia.nianyi.ui.memorial.editsinglememorial;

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
import com.dalvilia.nianyi.widget.MyToolbar;

public class EditSingleMemorialActivity_ViewBinding<T extends EditSingleMemorialActivity> extends BaseActivity_ViewBinding<T> {

  /**
   * Clickable views are held here, apart from the target's fields, so unbind can still remove
   * their listeners after it has nulled those fields.
   */
  private View ivHeadSingleView;

  private View llNameSingleView;

  private View llReasonSingleView;

  private View llBirthplaceSingleView;

  private View llDeadplaceSingleView;

  private View relChooseMusicView;

  private View relChooseBgView;

  private View llBirthTimeView;

  private View llDeadTimeView;

  /**
   * Each Utils.findRequired lookup throws an exception that names the quoted field if the id is
   * absent from the layout or the view has the wrong class. A layout change that drops or retypes
   * one of these ids therefore fails here, while the binding is built, instead of later.
   */
  @UiThread
  public EditSingleMemorialActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    // view is reused for each clickable lookup. The raw View gets the listener and is saved in a
    // field, while the cast copy goes into the target field.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_head_single, "field 'ivHeadSingle' and method 'onViewClicked'");
    target.ivHeadSingle = Utils.castView(view, R.id.iv_head_single, "field 'ivHeadSingle'", ImageView.class);
    ivHeadSingleView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first click has been
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view to the same target.onViewClicked, so that method
        // must tell the nine views apart by their ids.
        target.onViewClicked(p0);
      }
    });
    target.tvNameSingle = Utils.findRequiredViewAsType(source, R.id.tv_name_single, "field 'tvNameSingle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_name_single, "field 'llNameSingle' and method 'onViewClicked'");
    target.llNameSingle = Utils.castView(view, R.id.ll_name_single, "field 'llNameSingle'", LinearLayout.class);
    llNameSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSexSingle = Utils.findRequiredViewAsType(source, R.id.tv_sex_single, "field 'tvSexSingle'", TextView.class);
    // llSexSingle is bound without a click listener, unlike the other row layouts, so tapping it
    // never reaches onViewClicked.
    target.llSexSingle = Utils.findRequiredViewAsType(source, R.id.ll_sex_single, "field 'llSexSingle'", LinearLayout.class);
    target.tvReasonSingle = Utils.findRequiredViewAsType(source, R.id.tv_reason_single, "field 'tvReasonSingle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reason_single, "field 'llReasonSingle' and method 'onViewClicked'");
    target.llReasonSingle = Utils.castView(view, R.id.ll_reason_single, "field 'llReasonSingle'", LinearLayout.class);
    llReasonSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBirthplaceSingle = Utils.findRequiredViewAsType(source, R.id.tv_birthplace_single, "field 'tvBirthplaceSingle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birthplace_single, "field 'llBirthplaceSingle' and method 'onViewClicked'");
    target.llBirthplaceSingle = Utils.castView(view, R.id.ll_birthplace_single, "field 'llBirthplaceSingle'", LinearLayout.class);
    llBirthplaceSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeadplaceSingle = Utils.findRequiredViewAsType(source, R.id.tv_deadplace_single, "field 'tvDeadplaceSingle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_deadplace_single, "field 'llDeadplaceSingle' and method 'onViewClicked'");
    target.llDeadplaceSingle = Utils.castView(view, R.id.ll_deadplace_single, "field 'llDeadplaceSingle'", LinearLayout.class);
    llDeadplaceSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInfoSingle = Utils.findRequiredViewAsType(source, R.id.et_info_single, "field 'etInfoSingle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rel_choose_music, "field 'relChooseMusic' and method 'onViewClicked'");
    // The views with the rel_choose_music and rel_choose_bg ids must be LinearLayouts or
    // subclasses of it, or castView throws.
    target.relChooseMusic = Utils.castView(view, R.id.rel_choose_music, "field 'relChooseMusic'", LinearLayout.class);
    relChooseMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMusic = Utils.findRequiredViewAsType(source, R.id.tv_music, "field 'tvMusic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_choose_bg, "field 'relChooseBg' and method 'onViewClicked'");
    target.relChooseBg = Utils.castView(view, R.id.rel_choose_bg, "field 'relChooseBg'", LinearLayout.class);
    relChooseBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBg = Utils.findRequiredViewAsType(source, R.id.tv_bg, "field 'tvBg'", TextView.class);
    target.tvBirthdayYangli = Utils.findRequiredViewAsType(source, R.id.tv_birthday_yangli, "field 'tvBirthdayYangli'", TextView.class);
    target.tvBirthdayYinli = Utils.findRequiredViewAsType(source, R.id.tv_birthday_yinli, "field 'tvBirthdayYinli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birth_time, "field 'llBirthTime' and method 'onViewClicked'");
    target.llBirthTime = Utils.castView(view, R.id.ll_birth_time, "field 'llBirthTime'", LinearLayout.class);
    llBirthTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeadYangli = Utils.findRequiredViewAsType(source, R.id.tv_dead_yangli, "field 'tvDeadYangli'", TextView.class);
    target.tvDeadYinli = Utils.findRequiredViewAsType(source, R.id.tv_dead_yinli, "field 'tvDeadYinli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dead_time, "field 'llDeadTime' and method 'onViewClicked'");
    target.llDeadTime = Utils.castView(view, R.id.ll_dead_time, "field 'llDeadTime'", LinearLayout.class);
    llDeadTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind() runs, so the clearing below still has it
    // even if the base unbinding drops its own reference.
    T target = this.target;

    super.unbind();

    // Nulling each field drops the activity's references to the view tree, so no view may be used
    // through these fields after unbind.
    target.myToolBar = null;
    target.ivHeadSingle = null;
    target.tvNameSingle = null;
    target.llNameSingle = null;
    target.tvSexSingle = null;
    target.llSexSingle = null;
    target.tvReasonSingle = null;
    target.llReasonSingle = null;
    target.tvBirthplaceSingle = null;
    target.llBirthplaceSingle = null;
    target.tvDeadplaceSingle = null;
    target.llDeadplaceSingle = null;
    target.etInfoSingle = null;
    target.relChooseMusic = null;
    target.tvMusic = null;
    target.relChooseBg = null;
    target.tvBg = null;
    target.tvBirthdayYangli = null;
    target.tvBirthdayYinli = null;
    target.llBirthTime = null;
    target.tvDeadYangli = null;
    target.tvDeadYinli = null;
    target.llDeadTime = null;

    // Removing each listener cuts the link from the view back to target through the anonymous
    // listener, and then the saved view is released. A second unbind call would reach these null
    // fields, so unbind must run only once per binding.
    ivHeadSingleView.setOnClickListener(null);
    ivHeadSingleView = null;
    llNameSingleView.setOnClickListener(null);
    llNameSingleView = null;
    llReasonSingleView.setOnClickListener(null);
    llReasonSingleView = null;
    llBirthplaceSingleView.setOnClickListener(null);
    llBirthplaceSingleView = null;
    llDeadplaceSingleView.setOnClickListener(null);
    llDeadplaceSingleView = null;
    relChooseMusicView.setOnClickListener(null);
    relChooseMusicView = null;
    relChooseBgView.setOnClickListener(null);
    relChooseBgView = null;
    llBirthTimeView.setOnClickListener(null);
    llBirthTimeView = null;
    llDeadTimeView.setOnClickListener(null);
    llDeadTimeView = null;
  }
}
