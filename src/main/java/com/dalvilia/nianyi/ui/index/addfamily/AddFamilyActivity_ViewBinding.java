/*
 * Connects the views of an AddFamilyActivity layout to fields on that activity and sends their
 * clicks back to it. The constructor runs the superclass binding first. It then looks up each view
 * by resource id under the given source view, checks its type and stores it in a target field. For
 * each clickable view it also keeps a private reference and attaches a debouncing listener that
 * calls target.onViewClicked with the tapped view. unbind undoes this by clearing the target
 * fields it set and detaching the listeners it attached, so it belongs after a constructor call
 * that completed.
 */
package com.dalvilia.nianyi.ui.index.addfamily;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.CircleImageView;

public class AddFamilyActivity_ViewBinding<T extends AddFamilyActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These private View fields each hold a view that got a click listener in the constructor.
   * unbind nulls the target's fields before it detaches listeners, so it needs this separate copy
   * to reach the views. Views bound only for display have no entry here, because there is nothing
   * to detach.
   */
  private View ivIconView;

  private View llGxView;

  private View llDeadView;

  private View llBirthdayView;

  private View llXdphView;

  private View llPsphView;

  private View llPhoneView;

  private View llAddressView;

  private View llBirthaddressView;

  private View llChView;

  private View llAsialView;

  private View llSchoolView;

  private View llEducationView;

  private View llZzView;

  private View llJobView;

  private View llZbView;

  private View llJwView;

  private View llThView;

  private View llJxView;

  private View llXyView;

  private View ivMoreView;

  private View llMoreView;

  private View ivBackView;

  private View tvSaveView;

  private View llMoreMessageView;

  private View llNameView;

  private View llSexView;

  private View llDeathTimeView;

  private View tvFmgxView;

  private View llFmgxView;

  private View llFatherView;

  private View llMotherView;

  private View llNationView;

  private View llXjdView;

  private View llXrView;

  private View llQrView;

  private View llAdpfatherView;

  private View llAdpmotherView;

  /**
   * Runs on the main thread, as the annotation requires, because it reads views and installs
   * listeners. target is final so that every anonymous listener below can capture it. Lookups run
   * top to bottom, and the first one that fails throws. Fields bound and listeners set before that
   * point stay in place, and nothing after it is bound.
   */
  @UiThread
  public AddFamilyActivity_ViewBinding(final T target, View source) {
    // The superclass binding gets the same target and source and runs before any lookup here.
    // Whatever it sets on the target already exists when these fields are filled. An exception
    // from it stops this constructor before any view below is touched.
    super(target, source);

    // One local is reused for each clickable view. It carries the view from lookup, through the
    // cast and into the listener step, and then into its private field.
    View view;
    // findRequiredView searches source by id and throws IllegalStateException if no such view
    // exists. The quoted text is used only in that message. For example, a layout without iv_icon
    // fails here with a message naming field 'ivIcon' and method 'onViewClicked', before any other
    // field is set.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    // castView checks the found view against CircleImageView and throws IllegalStateException
    // naming 'ivIcon' if the type differs. A plain ImageView under iv_icon would fail here even
    // though the lookup above succeeded.
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    ivIconView = view;
    // DebouncingOnClickListener passes a tap on to doClick and drops rapid repeat taps, so a
    // double tap does not run the handler twice. Every listener in this constructor forwards to
    // the same onViewClicked. That method has to tell the views apart itself, for example by
    // v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the view the listener is attached to, the same object stored in ivIconView. A
        // handler that switches on v.getId() therefore sees R.id.iv_icon for this one.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call and throws in the same
    // way. No listener is attached and no private copy is kept, because this field is only filled
    // by the binding and unbind only needs to null it.
    target.tvReleate = Utils.findRequiredViewAsType(source, R.id.tv_releate, "field 'tvReleate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gx, "field 'llGx' and method 'onViewClicked'");
    target.llGx = Utils.castView(view, R.id.ll_gx, "field 'llGx'", LinearLayout.class);
    llGxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A display TextView is bound as a plain field and the LinearLayout beside it is the clickable
    // one. The same text-plus-row pattern repeats for many rows below, so a tap on the row, not on
    // the text field, is what reaches onViewClicked.
    target.tvDead = Utils.findRequiredViewAsType(source, R.id.tv_dead, "field 'tvDead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dead, "field 'llDead' and method 'onViewClicked'");
    target.llDead = Utils.castView(view, R.id.ll_dead, "field 'llDead'", LinearLayout.class);
    llDeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_birthday gets a listener but no text field at this point; the birthday text views are
    // bound further down. Each lookup depends only on source and its own id, so the order of
    // bindings changes which failure is reported first, not what gets bound.
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
    target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    llBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvXdph = Utils.findRequiredViewAsType(source, R.id.tv_xdph, "field 'tvXdph'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xdph, "field 'llXdph' and method 'onViewClicked'");
    target.llXdph = Utils.castView(view, R.id.ll_xdph, "field 'llXdph'", LinearLayout.class);
    llXdphView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPsph = Utils.findRequiredViewAsType(source, R.id.tv_psph, "field 'tvPsph'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_psph, "field 'llPsph' and method 'onViewClicked'");
    target.llPsph = Utils.castView(view, R.id.ll_psph, "field 'llPsph'", LinearLayout.class);
    llPsphView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The lookup uses only the R.id constant. The field and method names in quotes feed the error
    // message and nothing else. Renaming an id in the layout therefore breaks the lookup, while
    // renaming only the quoted text changes only the message.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBirthadress = Utils.findRequiredViewAsType(source, R.id.tv_birthadress, "field 'tvBirthadress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birthaddress, "field 'llBirthaddress' and method 'onViewClicked'");
    target.llBirthaddress = Utils.castView(view, R.id.ll_birthaddress, "field 'llBirthaddress'", LinearLayout.class);
    llBirthaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCh = Utils.findRequiredViewAsType(source, R.id.tv_ch, "field 'tvCh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ch, "field 'llCh' and method 'onViewClicked'");
    target.llCh = Utils.castView(view, R.id.ll_ch, "field 'llCh'", LinearLayout.class);
    llChView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same row pattern as above: tvAsilal is display-only and llAsial is the clickable row. Ids
    // are taken exactly as spelled in R.id, so the layout must use these same names.
    target.tvAsilal = Utils.findRequiredViewAsType(source, R.id.tv_asilal, "field 'tvAsilal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_asial, "field 'llAsial' and method 'onViewClicked'");
    target.llAsial = Utils.castView(view, R.id.ll_asial, "field 'llAsial'", LinearLayout.class);
    llAsialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_school, "field 'llSchool' and method 'onViewClicked'");
    target.llSchool = Utils.castView(view, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    llSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_education, "field 'llEducation' and method 'onViewClicked'");
    target.llEducation = Utils.castView(view, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
    llEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvZz = Utils.findRequiredViewAsType(source, R.id.tv_zz, "field 'tvZz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zz, "field 'llZz' and method 'onViewClicked'");
    target.llZz = Utils.castView(view, R.id.ll_zz, "field 'llZz'", LinearLayout.class);
    llZzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_job, "field 'llJob' and method 'onViewClicked'");
    target.llJob = Utils.castView(view, R.id.ll_job, "field 'llJob'", LinearLayout.class);
    llJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvZb = Utils.findRequiredViewAsType(source, R.id.tv_zb, "field 'tvZb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zb, "field 'llZb' and method 'onViewClicked'");
    target.llZb = Utils.castView(view, R.id.ll_zb, "field 'llZb'", LinearLayout.class);
    llZbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJw = Utils.findRequiredViewAsType(source, R.id.tv_jw, "field 'tvJw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jw, "field 'llJw' and method 'onViewClicked'");
    target.llJw = Utils.castView(view, R.id.ll_jw, "field 'llJw'", LinearLayout.class);
    llJwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTh = Utils.findRequiredViewAsType(source, R.id.tv_th, "field 'tvTh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_th, "field 'llTh' and method 'onViewClicked'");
    target.llTh = Utils.castView(view, R.id.ll_th, "field 'llTh'", LinearLayout.class);
    llThView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJx = Utils.findRequiredViewAsType(source, R.id.tv_jx, "field 'tvJx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jx, "field 'llJx' and method 'onViewClicked'");
    target.llJx = Utils.castView(view, R.id.ll_jx, "field 'llJx'", LinearLayout.class);
    llJxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvXy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tvXy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xy, "field 'llXy' and method 'onViewClicked'");
    target.llXy = Utils.castView(view, R.id.ll_xy, "field 'llXy'", LinearLayout.class);
    llXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Three views are bound here: tvMore is display-only, while ivMore and llMore both get
    // listeners. onViewClicked can therefore receive either R.id.iv_more or R.id.ll_more, and it
    // has to handle both ids if they lead to the same action.
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llCommon and llIncldeMore are containers with no listeners. They are bound only so the
    // activity can work on them through its fields, and unbind nulls both.
    target.llCommon = Utils.findRequiredViewAsType(source, R.id.ll_common, "field 'llCommon'", LinearLayout.class);
    target.llIncldeMore = Utils.findRequiredViewAsType(source, R.id.ll_inclde_more, "field 'llIncldeMore'", LinearLayout.class);
    // The back icon and the save text use the same debounced listener as the form rows and reach
    // the same onViewClicked. So the handler, not this binding, decides what a back or save tap
    // does.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llMoreMessage is a separate clickable row, distinct from ivMore and llMore above. Its id is
    // R.id.ll_more_message, and onViewClicked receives it on its own.
    view = Utils.findRequiredView(source, R.id.ll_more_message, "field 'llMoreMessage' and method 'onViewClicked'");
    target.llMoreMessage = Utils.castView(view, R.id.ll_more_message, "field 'llMoreMessage'", LinearLayout.class);
    llMoreMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Title, name and sex text views and ll_root are display-only. They are required, though, so a
    // layout missing any of them throws here. By then every earlier binding and listener has
    // already been applied.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_death_time, "field 'llDeathTime' and method 'onViewClicked'");
    target.llDeathTime = Utils.castView(view, R.id.ll_death_time, "field 'llDeathTime'", LinearLayout.class);
    llDeathTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvXjd is bound here, while its row llXjd gets its listener later. The two lookups are
    // independent, so the gap between them only affects which error comes first if the layout
    // lacks both.
    target.tvXjd = Utils.findRequiredViewAsType(source, R.id.tv_xjd, "field 'tvXjd'", TextView.class);
    // A TextView gets its own listener here, separate from the llFmgx row bound next. Two
    // different ids, R.id.tv_fmgx and R.id.ll_fmgx, both reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_fmgx, "field 'tvFmgx' and method 'onViewClicked'");
    target.tvFmgx = Utils.castView(view, R.id.tv_fmgx, "field 'tvFmgx'", TextView.class);
    tvFmgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fmgx, "field 'llFmgx' and method 'onViewClicked'");
    target.llFmgx = Utils.castView(view, R.id.ll_fmgx, "field 'llFmgx'", LinearLayout.class);
    llFmgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Father and mother rows follow the text-plus-row pattern. Their tv fields hold display text
    // and their ll rows forward taps to onViewClicked.
    target.tvFather = Utils.findRequiredViewAsType(source, R.id.tv_father, "field 'tvFather'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_father, "field 'llFather' and method 'onViewClicked'");
    target.llFather = Utils.castView(view, R.id.ll_father, "field 'llFather'", LinearLayout.class);
    llFatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMother = Utils.findRequiredViewAsType(source, R.id.tv_mother, "field 'tvMother'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mother, "field 'llMother' and method 'onViewClicked'");
    target.llMother = Utils.castView(view, R.id.ll_mother, "field 'llMother'", LinearLayout.class);
    llMotherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nation, "field 'llNation' and method 'onViewClicked'");
    target.llNation = Utils.castView(view, R.id.ll_nation, "field 'llNation'", LinearLayout.class);
    llNationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xjd, "field 'llXjd' and method 'onViewClicked'");
    target.llXjd = Utils.castView(view, R.id.ll_xjd, "field 'llXjd'", LinearLayout.class);
    llXjdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A run of display-only fields: text views, one ImageView and the tv_write_ views. None of
    // them is clickable here, so none gets a private copy or has a listener removed in unbind.
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.ivXb = Utils.findRequiredViewAsType(source, R.id.iv_xb, "field 'ivXb'", ImageView.class);
    target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    target.tv_write_mother = Utils.findRequiredViewAsType(source, R.id.tv_write_mother, "field 'tv_write_mother'", TextView.class);
    target.tv_write_father = Utils.findRequiredViewAsType(source, R.id.tv_write_father, "field 'tv_write_father'", TextView.class);
    target.tvXr = Utils.findRequiredViewAsType(source, R.id.tv_xr, "field 'tvXr'", TextView.class);
    target.tvXrrelsete = Utils.findRequiredViewAsType(source, R.id.tv_xrrelsete, "field 'tvXrrelsete'", TextView.class);
    // llXr and llQr below each pair with two display text views, tvXr with tvXrrelsete and tvQr
    // with tvQrrelsete. Only the LinearLayout takes clicks.
    view = Utils.findRequiredView(source, R.id.ll_xr, "field 'llXr' and method 'onViewClicked'");
    target.llXr = Utils.castView(view, R.id.ll_xr, "field 'llXr'", LinearLayout.class);
    llXrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQr = Utils.findRequiredViewAsType(source, R.id.tv_qr, "field 'tvQr'", TextView.class);
    target.tvQrrelsete = Utils.findRequiredViewAsType(source, R.id.tv_qrrelsete, "field 'tvQrrelsete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qr, "field 'llQr' and method 'onViewClicked'");
    target.llQr = Utils.castView(view, R.id.ll_qr, "field 'llQr'", LinearLayout.class);
    llQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These containers and text views are bound for display only. Each ll_ container groups two of
    // the text views bound next to it. The activity can show or hide them through its fields, and
    // the binding attaches no behaviour.
    target.llXqr = Utils.findRequiredViewAsType(source, R.id.ll_xqr, "field 'llXqr'", LinearLayout.class);
    target.tvDeadyangli = Utils.findRequiredViewAsType(source, R.id.tv_deadyangli, "field 'tvDeadyangli'", TextView.class);
    target.tvDeadyinli = Utils.findRequiredViewAsType(source, R.id.tv_deadyinli, "field 'tvDeadyinli'", TextView.class);
    target.llDeadYyl = Utils.findRequiredViewAsType(source, R.id.ll_dead_yyl, "field 'llDeadYyl'", LinearLayout.class);
    target.tvDeadyangcd = Utils.findRequiredViewAsType(source, R.id.tv_deadyangcd, "field 'tvDeadyangcd'", TextView.class);
    target.tvDeadyincd = Utils.findRequiredViewAsType(source, R.id.tv_deadyincd, "field 'tvDeadyincd'", TextView.class);
    target.llDeadCd = Utils.findRequiredViewAsType(source, R.id.ll_dead_cd, "field 'llDeadCd'", LinearLayout.class);
    target.tvBirthdayYangli = Utils.findRequiredViewAsType(source, R.id.tv_birthday_yangli, "field 'tvBirthdayYangli'", TextView.class);
    target.tvBirthdayYinli = Utils.findRequiredViewAsType(source, R.id.tv_birthday_yinli, "field 'tvBirthdayYinli'", TextView.class);
    target.llBirtheryyl = Utils.findRequiredViewAsType(source, R.id.ll_birtheryyl, "field 'llBirtheryyl'", LinearLayout.class);
    target.tvBirthdayCd = Utils.findRequiredViewAsType(source, R.id.tv_birthday_cd, "field 'tvBirthdayCd'", TextView.class);
    target.tvBirthdayCdtime = Utils.findRequiredViewAsType(source, R.id.tv_birthday_cdtime, "field 'tvBirthdayCdtime'", TextView.class);
    target.llBirthCd = Utils.findRequiredViewAsType(source, R.id.ll_birth_cd, "field 'llBirthCd'", LinearLayout.class);
    target.tvAdpFather = Utils.findRequiredViewAsType(source, R.id.tv_adp_father, "field 'tvAdpFather'", TextView.class);
    // The adoptive-parent rows come last and follow the text-plus-row pattern. A layout missing
    // either of them fails only after every earlier field and listener is in place.
    view = Utils.findRequiredView(source, R.id.ll_adpfather, "field 'llAdpfather' and method 'onViewClicked'");
    target.llAdpfather = Utils.castView(view, R.id.ll_adpfather, "field 'llAdpfather'", LinearLayout.class);
    llAdpfatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAdpMother = Utils.findRequiredViewAsType(source, R.id.tv_adp_mother, "field 'tvAdpMother'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_adpmother, "field 'llAdpmother' and method 'onViewClicked'");
    target.llAdpmother = Utils.castView(view, R.id.ll_adpmother, "field 'llAdpmother'", LinearLayout.class);
    llAdpmotherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor. It must run only after the constructor finished, because it
   * dereferences every saved clickable view without a null check. For the same reason it is meant
   * to run once: a second call reaches ivIconView as null and throws NullPointerException.
   */
  @Override
  public void unbind() {
    // target is read into a local before super.unbind(). The nulling below then works on the same
    // activity instance, whatever the base call does to the inherited field.
    T target = this.target;

    // The superclass unbinds its own part before this class clears its fields, so the two halves
    // run in the reverse order of the constructor.
    super.unbind();

    // Every field the constructor assigned on the target is nulled, including the display-only
    // ones. After this, activity code that reads one of them, such as target.tvName, gets null
    // instead of a view from the old layout.
    target.ivIcon = null;
    target.tvReleate = null;
    target.llGx = null;
    target.tvDead = null;
    target.llDead = null;
    target.llBirthday = null;
    target.tvXdph = null;
    target.llXdph = null;
    target.tvPsph = null;
    target.llPsph = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvAdress = null;
    target.llAddress = null;
    target.tvBirthadress = null;
    target.llBirthaddress = null;
    target.tvCh = null;
    target.llCh = null;
    target.tvAsilal = null;
    target.llAsial = null;
    target.tvSchool = null;
    target.llSchool = null;
    target.tvEducation = null;
    target.llEducation = null;
    target.tvZz = null;
    target.llZz = null;
    target.tvJob = null;
    target.llJob = null;
    target.tvZb = null;
    target.llZb = null;
    target.tvJw = null;
    target.llJw = null;
    target.tvTh = null;
    target.llTh = null;
    target.tvJx = null;
    target.llJx = null;
    target.tvXy = null;
    target.llXy = null;
    target.tvMore = null;
    target.ivMore = null;
    target.llMore = null;
    target.llCommon = null;
    target.llIncldeMore = null;
    target.ivBack = null;
    target.tvSave = null;
    target.llMoreMessage = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvSex = null;
    target.ll_root = null;
    target.llName = null;
    target.llSex = null;
    target.llDeathTime = null;
    target.tvXjd = null;
    target.tvFmgx = null;
    target.llFmgx = null;
    target.tvFather = null;
    target.llFather = null;
    target.tvMother = null;
    target.llMother = null;
    target.tvNation = null;
    target.llNation = null;
    target.llXjd = null;
    target.tvAdd = null;
    target.ivXb = null;
    target.tvRelationship = null;
    target.tv_write_mother = null;
    target.tv_write_father = null;
    target.tvXr = null;
    target.tvXrrelsete = null;
    target.llXr = null;
    target.tvQr = null;
    target.tvQrrelsete = null;
    target.llQr = null;
    target.llXqr = null;
    target.tvDeadyangli = null;
    target.tvDeadyinli = null;
    target.llDeadYyl = null;
    target.tvDeadyangcd = null;
    target.tvDeadyincd = null;
    target.llDeadCd = null;
    target.tvBirthdayYangli = null;
    target.tvBirthdayYinli = null;
    target.llBirtheryyl = null;
    target.tvBirthdayCd = null;
    target.tvBirthdayCdtime = null;
    target.llBirthCd = null;
    target.tvAdpFather = null;
    target.llAdpfather = null;
    target.tvAdpMother = null;
    target.llAdpmother = null;

    // Each anonymous listener captured target, so a view that still held its listener would keep
    // the activity reachable. Setting the listener to null breaks that link. Nulling the private
    // field then drops this binding's own reference to the view.
    ivIconView.setOnClickListener(null);
    ivIconView = null;
    llGxView.setOnClickListener(null);
    llGxView = null;
    llDeadView.setOnClickListener(null);
    llDeadView = null;
    llBirthdayView.setOnClickListener(null);
    llBirthdayView = null;
    llXdphView.setOnClickListener(null);
    llXdphView = null;
    llPsphView.setOnClickListener(null);
    llPsphView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llBirthaddressView.setOnClickListener(null);
    llBirthaddressView = null;
    llChView.setOnClickListener(null);
    llChView = null;
    llAsialView.setOnClickListener(null);
    llAsialView = null;
    llSchoolView.setOnClickListener(null);
    llSchoolView = null;
    llEducationView.setOnClickListener(null);
    llEducationView = null;
    llZzView.setOnClickListener(null);
    llZzView = null;
    llJobView.setOnClickListener(null);
    llJobView = null;
    llZbView.setOnClickListener(null);
    llZbView = null;
    llJwView.setOnClickListener(null);
    llJwView = null;
    llThView.setOnClickListener(null);
    llThView = null;
    llJxView.setOnClickListener(null);
    llJxView = null;
    llXyView.setOnClickListener(null);
    llXyView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llMoreMessageView.setOnClickListener(null);
    llMoreMessageView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    llDeathTimeView.setOnClickListener(null);
    llDeathTimeView = null;
    tvFmgxView.setOnClickListener(null);
    tvFmgxView = null;
    llFmgxView.setOnClickListener(null);
    llFmgxView = null;
    llFatherView.setOnClickListener(null);
    llFatherView = null;
    llMotherView.setOnClickListener(null);
    llMotherView = null;
    llNationView.setOnClickListener(null);
    llNationView = null;
    llXjdView.setOnClickListener(null);
    llXjdView = null;
    llXrView.setOnClickListener(null);
    llXrView = null;
    llQrView.setOnClickListener(null);
    llQrView = null;
    llAdpfatherView.setOnClickListener(null);
    llAdpfatherView = null;
    // The adoptive-mother row is the last listener removed. After this the binding holds no views,
    // and every field it set on the target is null.
    llAdpmotherView.setOnClickListener(null);
    llAdpmotherView = null;
  }
}
