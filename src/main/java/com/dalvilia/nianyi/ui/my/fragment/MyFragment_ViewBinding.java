/*
 * Wires the views of MyFragment's inflated layout into its fields and sends clicks on eighteen of
 * them to its single onViewClicked handler. The constructor finds each view by resource id and
 * casts it to the field's declared type. For clickable views, it also keeps the found view in a
 * private field and attaches a debouncing listener to it. unbind undoes this: it clears all
 * twenty-five fragment fields, then detaches every listener and drops the kept views. The
 * constructor needs a layout that is already inflated, and unbind must follow it exactly once.
 */
package com.dalvilia.nianyi.ui.my.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;

public class MyFragment_ViewBinding<T extends MyFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Each private view field below holds the exact View that got a click listener, so unbind can
   * detach that listener without looking the view up again. Only the eighteen clickable views have
   * such a field.
   */
  private View viewIvHead;

  private View viewIvCode;

  private View viewLlJiazushu;

  private View viewLlFamilyCircle;

  private View viewLlMemorial;

  private View viewLlWallet;

  private View viewLlYaoqingma;

  private View viewLlAchievement;

  private View viewLlPersonalAutobiography;

  private View viewLlJingxianRecord;

  private View viewLlRankList;

  private View viewLlNotify;

  private View viewLlSetting;

  private View viewIvNyMessage;

  private View viewLlMuen;

  private View viewLlExtension;

  private View viewLlHelp;

  private View viewLlServer;

  /**
   * Views are bound in layout order. An id that is missing from source, or whose view has the
   * wrong type, makes the Butter Knife helpers throw, with the quoted field description in the
   * message. So a layout edit that drops or retypes one of these ids fails here, not later inside
   * the fragment.
   */
  @UiThread
  public MyFragment_ViewBinding(final T target, View source) {
    super(target, source);

    // view is reused for each clickable lookup because the same found instance must go to both the
    // typed fragment field and the private field kept for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    // castView narrows the view that was already found instead of searching again, so the fragment
    // field and the listener's view are the same object.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    viewIvHead = view;
    // Every listener forwards to the one onViewClicked(View) method, so the fragment tells the
    // entries apart by the clicked view's id. The debouncing base class drops repeat clicks that
    // arrive before it re-enables itself on the main thread, which stops a double tap from firing
    // two actions. The anonymous class captures target, which is why unbind removes these
    // listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields such as tvName use findRequiredViewAsType, which finds and casts in one
    // step. No extra reference is kept because no listener has to be removed later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRelativeId = Utils.findRequiredViewAsType(source, R.id.tv_relative_id, "field 'tvRelativeId'", TextView.class);
    target.tvComeTime = Utils.findRequiredViewAsType(source, R.id.tv_come_time, "field 'tvComeTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    viewIvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFamily = Utils.findRequiredViewAsType(source, R.id.tv_family, "field 'tvFamily'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jiazushu, "field 'llJiazushu' and method 'onViewClicked'");
    target.llJiazushu = Utils.castView(view, R.id.ll_jiazushu, "field 'llJiazushu'", LinearLayout.class);
    viewLlJiazushu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tv_circle, "field 'tvCircle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_family_circle, "field 'llFamilyCircle' and method 'onViewClicked'");
    target.llFamilyCircle = Utils.castView(view, R.id.ll_family_circle, "field 'llFamilyCircle'", LinearLayout.class);
    viewLlFamilyCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemorial = Utils.findRequiredViewAsType(source, R.id.tv_memorial, "field 'tvMemorial'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_memorial, "field 'llMemorial' and method 'onViewClicked'");
    target.llMemorial = Utils.castView(view, R.id.ll_memorial, "field 'llMemorial'", LinearLayout.class);
    viewLlMemorial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From the wallet row onward, the clickable rows have no companion text field. relTop is the
    // only non-clickable view bound after this point.
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    viewLlWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yaoqingma, "field 'llYaoqingma' and method 'onViewClicked'");
    target.llYaoqingma = Utils.castView(view, R.id.ll_yaoqingma, "field 'llYaoqingma'", LinearLayout.class);
    viewLlYaoqingma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_achievement, "field 'llAchievement' and method 'onViewClicked'");
    target.llAchievement = Utils.castView(view, R.id.ll_achievement, "field 'llAchievement'", LinearLayout.class);
    viewLlAchievement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_autobiography, "field 'llPersonalAutobiography' and method 'onViewClicked'");
    target.llPersonalAutobiography = Utils.castView(view, R.id.ll_personal_autobiography, "field 'llPersonalAutobiography'", LinearLayout.class);
    viewLlPersonalAutobiography = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jingxian_record, "field 'llJingxianRecord' and method 'onViewClicked'");
    target.llJingxianRecord = Utils.castView(view, R.id.ll_jingxian_record, "field 'llJingxianRecord'", LinearLayout.class);
    viewLlJingxianRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rank_list, "field 'llRankList' and method 'onViewClicked'");
    target.llRankList = Utils.castView(view, R.id.ll_rank_list, "field 'llRankList'", LinearLayout.class);
    viewLlRankList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notify, "field 'llNotify' and method 'onViewClicked'");
    target.llNotify = Utils.castView(view, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
    viewLlNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    viewLlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    // castView checks ivNyMessage against ImageView.class, as it does for ivHead and ivCode, so
    // changing it to another widget type in the layout throws here.
    view = Utils.findRequiredView(source, R.id.iv_ny_message, "field 'ivNyMessage' and method 'onViewClicked'");
    target.ivNyMessage = Utils.castView(view, R.id.iv_ny_message, "field 'ivNyMessage'", ImageView.class);
    viewIvNyMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_muen, "field 'llMuen' and method 'onViewClicked'");
    target.llMuen = Utils.castView(view, R.id.ll_muen, "field 'llMuen'", LinearLayout.class);
    viewLlMuen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_extension, "field 'llExtension' and method 'onViewClicked'");
    target.llExtension = Utils.castView(view, R.id.ll_extension, "field 'llExtension'", LinearLayout.class);
    viewLlExtension = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onViewClicked'");
    target.llHelp = Utils.castView(view, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    viewLlHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last binding. A new clickable view in the layout needs its own kept field, a
    // block like this one, and matching lines in both halves of unbind; otherwise its listener and
    // captured fragment stay attached after unbind.
    view = Utils.findRequiredView(source, R.id.ll_server, "field 'llServer' and method 'onViewClicked'");
    target.llServer = Utils.castView(view, R.id.ll_server, "field 'llServer'", LinearLayout.class);
    viewLlServer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields and detaches every listener attached in the constructor. It
   * must run once, after the constructor: a second call reaches setOnClickListener on view fields
   * that are already null and throws NullPointerException.
   */
  @Override
  public void unbind() {
    // target is read into a local before super.unbind(), so the field clearing below does not
    // depend on what the base class does to its own target field.
    T target = this.target;
    super.unbind();

    // The fragment fields are cleared first, so any fragment code that reads them after unbind
    // sees null.
    target.ivHead = null;
    target.tvName = null;
    target.tvRelativeId = null;
    target.tvComeTime = null;
    target.ivCode = null;
    target.tvFamily = null;
    target.llJiazushu = null;
    target.tvCircle = null;
    target.llFamilyCircle = null;
    target.tvMemorial = null;
    target.llMemorial = null;
    target.llWallet = null;
    target.llYaoqingma = null;
    target.llAchievement = null;
    target.llPersonalAutobiography = null;
    target.llJingxianRecord = null;
    target.llRankList = null;
    target.llNotify = null;
    target.llSetting = null;
    target.relTop = null;
    target.ivNyMessage = null;
    target.llMuen = null;
    target.llExtension = null;
    target.llHelp = null;
    target.llServer = null;

    // Passing null to setOnClickListener drops the anonymous listener, and with it the captured
    // fragment reference, from a view that can live longer than this binding. The kept field is
    // then cleared as well.
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewIvCode.setOnClickListener(null);
    viewIvCode = null;
    viewLlJiazushu.setOnClickListener(null);
    viewLlJiazushu = null;
    viewLlFamilyCircle.setOnClickListener(null);
    viewLlFamilyCircle = null;
    viewLlMemorial.setOnClickListener(null);
    viewLlMemorial = null;
    viewLlWallet.setOnClickListener(null);
    viewLlWallet = null;
    viewLlYaoqingma.setOnClickListener(null);
    viewLlYaoqingma = null;
    viewLlAchievement.setOnClickListener(null);
    viewLlAchievement = null;
    viewLlPersonalAutobiography.setOnClickListener(null);
    viewLlPersonalAutobiography = null;
    viewLlJingxianRecord.setOnClickListener(null);
    viewLlJingxianRecord = null;
    viewLlRankList.setOnClickListener(null);
    viewLlRankList = null;
    viewLlNotify.setOnClickListener(null);
    viewLlNotify = null;
    viewLlSetting.setOnClickListener(null);
    viewLlSetting = null;
    viewIvNyMessage.setOnClickListener(null);
    viewIvNyMessage = null;
    viewLlMuen.setOnClickListener(null);
    viewLlMuen = null;
    viewLlExtension.setOnClickListener(null);
    viewLlExtension = null;
    viewLlHelp.setOnClickListener(null);
    viewLlHelp = null;
    viewLlServer.setOnClickListener(null);
    viewLlServer = null;
  }
}
