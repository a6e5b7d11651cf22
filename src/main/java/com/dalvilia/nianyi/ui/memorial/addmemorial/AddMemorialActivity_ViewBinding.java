/*
 * Connects an add-memorial screen's layout to its activity: the constructor looks up each view by
 * resource id, stores it in the activity's matching field, and gives clickable views a debounced
 * listener. Every listener forwards to the activity's single onViewClicked method, so the activity
 * tells clicks apart by the view it receives. The views come in a "single" set and two "double"
 * sets (One and Two) with the same structure, plus shared controls for music, style, back, mode
 * and confirm. For each clickable view the binding also keeps its own reference, so that unbind
 * can null the activity's fields and then detach every listener.
 */
package com.dalvilia.nianyi.ui.memorial.addmemorial;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

/**
 * The type parameter lets this binding fill an AddMemorialActivity or any subclass of it. The
 * activity's fields are written directly as target.x, so each bound field must be visible from
 * this package (not private) and must have a type that the cast below can produce.
 */
public class AddMemorialActivity_ViewBinding<T extends AddMemorialActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each View field in this block holds the same object as one of the activity's clickable fields.
   * unbind nulls the activity's fields first and only then clears listeners, so it needs these
   * private references to reach the views; only clickable views get one.
   */
  private View ivHeadSingleView;

  private View llNameSingleView;

  private View llSexSingleView;

  private View llReasonSingleView;

  private View llBirthplaceSingleView;

  private View llDeadplaceSingleView;

  private View ivHeadDoubleOneView;

  private View llNameDoubleOneView;

  private View llSexDoubleOneView;

  private View llReasonDoubleOneView;

  private View llBirthplaceDoubleOneView;

  private View llDeadplaceDoubleOneView;

  private View ivHeadDoubleTwoView;

  private View llNameDoubleTwoView;

  private View llSexDoubleTwoView;

  private View llReasonDoubleTwoView;

  private View llBirthplaceDoubleTwoView;

  private View llDeadplaceDoubleTwoView;

  private View relChooseMusicView;

  private View llBirthTimeSingleView;

  private View llDeadTimeSingleView;

  private View llBirthTimeDoubleOneView;

  private View llDeadTimeDoubleOneView;

  private View llBirthTimeDoubleTwoView;

  private View llDeadTimeDoubleTwoView;

  private View ivBackView;

  private View tvSingleView;

  private View tvDoubleView;

  private View tvConfirmView;

  private View relChooseStyleView;

  /**
   * Must run on the main thread, as the annotation marks, and only after source holds the inflated
   * layout. A lookup that fails throws at once. Fields bound before that point stay assigned and
   * later ones stay null, so the activity is left half-bound.
   */
  @UiThread
  public AddMemorialActivity_ViewBinding(final T target, View source) {
    // The base binding runs before any lookup here, so the base class's own views are bound first.
    // If its lookup fails, none of this class's fields are touched.
    super(target, source);

    // findRequiredViewAsType looks up the id and casts in one call. If the id is missing, or the
    // view is not a MyToolbar, Butter Knife throws IllegalStateException, and the quoted
    // description names the field in the message.
    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.radioButtonLeft = Utils.findRequiredViewAsType(source, R.id.radioButtonLeft, "field 'radioButtonLeft'", RadioButton.class);
    target.radioButtonRight = Utils.findRequiredViewAsType(source, R.id.radioButtonRight, "field 'radioButtonRight'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // One local is reused for each clickable view, so every findRequiredView, castView,
    // field-store and setOnClickListener group must stay together and in order. A group that is
    // split could attach a listener to the previous view.
    View view;
    // Clickable views are looked up in two steps: findRequiredView gives the raw View, which is
    // needed for the listener and the private field. castView then checks the type for the
    // activity's field. The description mentions both the field and onViewClicked so that a
    // failure message names both bindings.
    view = Utils.findRequiredView(source, R.id.iv_head_single, "field 'ivHeadSingle' and method 'onViewClicked'");
    target.ivHeadSingle = Utils.castView(view, R.id.iv_head_single, "field 'ivHeadSingle'", ImageView.class);
    // The raw View is kept here because target.ivHeadSingle is set to null in unbind before the
    // listener is removed.
    ivHeadSingleView = view;
    // Butter Knife's DebouncingOnClickListener uses one enabled flag shared by all its instances.
    // A click clears the flag and posts a task to the main thread that sets it again. A second tap
    // on any debounced view in this screen before that task runs is dropped, so onViewClicked sees
    // one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class passes its own view to the same method. For example, a tap
        // on the ll_sex_double_one row calls target.onViewClicked(v), where v.getId() ==
        // R.id.ll_sex_double_one. The handler must switch on that id, and a new clickable id needs
        // a matching case there.
        target.onViewClicked(v);
      }
    });
    // tvNameSingle gets no listener. For the name pair, only the ll_name_single view set up next
    // reports clicks to onViewClicked.
    target.tvNameSingle = Utils.findRequiredViewAsType(source, R.id.tv_name_single, "field 'tvNameSingle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_name_single, "field 'llNameSingle' and method 'onViewClicked'");
    target.llNameSingle = Utils.castView(view, R.id.ll_name_single, "field 'llNameSingle'", LinearLayout.class);
    llNameSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sex, reason, birthplace and deadplace pairs below follow the same pattern: a TextView
    // with no listener, then an LinearLayout with a listener, each needing its own id in the
    // layout.
    target.tvSexSingle = Utils.findRequiredViewAsType(source, R.id.tv_sex_single, "field 'tvSexSingle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex_single, "field 'llSexSingle' and method 'onViewClicked'");
    target.llSexSingle = Utils.castView(view, R.id.ll_sex_single, "field 'llSexSingle'", LinearLayout.class);
    llSexSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReasonSingle = Utils.findRequiredViewAsType(source, R.id.tv_reason_single, "field 'tvReasonSingle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reason_single, "field 'llReasonSingle' and method 'onViewClicked'");
    target.llReasonSingle = Utils.castView(view, R.id.ll_reason_single, "field 'llReasonSingle'", LinearLayout.class);
    llReasonSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBirthplaceSingle = Utils.findRequiredViewAsType(source, R.id.tv_birthplace_single, "field 'tvBirthplaceSingle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birthplace_single, "field 'llBirthplaceSingle' and method 'onViewClicked'");
    target.llBirthplaceSingle = Utils.castView(view, R.id.ll_birthplace_single, "field 'llBirthplaceSingle'", LinearLayout.class);
    llBirthplaceSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDeadplaceSingle = Utils.findRequiredViewAsType(source, R.id.tv_deadplace_single, "field 'tvDeadplaceSingle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_deadplace_single, "field 'llDeadplaceSingle' and method 'onViewClicked'");
    target.llDeadplaceSingle = Utils.castView(view, R.id.ll_deadplace_single, "field 'llDeadplaceSingle'", LinearLayout.class);
    llDeadplaceSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // etInfoSingle gets no click listener, so typing in it never reaches onViewClicked. Its
    // content stays in the EditText until the activity reads it.
    target.etInfoSingle = Utils.findRequiredViewAsType(source, R.id.et_info_single, "field 'etInfoSingle'", EditText.class);
    // The DoubleOne set repeats the Single set's steps with _double_one ids. Because every id is
    // distinct, the shared handler can tell a tap on this head image from the Single or DoubleTwo
    // one.
    view = Utils.findRequiredView(source, R.id.iv_head_double_one, "field 'ivHeadDoubleOne' and method 'onViewClicked'");
    target.ivHeadDoubleOne = Utils.castView(view, R.id.iv_head_double_one, "field 'ivHeadDoubleOne'", ImageView.class);
    ivHeadDoubleOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNameDoubleOne = Utils.findRequiredViewAsType(source, R.id.tv_name_double_one, "field 'tvNameDoubleOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_name_double_one, "field 'llNameDoubleOne' and method 'onViewClicked'");
    target.llNameDoubleOne = Utils.castView(view, R.id.ll_name_double_one, "field 'llNameDoubleOne'", LinearLayout.class);
    llNameDoubleOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // If the layout lacks tv_sex_double_one, lookup stops here with the Single fields and earlier
    // DoubleOne fields already set.
    target.tvSexDoubleOne = Utils.findRequiredViewAsType(source, R.id.tv_sex_double_one, "field 'tvSexDoubleOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex_double_one, "field 'llSexDoubleOne' and method 'onViewClicked'");
    target.llSexDoubleOne = Utils.castView(view, R.id.ll_sex_double_one, "field 'llSexDoubleOne'", LinearLayout.class);
    llSexDoubleOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReasonDoubleOne = Utils.findRequiredViewAsType(source, R.id.tv_reason_double_one, "field 'tvReasonDoubleOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reason_double_one, "field 'llReasonDoubleOne' and method 'onViewClicked'");
    target.llReasonDoubleOne = Utils.castView(view, R.id.ll_reason_double_one, "field 'llReasonDoubleOne'", LinearLayout.class);
    llReasonDoubleOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBirthplaceDoubleOne = Utils.findRequiredViewAsType(source, R.id.tv_birthplace_double_one, "field 'tvBirthplaceDoubleOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birthplace_double_one, "field 'llBirthplaceDoubleOne' and method 'onViewClicked'");
    target.llBirthplaceDoubleOne = Utils.castView(view, R.id.ll_birthplace_double_one, "field 'llBirthplaceDoubleOne'", LinearLayout.class);
    llBirthplaceDoubleOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDeadplaceDoubleOne = Utils.findRequiredViewAsType(source, R.id.tv_deadplace_double_one, "field 'tvDeadplaceDoubleOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_deadplace_double_one, "field 'llDeadplaceDoubleOne' and method 'onViewClicked'");
    target.llDeadplaceDoubleOne = Utils.castView(view, R.id.ll_deadplace_double_one, "field 'llDeadplaceDoubleOne'", LinearLayout.class);
    llDeadplaceDoubleOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like etInfoSingle, this EditText is bound for access only and has no listener.
    target.etInfoDoubleOne = Utils.findRequiredViewAsType(source, R.id.et_info_double_one, "field 'etInfoDoubleOne'", EditText.class);
    // The DoubleTwo set mirrors DoubleOne with _double_two ids. Its views are looked up
    // unconditionally, so the layout must contain all three sets even when only one is on screen.
    view = Utils.findRequiredView(source, R.id.iv_head_double_two, "field 'ivHeadDoubleTwo' and method 'onViewClicked'");
    target.ivHeadDoubleTwo = Utils.castView(view, R.id.iv_head_double_two, "field 'ivHeadDoubleTwo'", ImageView.class);
    ivHeadDoubleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNameDoubleTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_double_two, "field 'tvNameDoubleTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_name_double_two, "field 'llNameDoubleTwo' and method 'onViewClicked'");
    target.llNameDoubleTwo = Utils.castView(view, R.id.ll_name_double_two, "field 'llNameDoubleTwo'", LinearLayout.class);
    llNameDoubleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSexDoubleTwo = Utils.findRequiredViewAsType(source, R.id.tv_sex_double_two, "field 'tvSexDoubleTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex_double_two, "field 'llSexDoubleTwo' and method 'onViewClicked'");
    target.llSexDoubleTwo = Utils.castView(view, R.id.ll_sex_double_two, "field 'llSexDoubleTwo'", LinearLayout.class);
    llSexDoubleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReasonDoubleTwo = Utils.findRequiredViewAsType(source, R.id.tv_reason_double_two, "field 'tvReasonDoubleTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reason_double_two, "field 'llReasonDoubleTwo' and method 'onViewClicked'");
    target.llReasonDoubleTwo = Utils.castView(view, R.id.ll_reason_double_two, "field 'llReasonDoubleTwo'", LinearLayout.class);
    llReasonDoubleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBirthplaceDoubleTwo = Utils.findRequiredViewAsType(source, R.id.tv_birthplace_double_two, "field 'tvBirthplaceDoubleTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birthplace_double_two, "field 'llBirthplaceDoubleTwo' and method 'onViewClicked'");
    target.llBirthplaceDoubleTwo = Utils.castView(view, R.id.ll_birthplace_double_two, "field 'llBirthplaceDoubleTwo'", LinearLayout.class);
    llBirthplaceDoubleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDeadplaceDoubleTwo = Utils.findRequiredViewAsType(source, R.id.tv_deadplace_double_two, "field 'tvDeadplaceDoubleTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_deadplace_double_two, "field 'llDeadplaceDoubleTwo' and method 'onViewClicked'");
    target.llDeadplaceDoubleTwo = Utils.castView(view, R.id.ll_deadplace_double_two, "field 'llDeadplaceDoubleTwo'", LinearLayout.class);
    llDeadplaceDoubleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last view of the DoubleTwo set and has no listener.
    target.etInfoDoubleTwo = Utils.findRequiredViewAsType(source, R.id.et_info_double_two, "field 'etInfoDoubleTwo'", EditText.class);
    // rel_choose_music is cast to LinearLayout. The layout must declare a LinearLayout, or a
    // subclass of it, under this id, or castView throws IllegalStateException with the
    // 'relChooseMusic' description.
    view = Utils.findRequiredView(source, R.id.rel_choose_music, "field 'relChooseMusic' and method 'onViewClicked'");
    target.relChooseMusic = Utils.castView(view, R.id.rel_choose_music, "field 'relChooseMusic'", LinearLayout.class);
    relChooseMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layoutSingle and layoutDouble are bound without listeners. Any showing or hiding of the sets
    // is left to the activity, since this constructor changes no visibility.
    target.layoutSingle = Utils.findRequiredViewAsType(source, R.id.layout_single, "field 'layoutSingle'", LinearLayout.class);
    target.layoutDouble = Utils.findRequiredViewAsType(source, R.id.layout_double, "field 'layoutDouble'", LinearLayout.class);
    // tvMusic only holds a reference. Taps for music are routed through rel_choose_music above.
    target.tvMusic = Utils.findRequiredViewAsType(source, R.id.tv_music, "field 'tvMusic'", TextView.class);
    // The Yangli and Yinli TextViews for each date get no listener. The ll_birth_time_single view
    // that follows is the one that reports clicks for this date.
    target.tvBirthdayYangliSingle = Utils.findRequiredViewAsType(source, R.id.tv_birthday_yangli_single, "field 'tvBirthdayYangliSingle'", TextView.class);
    target.tvBirthdayYinliSingle = Utils.findRequiredViewAsType(source, R.id.tv_birthday_yinli_single, "field 'tvBirthdayYinliSingle'", TextView.class);
    // The birth-time and dead-time rows are looked up after the text-view sets, so their private
    // View fields are filled in a different order from the one used to declare them. unbind does
    // not depend on that order.
    view = Utils.findRequiredView(source, R.id.ll_birth_time_single, "field 'llBirthTimeSingle' and method 'onViewClicked'");
    target.llBirthTimeSingle = Utils.castView(view, R.id.ll_birth_time_single, "field 'llBirthTimeSingle'", LinearLayout.class);
    llBirthTimeSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDeadYangliSingle = Utils.findRequiredViewAsType(source, R.id.tv_dead_yangli_single, "field 'tvDeadYangliSingle'", TextView.class);
    target.tvDeadYinliSingle = Utils.findRequiredViewAsType(source, R.id.tv_dead_yinli_single, "field 'tvDeadYinliSingle'", TextView.class);
    // Each dead-time view follows its two TextViews in the same way as the birth-time view above.
    view = Utils.findRequiredView(source, R.id.ll_dead_time_single, "field 'llDeadTimeSingle' and method 'onViewClicked'");
    target.llDeadTimeSingle = Utils.castView(view, R.id.ll_dead_time_single, "field 'llDeadTimeSingle'", LinearLayout.class);
    llDeadTimeSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The DoubleOne and DoubleTwo date pairs below repeat the Single date steps with their own
    // ids.
    target.tvBirthdayYangliDoubleOne = Utils.findRequiredViewAsType(source, R.id.tv_birthday_yangli_double_one, "field 'tvBirthdayYangliDoubleOne'", TextView.class);
    target.tvBirthdayYinliDoubleOne = Utils.findRequiredViewAsType(source, R.id.tv_birthday_yinli_double_one, "field 'tvBirthdayYinliDoubleOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birth_time_double_one, "field 'llBirthTimeDoubleOne' and method 'onViewClicked'");
    target.llBirthTimeDoubleOne = Utils.castView(view, R.id.ll_birth_time_double_one, "field 'llBirthTimeDoubleOne'", LinearLayout.class);
    llBirthTimeDoubleOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDeadYangliDoubleOne = Utils.findRequiredViewAsType(source, R.id.tv_dead_yangli_double_one, "field 'tvDeadYangliDoubleOne'", TextView.class);
    target.tvDeadYinliDoubleOne = Utils.findRequiredViewAsType(source, R.id.tv_dead_yinli_double_one, "field 'tvDeadYinliDoubleOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dead_time_double_one, "field 'llDeadTimeDoubleOne' and method 'onViewClicked'");
    target.llDeadTimeDoubleOne = Utils.castView(view, R.id.ll_dead_time_double_one, "field 'llDeadTimeDoubleOne'", LinearLayout.class);
    llDeadTimeDoubleOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The DoubleTwo date views are the last of the three mirrored sets. Removing one of them from
    // the layout makes construction throw here.
    target.tvBirthdayYangliDoubleTwo = Utils.findRequiredViewAsType(source, R.id.tv_birthday_yangli_double_two, "field 'tvBirthdayYangliDoubleTwo'", TextView.class);
    target.tvBirthdayYinliDoubleTwo = Utils.findRequiredViewAsType(source, R.id.tv_birthday_yinli_double_two, "field 'tvBirthdayYinliDoubleTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birth_time_double_two, "field 'llBirthTimeDoubleTwo' and method 'onViewClicked'");
    target.llBirthTimeDoubleTwo = Utils.castView(view, R.id.ll_birth_time_double_two, "field 'llBirthTimeDoubleTwo'", LinearLayout.class);
    llBirthTimeDoubleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two TextViews get no listener. Only ll_dead_time_double_two, bound next, reports
    // clicks.
    target.tvDeadYangliDoubleTwo = Utils.findRequiredViewAsType(source, R.id.tv_dead_yangli_double_two, "field 'tvDeadYangliDoubleTwo'", TextView.class);
    target.tvDeadYinliDoubleTwo = Utils.findRequiredViewAsType(source, R.id.tv_dead_yinli_double_two, "field 'tvDeadYinliDoubleTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dead_time_double_two, "field 'llDeadTimeDoubleTwo' and method 'onViewClicked'");
    target.llDeadTimeDoubleTwo = Utils.castView(view, R.id.ll_dead_time_double_two, "field 'llDeadTimeDoubleTwo'", LinearLayout.class);
    llDeadTimeDoubleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back image, the two mode texts and the confirm text use the same shared handler, so that
    // method must handle R.id.iv_back, R.id.tv_single, R.id.tv_double and R.id.tv_confirm as well.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvSingle and tvDouble only report clicks. Switching between layoutSingle and layoutDouble is
    // not done here.
    view = Utils.findRequiredView(source, R.id.tv_single, "field 'tvSingle' and method 'onViewClicked'");
    target.tvSingle = Utils.castView(view, R.id.tv_single, "field 'tvSingle'", TextView.class);
    tvSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_double, "field 'tvDouble' and method 'onViewClicked'");
    target.tvDouble = Utils.castView(view, R.id.tv_double, "field 'tvDouble'", TextView.class);
    tvDoubleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvConfirm is debounced like the rest, so rapid repeated taps within one main-loop pass give
    // one onViewClicked call.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rel_choose_style is cast to LinearLayout as well. The layout's declared type for this id
    // must fit that cast.
    view = Utils.findRequiredView(source, R.id.rel_choose_style, "field 'relChooseStyle' and method 'onViewClicked'");
    target.relChooseStyle = Utils.castView(view, R.id.rel_choose_style, "field 'relChooseStyle'", LinearLayout.class);
    relChooseStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvStyle is bound last and has no listener. The style row above receives its taps.
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
  }

  /**
   * Must be called at most once. Every private View field is set to null below, so a second call
   * throws NullPointerException at the first setOnClickListener.
   */
  @Override
  public void unbind() {
    // The target reference is copied to a local before super.unbind() runs. The field clearing
    // below then uses that reference, whatever the base class does to its inherited field.
    T target = this.target;

    // The base binding releases its own views first, so they are cleared before this class's
    // fields.
    super.unbind();

    // After this block the activity's bound fields are null, and any later access to them in the
    // activity throws NullPointerException.
    target.myToolBar = null;
    target.radioButtonLeft = null;
    target.radioButtonRight = null;
    target.radioGroup = null;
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
    target.ivHeadDoubleOne = null;
    target.tvNameDoubleOne = null;
    target.llNameDoubleOne = null;
    target.tvSexDoubleOne = null;
    target.llSexDoubleOne = null;
    target.tvReasonDoubleOne = null;
    target.llReasonDoubleOne = null;
    target.tvBirthplaceDoubleOne = null;
    target.llBirthplaceDoubleOne = null;
    target.tvDeadplaceDoubleOne = null;
    target.llDeadplaceDoubleOne = null;
    target.etInfoDoubleOne = null;
    target.ivHeadDoubleTwo = null;
    target.tvNameDoubleTwo = null;
    target.llNameDoubleTwo = null;
    target.tvSexDoubleTwo = null;
    target.llSexDoubleTwo = null;
    target.tvReasonDoubleTwo = null;
    target.llReasonDoubleTwo = null;
    target.tvBirthplaceDoubleTwo = null;
    target.llBirthplaceDoubleTwo = null;
    target.tvDeadplaceDoubleTwo = null;
    target.llDeadplaceDoubleTwo = null;
    target.etInfoDoubleTwo = null;
    target.relChooseMusic = null;
    target.layoutSingle = null;
    target.layoutDouble = null;
    target.tvMusic = null;
    target.tvBirthdayYangliSingle = null;
    target.tvBirthdayYinliSingle = null;
    target.llBirthTimeSingle = null;
    target.tvDeadYangliSingle = null;
    target.tvDeadYinliSingle = null;
    target.llDeadTimeSingle = null;
    target.tvBirthdayYangliDoubleOne = null;
    target.tvBirthdayYinliDoubleOne = null;
    target.llBirthTimeDoubleOne = null;
    target.tvDeadYangliDoubleOne = null;
    target.tvDeadYinliDoubleOne = null;
    target.llDeadTimeDoubleOne = null;
    target.tvBirthdayYangliDoubleTwo = null;
    target.tvBirthdayYinliDoubleTwo = null;
    target.llBirthTimeDoubleTwo = null;
    target.tvDeadYangliDoubleTwo = null;
    target.tvDeadYinliDoubleTwo = null;
    target.llDeadTimeDoubleTwo = null;
    target.ivBack = null;
    target.tvSingle = null;
    target.tvDouble = null;
    target.tvConfirm = null;
    target.relChooseStyle = null;
    target.tvStyle = null;

    // Listeners are cleared through the binding's own View fields, because the activity's fields
    // were nulled above. Each anonymous listener captures the final target, so detaching it
    // removes the link from a view back to the activity.
    ivHeadSingleView.setOnClickListener(null);
    // Each cleared View field is then set to null, so the binding holds no view after unbind.
    ivHeadSingleView = null;
    llNameSingleView.setOnClickListener(null);
    llNameSingleView = null;
    llSexSingleView.setOnClickListener(null);
    llSexSingleView = null;
    llReasonSingleView.setOnClickListener(null);
    llReasonSingleView = null;
    llBirthplaceSingleView.setOnClickListener(null);
    llBirthplaceSingleView = null;
    llDeadplaceSingleView.setOnClickListener(null);
    llDeadplaceSingleView = null;
    ivHeadDoubleOneView.setOnClickListener(null);
    ivHeadDoubleOneView = null;
    llNameDoubleOneView.setOnClickListener(null);
    llNameDoubleOneView = null;
    llSexDoubleOneView.setOnClickListener(null);
    llSexDoubleOneView = null;
    llReasonDoubleOneView.setOnClickListener(null);
    llReasonDoubleOneView = null;
    llBirthplaceDoubleOneView.setOnClickListener(null);
    llBirthplaceDoubleOneView = null;
    llDeadplaceDoubleOneView.setOnClickListener(null);
    llDeadplaceDoubleOneView = null;
    ivHeadDoubleTwoView.setOnClickListener(null);
    ivHeadDoubleTwoView = null;
    llNameDoubleTwoView.setOnClickListener(null);
    llNameDoubleTwoView = null;
    llSexDoubleTwoView.setOnClickListener(null);
    llSexDoubleTwoView = null;
    llReasonDoubleTwoView.setOnClickListener(null);
    llReasonDoubleTwoView = null;
    llBirthplaceDoubleTwoView.setOnClickListener(null);
    llBirthplaceDoubleTwoView = null;
    llDeadplaceDoubleTwoView.setOnClickListener(null);
    llDeadplaceDoubleTwoView = null;
    relChooseMusicView.setOnClickListener(null);
    relChooseMusicView = null;
    llBirthTimeSingleView.setOnClickListener(null);
    llBirthTimeSingleView = null;
    llDeadTimeSingleView.setOnClickListener(null);
    llDeadTimeSingleView = null;
    llBirthTimeDoubleOneView.setOnClickListener(null);
    llBirthTimeDoubleOneView = null;
    llDeadTimeDoubleOneView.setOnClickListener(null);
    llDeadTimeDoubleOneView = null;
    llBirthTimeDoubleTwoView.setOnClickListener(null);
    llBirthTimeDoubleTwoView = null;
    llDeadTimeDoubleTwoView.setOnClickListener(null);
    llDeadTimeDoubleTwoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSingleView.setOnClickListener(null);
    tvSingleView = null;
    tvDoubleView.setOnClickListener(null);
    tvDoubleView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    // This is the last of the clickable views. A new clickable binding needs its own field, a
    // listener in the constructor and a clearing pair here.
    relChooseStyleView.setOnClickListener(null);
    relChooseStyleView = null;
  }
}
