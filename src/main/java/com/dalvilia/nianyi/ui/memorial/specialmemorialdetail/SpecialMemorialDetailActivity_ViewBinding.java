/*
 * Finds the detail screen's views by id in the source view, stores them in the target activity's
 * fields, and sends clicks on eleven of them to the activity's single onViewClicked handler. The
 * constructor pairs each clickable view with a private field here, so unbind can still reach those
 * views after the activity's own fields are cleared. unbind clears all twenty-two target fields,
 * then detaches each listener and drops the private references. It expects to run once per
 * binding, because it leaves every private view field null.
 */
package com.dalvilia.nianyi.ui.memorial.specialmemorialdetail;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.EllipsizingTextView;
import com.dalvilia.nianyi.widget.MusicButton;

public class SpecialMemorialDetailActivity_ViewBinding<T extends SpecialMemorialDetailActivity> extends BaseActivity_ViewBinding<T>{
  /**
   * These private fields keep the clickable views for unbind, since the target's matching fields
   * are nulled before the listeners are removed.
   */
  private View ivBackView;
  private View ivMusicView;
  private View ivMoreView;
  private View ivRankView;
  private View moreTvView;
  private View llHnView;
  private View llTreeView;
  private View llPhotoView;
  private View llMessageView;
  private View ivJxView;
  private View tvAllNameView;

  /**
   * Runs on the UI thread after the base class has bound its own views. The quoted description
   * given to each lookup names the field and method, so the error raised for a missing id or a
   * wrong view class shows which binding failed.
   */
  @UiThread
  public SpecialMemorialDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // The same local view is reused for each clickable view: it is found once, cast into the
    // target field, remembered in a private field, and then given its listener.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread has
    // handled the previous one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the single handler can branch on which of the eleven
        // views fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_music, "field 'ivMusic' and method 'onViewClicked'");
    target.ivMusic = Utils.castView(view, R.id.iv_music, "field 'ivMusic'", MusicButton.class);
    ivMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // relTop gets no listener, so it is found and cast in one call and no private field is kept
    // for it.
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_rank, "field 'ivRank' and method 'onViewClicked'");
    target.ivRank = Utils.castView(view, R.id.iv_rank, "field 'ivRank'", ImageView.class);
    ivRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tvMarty = Utils.findRequiredViewAsType(source, R.id.tv_marty, "field 'tvMarty'", TextView.class);
    // tv_content must be the project's EllipsizingTextView; a plain TextView under this id makes
    // the cast fail and the binding stop here.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EllipsizingTextView.class);
    view = Utils.findRequiredView(source, R.id.more_tv, "field 'moreTv' and method 'onViewClicked'");
    target.moreTv = Utils.castView(view, R.id.more_tv, "field 'moreTv'", ImageView.class);
    moreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip, app bar, pager and coordinator are bound without listeners; the activity
    // drives them itself.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", AppBarLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_hn, "field 'llHn' and method 'onViewClicked'");
    target.llHn = Utils.castView(view, R.id.ll_hn, "field 'llHn'", LinearLayout.class);
    llHnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tree, "field 'llTree' and method 'onViewClicked'");
    target.llTree = Utils.castView(view, R.id.ll_tree, "field 'llTree'", LinearLayout.class);
    llTreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_photo, "field 'llPhoto' and method 'onViewClicked'");
    target.llPhoto = Utils.castView(view, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    llPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_jx, "field 'ivJx' and method 'onViewClicked'");
    target.ivJx = Utils.castView(view, R.id.iv_jx, "field 'ivJx'", ImageView.class);
    ivJxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivJugong = Utils.findRequiredViewAsType(source, R.id.iv_jugong, "field 'ivJugong'", ImageView.class);
    // tvAllName is the only TextView that takes clicks; it goes to the same handler as the image
    // and layout buttons.
    view = Utils.findRequiredView(source, R.id.tv_allname, "field 'tvAllName' and method 'onViewClicked'");
    target.tvAllName = Utils.castView(view, R.id.tv_allname, "field 'tvAllName'", TextView.class);
    tvAllNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind runs, so clearing its fields below does
    // not depend on what the base class does with its own reference.
    T target = this.target;
    super.unbind();

    // Nulling each field drops the activity's hold on the view tree. Any code in the activity that
    // runs after unbind must expect these fields to be null.
    target.ivBg = null;
    target.ivBack = null;
    target.ivMusic = null;
    target.ivMore = null;
    target.relTop = null;
    target.ivRank = null;
    target.collapsingToolbar = null;
    target.tvMarty = null;
    target.tvContent = null;
    target.moreTv = null;
    target.tabLayout = null;
    target.barLayout = null;
    target.vpMain = null;
    target.swipeTarget = null;
    target.llHn = null;
    target.llTree = null;
    target.llPhoto = null;
    target.llMessage = null;
    target.llBottom = null;
    target.ivJx = null;
    target.ivJugong = null;
    target.tvAllName = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the
    // binding can no longer call back into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMusicView.setOnClickListener(null);
    ivMusicView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivRankView.setOnClickListener(null);
    ivRankView = null;
    moreTvView.setOnClickListener(null);
    moreTvView = null;
    llHnView.setOnClickListener(null);
    llHnView = null;
    llTreeView.setOnClickListener(null);
    llTreeView = null;
    llPhotoView.setOnClickListener(null);
    llPhotoView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    ivJxView.setOnClickListener(null);
    ivJxView = null;
    tvAllNameView.setOnClickListener(null);
    tvAllNameView = null;
  }
}
