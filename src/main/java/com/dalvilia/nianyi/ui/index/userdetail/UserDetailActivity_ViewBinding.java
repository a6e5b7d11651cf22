/*
 * Binds the user-detail screen's layout views into the fields of a UserDetailActivity and routes
 * its clickable views to that activity's single onViewClicked handler. The constructor first lets
 * the base binding run, then looks up each view by id in the given source view, checks its type
 * and assigns it to the target. Twelve of those views also get a debounced click listener and are
 * kept in this object's own fields. unbind reverses the work: it clears every target field, then
 * detaches each listener through the kept references and drops them, so a binding is meant to be
 * used from construction until a single unbind call.
 */
package com.dalvilia.nianyi.ui.index.userdetail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

/**
 * The bound T accepts UserDetailActivity or any subclass of it, and both construction and
 * unbinding defer first to BaseActivity_ViewBinding before handling the views declared here.
 */
public class UserDetailActivity_ViewBinding<T extends UserDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each clickable view is also held here, apart from the target's field, because unbind nulls the
   * target fields before it detaches the listeners and still needs a reference to every view that
   * carries one.
   */
  private View ivUserHeadView;

  /**
   * Same object as target.llJng, kept only so unbind can remove its listener.
   */
  private View llJngView;

  private View llJzsView;

  private View llQyqView;

  private View tvUserMoreMessageView;

  private View tvUserMoreMessageCloseView;

  private View llKnowTogetherView;

  private View llPossibleKnowView;

  private View ivBackView;

  private View tvSettingView;

  private View ivQrcodeView;

  /**
   * Last of the twelve listener holders; unbind clears them in the same order they are declared.
   */
  private View llMoreInfoView;

  @UiThread
  public UserDetailActivity_ViewBinding(final T target, View source) {
    // Runs first so the base binding has done its own lookups in the same source view before the
    // views below are bound.
    super(target, source);

    // Reused for each clickable view to carry the looked-up view through the typed assignment, the
    // holder field and the listener setup.
    View view;
    // findRequiredView throws if the id is not found under source; the text names the field and
    // the handler and is used in that error's message.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    // castView fails if the view with this id is not an ImageView, so any layout change to this id
    // has to keep a compatible type.
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    ivUserHeadView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not
    // reach onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same onViewClicked with the clicked view, so the
        // activity must tell the sources apart by their view id.
        target.onViewClicked(p0);
      }
    });
    // Views with no handler use the combined lookup-and-cast call and get no holder field, since
    // unbind has no listener to remove from them.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserChenghu = Utils.findRequiredViewAsType(source, R.id.tv_user_chenghu, "field 'tvUserChenghu'", TextView.class);
    target.tvJngNum = Utils.findRequiredViewAsType(source, R.id.tv_jng_num, "field 'tvJngNum'", TextView.class);
    // Same three steps as the head image: required lookup, typed assignment and holder field, then
    // a debounced listener.
    view = Utils.findRequiredView(source, R.id.ll_jng, "field 'llJng' and method 'onViewClicked'");
    target.llJng = Utils.castView(view, R.id.ll_jng, "field 'llJng'", LinearLayout.class);
    llJngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJzsNum = Utils.findRequiredViewAsType(source, R.id.tv_jzs_num, "field 'tvJzsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jzs, "field 'llJzs' and method 'onViewClicked'");
    target.llJzs = Utils.castView(view, R.id.ll_jzs, "field 'llJzs'", LinearLayout.class);
    llJzsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQyqNum = Utils.findRequiredViewAsType(source, R.id.tv_qyq_num, "field 'tvQyqNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qyq, "field 'llQyq' and method 'onViewClicked'");
    target.llQyq = Utils.castView(view, R.id.ll_qyq, "field 'llQyq'", LinearLayout.class);
    llQyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserSex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'tvUserSex'", TextView.class);
    target.tv_birthday_yangli = Utils.findRequiredViewAsType(source, R.id.tv_birthday_yangli, "field 'tv_birthday_yangli'", TextView.class);
    target.tv_birthday_yinli = Utils.findRequiredViewAsType(source, R.id.tv_birthday_yinli, "field 'tv_birthday_yinli'", TextView.class);
    target.tvUserShuxiang = Utils.findRequiredViewAsType(source, R.id.tv_user_shuxiang, "field 'tvUserShuxiang'", TextView.class);
    target.tvUserXingzuo = Utils.findRequiredViewAsType(source, R.id.tv_user_xingzuo, "field 'tvUserXingzuo'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    // The more-info toggle and its close counterpart both go to the same handler, which has to
    // decide by id whether to open or close the extra section.
    view = Utils.findRequiredView(source, R.id.tv_user_more_message, "field 'tvUserMoreMessage' and method 'onViewClicked'");
    target.tvUserMoreMessage = Utils.castView(view, R.id.tv_user_more_message, "field 'tvUserMoreMessage'", TextView.class);
    tvUserMoreMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserSchool = Utils.findRequiredViewAsType(source, R.id.tv_user_school, "field 'tvUserSchool'", TextView.class);
    target.tvUserEducation = Utils.findRequiredViewAsType(source, R.id.tv_user_education, "field 'tvUserEducation'", TextView.class);
    target.tvUserPolitics = Utils.findRequiredViewAsType(source, R.id.tv_user_politics, "field 'tvUserPolitics'", TextView.class);
    target.tvUserZhiye = Utils.findRequiredViewAsType(source, R.id.tv_user_zhiye, "field 'tvUserZhiye'", TextView.class);
    target.tvUserZibei = Utils.findRequiredViewAsType(source, R.id.tv_user_zibei, "field 'tvUserZibei'", TextView.class);
    target.tvUserJunwang = Utils.findRequiredViewAsType(source, R.id.tv_user_junwang, "field 'tvUserJunwang'", TextView.class);
    target.tvUserTanghao = Utils.findRequiredViewAsType(source, R.id.tv_user_tanghao, "field 'tvUserTanghao'", TextView.class);
    target.tvUserJiaxun = Utils.findRequiredViewAsType(source, R.id.tv_user_jiaxun, "field 'tvUserJiaxun'", TextView.class);
    target.tvUserXinyang = Utils.findRequiredViewAsType(source, R.id.tv_user_xinyang, "field 'tvUserXinyang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_more_message_close, "field 'tvUserMoreMessageClose' and method 'onViewClicked'");
    target.tvUserMoreMessageClose = Utils.castView(view, R.id.tv_user_more_message_close, "field 'tvUserMoreMessageClose'", TextView.class);
    tvUserMoreMessageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast is checked against the support-library RecyclerView, so the layout must use that
    // class or a subclass for this id.
    target.recyclerviewKnowTogetherPerson = Utils.findRequiredViewAsType(source, R.id.recyclerview_know_together_person, "field 'recyclerviewKnowTogetherPerson'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_know_together, "field 'llKnowTogether' and method 'onViewClicked'");
    target.llKnowTogether = Utils.castView(view, R.id.ll_know_together, "field 'llKnowTogether'", LinearLayout.class);
    llKnowTogetherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_possible_know, "field 'llPossibleKnow' and method 'onViewClicked'");
    target.llPossibleKnow = Utils.castView(view, R.id.ll_possible_know, "field 'llPossibleKnow'", LinearLayout.class);
    llPossibleKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerPossibleKnow = Utils.findRequiredViewAsType(source, R.id.recycler_possible_know, "field 'recyclerPossibleKnow'", RecyclerView.class);
    target.llPossibleKnowPerson = Utils.findRequiredViewAsType(source, R.id.ll_possible_know_person, "field 'llPossibleKnowPerson'", LinearLayout.class);
    // The back image is wired to the shared handler too, so going back is handled in onViewClicked
    // and not by a listener of its own.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTopHead = Utils.findRequiredViewAsType(source, R.id.iv_top_head, "field 'ivTopHead'", ImageView.class);
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.tvTopChenghu = Utils.findRequiredViewAsType(source, R.id.tv_top_chenghu, "field 'tvTopChenghu'", TextView.class);
    target.llTopUser = Utils.findRequiredViewAsType(source, R.id.ll_top_user, "field 'llTopUser'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    // Bound as an ImageView in spite of its tv prefix; the view with this id must be an ImageView
    // or a subclass, or the cast fails.
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", ImageView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'onViewClicked'");
    target.ivQrcode = Utils.castView(view, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    ivQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.relUser = Utils.findRequiredViewAsType(source, R.id.rel_user, "field 'relUser'", RelativeLayout.class);
    target.layoutMoreMsg = Utils.findRequiredViewAsType(source, R.id.layout_more_msg, "field 'layoutMoreMsg'", LinearLayout.class);
    target.tvComeTime = Utils.findRequiredViewAsType(source, R.id.tv_come_time, "field 'tvComeTime'", TextView.class);
    target.tvRelativeId = Utils.findRequiredViewAsType(source, R.id.tv_relative_id, "field 'tvRelativeId'", TextView.class);
    // Last clickable view; the views bound after it get no listener and no holder field.
    view = Utils.findRequiredView(source, R.id.ll_more_info, "field 'llMoreInfo' and method 'onViewClicked'");
    target.llMoreInfo = Utils.castView(view, R.id.ll_more_info, "field 'llMoreInfo'", LinearLayout.class);
    llMoreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These final rows, including the live and grave place pairs, are bound only as fields for the
    // activity to fill or show and hide.
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tv_user_live_place = Utils.findRequiredViewAsType(source, R.id.tv_user_live_place, "field 'tv_user_live_place'", TextView.class);
    target.ll_user_live_place = Utils.findRequiredViewAsType(source, R.id.ll_user_live_place, "field 'll_user_live_place'", LinearLayout.class);
    target.tv_user_gravea_place = Utils.findRequiredViewAsType(source, R.id.tv_user_gravea_place, "field 'tv_user_gravea_place'", TextView.class);
    target.ll_user_gravea_place = Utils.findRequiredViewAsType(source, R.id.ll_user_gravea_place, "field 'll_user_gravea_place'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local first, so the clearing below does not depend on what super.unbind() does
    // with this.target.
    T target = this.target;
    // The base binding is undone before this class's fields, the reverse of the constructor's
    // order.
    super.unbind();

    // Nulling each field stops the activity from holding its views after unbinding; none of these
    // fields may be used by the activity once unbind has run.
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvUserChenghu = null;
    target.tvJngNum = null;
    target.llJng = null;
    target.tvJzsNum = null;
    target.llJzs = null;
    target.tvQyqNum = null;
    target.llQyq = null;
    target.tvUserSex = null;
    target.tv_birthday_yangli = null;
    target.tv_birthday_yinli = null;
    target.tvUserShuxiang = null;
    target.tvUserXingzuo = null;
    target.tvUserPhone = null;
    target.tvUserAddress = null;
    target.tvUserMoreMessage = null;
    target.tvUserSchool = null;
    target.tvUserEducation = null;
    target.tvUserPolitics = null;
    target.tvUserZhiye = null;
    target.tvUserZibei = null;
    target.tvUserJunwang = null;
    target.tvUserTanghao = null;
    target.tvUserJiaxun = null;
    target.tvUserXinyang = null;
    target.tvUserMoreMessageClose = null;
    target.recyclerviewKnowTogetherPerson = null;
    target.llKnowTogether = null;
    target.llPossibleKnow = null;
    target.recyclerPossibleKnow = null;
    target.llPossibleKnowPerson = null;
    target.ivBack = null;
    target.ivTopHead = null;
    target.tvTopName = null;
    target.tvTopChenghu = null;
    target.llTopUser = null;
    target.tvSetting = null;
    target.ivQrcode = null;
    target.llTop = null;
    target.scrollView = null;
    target.relUser = null;
    target.layoutMoreMsg = null;
    target.tvComeTime = null;
    target.tvRelativeId = null;
    target.llMoreInfo = null;
    target.llPhone = null;
    target.tvOperate = null;
    target.llBottom = null;
    target.tv_user_live_place = null;
    target.ll_user_live_place = null;
    target.tv_user_gravea_place = null;
    target.ll_user_gravea_place = null;

    // Each listener is removed before its holder is dropped; since every holder ends up null,
    // unbind is meant to be called only once per binding.
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    llJngView.setOnClickListener(null);
    llJngView = null;
    llJzsView.setOnClickListener(null);
    llJzsView = null;
    llQyqView.setOnClickListener(null);
    llQyqView = null;
    tvUserMoreMessageView.setOnClickListener(null);
    tvUserMoreMessageView = null;
    tvUserMoreMessageCloseView.setOnClickListener(null);
    tvUserMoreMessageCloseView = null;
    llKnowTogetherView.setOnClickListener(null);
    llKnowTogetherView = null;
    llPossibleKnowView.setOnClickListener(null);
    llPossibleKnowView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    ivQrcodeView.setOnClickListener(null);
    ivQrcodeView = null;
    llMoreInfoView.setOnClickListener(null);
    llMoreInfoView = null;
  }
}
