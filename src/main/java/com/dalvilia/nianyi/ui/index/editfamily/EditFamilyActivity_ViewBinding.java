/*
 * Binds EditFamilyActivity's view fields to the views in its inflated layout and sends taps on its
 * rows and icons to the activity. The constructor searches the source view for each R.id, casts
 * the result to the field's declared type and stores it on the target. For every clickable view it
 * also keeps the untyped View in a private handle and attaches a debouncing listener that calls
 * target.onViewClicked with the tapped view. unbind undoes this in two passes: it nulls every
 * target field, then uses the private handles to detach each listener. The constructor must finish
 * before the activity reads any bound field, and unbind follows it once to release the views.
 */
package com.dalvilia.nianyi.ui.index.editfamily;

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

/**
 * T is bounded by EditFamilyActivity, so a subclass of the activity can be bound with this same
 * class. The base binding receives the target first, and this class then adds the fields and
 * listeners declared for the edit screen.
 */
public class EditFamilyActivity_ViewBinding<T extends EditFamilyActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These are the untyped handles to the views that received click listeners, with one handle for
   * each clickable view. unbind nulls the target's typed fields before it detaches any listener,
   * so these handles are the only references left for calling setOnClickListener(null). Views
   * bound only for display have no handle here.
   */
  private View viewIvBack;
  private View viewIvIcon;
  private View viewLlName;
  private View viewLlSex;
  private View viewLlXr;
  private View viewLlQr;
  private View viewLlXqr;
  private View viewLlFather;
  private View viewLlMother;
  private View viewLlDeathTime;
  private View viewLlDead;
  private View viewLlBirthday;
  private View viewLlXdph;
  private View viewLlPsph;
  private View viewLlPhone;
  private View viewLlXjd;
  private View viewLlCommon;
  private View viewLlNation;
  private View viewLlBirthaddress;
  private View viewLlCh;
  private View viewLlAsial;
  private View viewLlSchool;
  private View viewLlEducation;
  private View viewLlZz;
  private View viewLlJob;
  private View viewLlZb;
  private View viewLlJw;
  private View viewLlTh;
  private View viewLlJx;
  private View viewLlXy;
  private View viewLlMoreMessage;
  private View viewLlMore;
  private View viewLlJf;
  private View viewLlJm;
  private View viewLlYf;
  private View viewLlYm;

  @UiThread
  public EditFamilyActivity_ViewBinding(final T target, View source) {
    // The base binding gets the same target and source before any lookup in this class. Anything
    // it binds is therefore in place before these fields are assigned.
    super(target, source);

    // This is a scratch variable that is reused for every clickable lookup. It holds the raw View
    // long enough to cast it for the field, keep it in a private handle and give it a listener,
    // then the next lookup overwrites it.
    View view;
    // findRequiredView throws IllegalStateException if R.id.iv_back is not under source. The
    // description string names both the field and the method, so the error message shows which
    // binding failed. Fields assigned before the failure stay assigned, and the later ones are
    // never reached.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the raw view against ImageView and throws IllegalStateException, using the
    // same description, if the layout declares a different widget for iv_back.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener passes a click to doClick only when no other debounced click has
    // just been handled. A quick double tap, or taps on two rows at nearly the same moment,
    // therefore produce one onViewClicked call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this class calls this one handler. Only p0, the view that was
        // tapped, tells the handler which row fired, so any per-row behaviour has to come from
        // inspecting p0 inside onViewClicked.
        target.onViewClicked(p0);
      }
    });
    // Display-only views go through findRequiredViewAsType, which finds and casts in one call. No
    // raw View is kept, because no listener will need removing later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    // The field type is CircleImageView, so the view with id iv_icon must be that widget or a
    // subclass of it. Otherwise castView throws and binding stops here.
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    viewIvIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvName is bound for display only. The clickable handle in this group is the ll_name row
    // bound right after it.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    viewLlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // ivXb is an ImageView bound without a listener, unlike iv_back and iv_icon. It has no private
    // handle and is only nulled on the target in unbind.
    target.ivXb = Utils.findRequiredViewAsType(source, R.id.iv_xb, "field 'ivXb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    viewLlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two display fields come before the ll_xr row. Lookup order does not change the result when
    // the layout is complete, but it decides which missing id is reported, since the constructor
    // stops at the first failure.
    target.tvXr = Utils.findRequiredViewAsType(source, R.id.tv_xr, "field 'tvXr'", TextView.class);
    target.tvXrrelsete = Utils.findRequiredViewAsType(source, R.id.tv_xrrelsete, "field 'tvXrrelsete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xr, "field 'llXr' and method 'onViewClicked'");
    target.llXr = Utils.castView(view, R.id.ll_xr, "field 'llXr'", LinearLayout.class);
    viewLlXr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQr = Utils.findRequiredViewAsType(source, R.id.tv_qr, "field 'tvQr'", TextView.class);
    target.tvQrrelsete = Utils.findRequiredViewAsType(source, R.id.tv_qrrelsete, "field 'tvQrrelsete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qr, "field 'llQr' and method 'onViewClicked'");
    target.llQr = Utils.castView(view, R.id.ll_qr, "field 'llQr'", LinearLayout.class);
    viewLlQr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_xqr is wired for clicks, and no TextView is bound next to it in this class.
    view = Utils.findRequiredView(source, R.id.ll_xqr, "field 'llXqr' and method 'onViewClicked'");
    target.llXqr = Utils.castView(view, R.id.ll_xqr, "field 'llXqr'", LinearLayout.class);
    viewLlXqr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvWriteFather and tvFather are both required. If either id is missing from the layout, the
    // constructor throws before ll_father gets its listener.
    target.tvWriteFather = Utils.findRequiredViewAsType(source, R.id.tv_write_father, "field 'tvWriteFather'", TextView.class);
    target.tvFather = Utils.findRequiredViewAsType(source, R.id.tv_father, "field 'tvFather'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_father, "field 'llFather' and method 'onViewClicked'");
    target.llFather = Utils.castView(view, R.id.ll_father, "field 'llFather'", LinearLayout.class);
    viewLlFather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The mother group mirrors the father group: two required TextViews, then a clickable row with
    // its own handle.
    target.tvWriteMother = Utils.findRequiredViewAsType(source, R.id.tv_write_mother, "field 'tvWriteMother'", TextView.class);
    target.tvMother = Utils.findRequiredViewAsType(source, R.id.tv_mother, "field 'tvMother'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mother, "field 'llMother' and method 'onViewClicked'");
    target.llMother = Utils.castView(view, R.id.ll_mother, "field 'llMother'", LinearLayout.class);
    viewLlMother = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDead = Utils.findRequiredViewAsType(source, R.id.tv_dead, "field 'tvDead'", TextView.class);
    // ll_death_time and ll_dead are separate clickable rows, each with its own handle, but both
    // reach the same onViewClicked. Only p0 tells them apart.
    view = Utils.findRequiredView(source, R.id.ll_death_time, "field 'llDeathTime' and method 'onViewClicked'");
    target.llDeathTime = Utils.castView(view, R.id.ll_death_time, "field 'llDeathTime'", LinearLayout.class);
    viewLlDeathTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dead, "field 'llDead' and method 'onViewClicked'");
    target.llDead = Utils.castView(view, R.id.ll_dead, "field 'llDead'", LinearLayout.class);
    viewLlDead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_birthday is clickable, but no TextView is bound next to it here. The birthday text views
    // are looked up near the end of the constructor.
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
    target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    viewLlBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXdph = Utils.findRequiredViewAsType(source, R.id.tv_xdph, "field 'tvXdph'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xdph, "field 'llXdph' and method 'onViewClicked'");
    target.llXdph = Utils.castView(view, R.id.ll_xdph, "field 'llXdph'", LinearLayout.class);
    viewLlXdph = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPsph = Utils.findRequiredViewAsType(source, R.id.tv_psph, "field 'tvPsph'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_psph, "field 'llPsph' and method 'onViewClicked'");
    target.llPsph = Utils.castView(view, R.id.ll_psph, "field 'llPsph'", LinearLayout.class);
    viewLlPsph = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    viewLlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXjd = Utils.findRequiredViewAsType(source, R.id.tv_xjd, "field 'tvXjd'", TextView.class);
    // tvXjd and tvAdress both belong to the ll_xjd group and are display-only.
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xjd, "field 'llXjd' and method 'onViewClicked'");
    target.llXjd = Utils.castView(view, R.id.ll_xjd, "field 'llXjd'", LinearLayout.class);
    viewLlXjd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llAddress is bound as a plain LinearLayout with no listener, while the neighbouring ll_xjd
    // and ll_common rows get one. A view gets a private handle and a detach step in unbind only if
    // it was given a listener.
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_common, "field 'llCommon' and method 'onViewClicked'");
    target.llCommon = Utils.castView(view, R.id.ll_common, "field 'llCommon'", LinearLayout.class);
    viewLlCommon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to ll_xy, each group has the same shape: one TextView for display, then a
    // clickable LinearLayout with its handle and listener.
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nation, "field 'llNation' and method 'onViewClicked'");
    target.llNation = Utils.castView(view, R.id.ll_nation, "field 'llNation'", LinearLayout.class);
    viewLlNation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBirthadress = Utils.findRequiredViewAsType(source, R.id.tv_birthadress, "field 'tvBirthadress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birthaddress, "field 'llBirthaddress' and method 'onViewClicked'");
    target.llBirthaddress = Utils.castView(view, R.id.ll_birthaddress, "field 'llBirthaddress'", LinearLayout.class);
    viewLlBirthaddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCh = Utils.findRequiredViewAsType(source, R.id.tv_ch, "field 'tvCh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ch, "field 'llCh' and method 'onViewClicked'");
    target.llCh = Utils.castView(view, R.id.ll_ch, "field 'llCh'", LinearLayout.class);
    viewLlCh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text id tv_asilal and the row id ll_asial are spelled differently. Each must match the
    // layout's id exactly as written, because lookup uses the R.id constant and not the field
    // name.
    target.tvAsilal = Utils.findRequiredViewAsType(source, R.id.tv_asilal, "field 'tvAsilal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_asial, "field 'llAsial' and method 'onViewClicked'");
    target.llAsial = Utils.castView(view, R.id.ll_asial, "field 'llAsial'", LinearLayout.class);
    viewLlAsial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_school, "field 'llSchool' and method 'onViewClicked'");
    target.llSchool = Utils.castView(view, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    viewLlSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_education, "field 'llEducation' and method 'onViewClicked'");
    target.llEducation = Utils.castView(view, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
    viewLlEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZz = Utils.findRequiredViewAsType(source, R.id.tv_zz, "field 'tvZz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zz, "field 'llZz' and method 'onViewClicked'");
    target.llZz = Utils.castView(view, R.id.ll_zz, "field 'llZz'", LinearLayout.class);
    viewLlZz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The job group follows the same shape. Renaming either id in the layout without changing it
    // here makes construction throw at this point.
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_job, "field 'llJob' and method 'onViewClicked'");
    target.llJob = Utils.castView(view, R.id.ll_job, "field 'llJob'", LinearLayout.class);
    viewLlJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZb = Utils.findRequiredViewAsType(source, R.id.tv_zb, "field 'tvZb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zb, "field 'llZb' and method 'onViewClicked'");
    target.llZb = Utils.castView(view, R.id.ll_zb, "field 'llZb'", LinearLayout.class);
    viewLlZb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJw = Utils.findRequiredViewAsType(source, R.id.tv_jw, "field 'tvJw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jw, "field 'llJw' and method 'onViewClicked'");
    target.llJw = Utils.castView(view, R.id.ll_jw, "field 'llJw'", LinearLayout.class);
    viewLlJw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTh = Utils.findRequiredViewAsType(source, R.id.tv_th, "field 'tvTh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_th, "field 'llTh' and method 'onViewClicked'");
    target.llTh = Utils.castView(view, R.id.ll_th, "field 'llTh'", LinearLayout.class);
    viewLlTh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJx = Utils.findRequiredViewAsType(source, R.id.tv_jx, "field 'tvJx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jx, "field 'llJx' and method 'onViewClicked'");
    target.llJx = Utils.castView(view, R.id.ll_jx, "field 'llJx'", LinearLayout.class);
    viewLlJx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_xy is the last row in this one-TextView-per-row run. The groups after it either bind
    // extra display views or bind two TextViews per row.
    target.tvXy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tvXy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xy, "field 'llXy' and method 'onViewClicked'");
    target.llXy = Utils.castView(view, R.id.ll_xy, "field 'llXy'", LinearLayout.class);
    viewLlXy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMore is display-only and is paired with the clickable ll_more_message row.
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_more_message, "field 'llMoreMessage' and method 'onViewClicked'");
    target.llMoreMessage = Utils.castView(view, R.id.ll_more_message, "field 'llMoreMessage'", LinearLayout.class);
    viewLlMoreMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llIncldeMore and ivMore are bound without listeners. Taps reach the activity only through
    // ll_more_message and ll_more, which are both clickable and each have their own handle.
    target.llIncldeMore = Utils.findRequiredViewAsType(source, R.id.ll_inclde_more, "field 'llIncldeMore'", LinearLayout.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    viewLlMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llRoot is bound as a LinearLayout for the activity's own use and never gets a listener.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // The jf, jm, yf and ym groups each bind two required TextViews and then a clickable row. All
    // four rows send their taps to the same onViewClicked.
    target.tvWriteJf = Utils.findRequiredViewAsType(source, R.id.tv_write_jf, "field 'tvWriteJf'", TextView.class);
    target.tvJf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tvJf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jf, "field 'llJf' and method 'onViewClicked'");
    target.llJf = Utils.castView(view, R.id.ll_jf, "field 'llJf'", LinearLayout.class);
    viewLlJf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWriteJm = Utils.findRequiredViewAsType(source, R.id.tv_write_jm, "field 'tvWriteJm'", TextView.class);
    target.tvJm = Utils.findRequiredViewAsType(source, R.id.tv_jm, "field 'tvJm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jm, "field 'llJm' and method 'onViewClicked'");
    target.llJm = Utils.castView(view, R.id.ll_jm, "field 'llJm'", LinearLayout.class);
    viewLlJm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWriteYf = Utils.findRequiredViewAsType(source, R.id.tv_write_yf, "field 'tvWriteYf'", TextView.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yf, "field 'llYf' and method 'onViewClicked'");
    target.llYf = Utils.castView(view, R.id.ll_yf, "field 'llYf'", LinearLayout.class);
    viewLlYf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWriteYm = Utils.findRequiredViewAsType(source, R.id.tv_write_ym, "field 'tvWriteYm'", TextView.class);
    target.tvYm = Utils.findRequiredViewAsType(source, R.id.tv_ym, "field 'tvYm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ym, "field 'llYm' and method 'onViewClicked'");
    target.llYm = Utils.castView(view, R.id.ll_ym, "field 'llYm'", LinearLayout.class);
    viewLlYm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last twelve lookups bind display-only views in four groups, each made of two TextViews
    // followed by a LinearLayout. None of them gets a listener, so unbind only nulls them on the
    // target.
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
  }

  /**
   * unbind reads each private handle before nulling it. It therefore expects the constructor to
   * have completed and is meant to run once, because after it every handle is null.
   */
  @Override
  public void unbind() {
    // target is copied into a local before super.unbind(). The field nulling below then still has
    // the activity, whatever the base binding does with its own reference.
    T target = this.target;
    super.unbind();

    // Nulling the activity's fields drops its references to the layout's views. Any later use of
    // them fails at once with a NullPointerException rather than touching views that are no longer
    // bound.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivIcon = null;
    target.tvName = null;
    target.llName = null;
    target.tvSex = null;
    target.ivXb = null;
    target.llSex = null;
    target.tvXr = null;
    target.tvXrrelsete = null;
    target.llXr = null;
    target.tvQr = null;
    target.tvQrrelsete = null;
    target.llQr = null;
    target.llXqr = null;
    target.tvWriteFather = null;
    target.tvFather = null;
    target.llFather = null;
    target.tvWriteMother = null;
    target.tvMother = null;
    target.llMother = null;
    target.tvDead = null;
    target.llDeathTime = null;
    target.llDead = null;
    target.llBirthday = null;
    target.tvXdph = null;
    target.llXdph = null;
    target.tvPsph = null;
    target.llPsph = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvXjd = null;
    target.tvAdress = null;
    target.llXjd = null;
    target.llAddress = null;
    target.llCommon = null;
    target.tvNation = null;
    target.llNation = null;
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
    target.llMoreMessage = null;
    target.llIncldeMore = null;
    target.ivMore = null;
    target.llMore = null;
    target.llRoot = null;
    target.tvWriteJf = null;
    target.tvJf = null;
    target.llJf = null;
    target.tvWriteJm = null;
    target.tvJm = null;
    target.llJm = null;
    target.tvWriteYf = null;
    target.tvYf = null;
    target.llYf = null;
    target.tvWriteYm = null;
    target.tvYm = null;
    target.llYm = null;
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

    // Listeners are cleared through the private handles because the typed target fields were
    // nulled above. Clearing them removes each anonymous listener, which captured target, so the
    // views no longer keep the activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvIcon.setOnClickListener(null);
    viewIvIcon = null;
    viewLlName.setOnClickListener(null);
    viewLlName = null;
    viewLlSex.setOnClickListener(null);
    viewLlSex = null;
    viewLlXr.setOnClickListener(null);
    viewLlXr = null;
    viewLlQr.setOnClickListener(null);
    viewLlQr = null;
    viewLlXqr.setOnClickListener(null);
    viewLlXqr = null;
    viewLlFather.setOnClickListener(null);
    viewLlFather = null;
    viewLlMother.setOnClickListener(null);
    viewLlMother = null;
    viewLlDeathTime.setOnClickListener(null);
    viewLlDeathTime = null;
    viewLlDead.setOnClickListener(null);
    viewLlDead = null;
    viewLlBirthday.setOnClickListener(null);
    viewLlBirthday = null;
    viewLlXdph.setOnClickListener(null);
    viewLlXdph = null;
    viewLlPsph.setOnClickListener(null);
    viewLlPsph = null;
    viewLlPhone.setOnClickListener(null);
    viewLlPhone = null;
    viewLlXjd.setOnClickListener(null);
    viewLlXjd = null;
    viewLlCommon.setOnClickListener(null);
    viewLlCommon = null;
    viewLlNation.setOnClickListener(null);
    viewLlNation = null;
    viewLlBirthaddress.setOnClickListener(null);
    viewLlBirthaddress = null;
    viewLlCh.setOnClickListener(null);
    viewLlCh = null;
    viewLlAsial.setOnClickListener(null);
    viewLlAsial = null;
    viewLlSchool.setOnClickListener(null);
    viewLlSchool = null;
    viewLlEducation.setOnClickListener(null);
    viewLlEducation = null;
    viewLlZz.setOnClickListener(null);
    viewLlZz = null;
    viewLlJob.setOnClickListener(null);
    viewLlJob = null;
    viewLlZb.setOnClickListener(null);
    viewLlZb = null;
    viewLlJw.setOnClickListener(null);
    viewLlJw = null;
    viewLlTh.setOnClickListener(null);
    viewLlTh = null;
    viewLlJx.setOnClickListener(null);
    viewLlJx = null;
    viewLlXy.setOnClickListener(null);
    viewLlXy = null;
    viewLlMoreMessage.setOnClickListener(null);
    viewLlMoreMessage = null;
    viewLlMore.setOnClickListener(null);
    viewLlMore = null;
    viewLlJf.setOnClickListener(null);
    viewLlJf = null;
    viewLlJm.setOnClickListener(null);
    viewLlJm = null;
    viewLlYf.setOnClickListener(null);
    viewLlYf = null;
    // ll_ym is the last clickable handle. Every view that got a listener in the constructor has
    // now been detached and dropped.
    viewLlYm.setOnClickListener(null);
    viewLlYm = null;
  }
}
