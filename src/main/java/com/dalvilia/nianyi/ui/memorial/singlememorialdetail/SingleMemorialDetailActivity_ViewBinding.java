/*
 * Binds the memorial detail screen's views into fields of the target activity, and wires ten of
 * them to the target's single onViewClicked handler. The constructor runs the base binding first,
 * then looks each view up by id in source. It stores the clickable ones in private fields, so
 * unbind can later detach their listeners and null every target field. The target must therefore
 * tell clicks apart by the view passed in, usually by its id.
 */
package com.dalvilia.nianyi.ui.memorial.singlememorialdetail;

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
import com.dalvilia.nianyi.widget.MusicButton;

public class SingleMemorialDetailActivity_ViewBinding<T extends SingleMemorialDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Must run on the main thread, since it touches views and sets listeners.
   */
  @UiThread
  public SingleMemorialDetailActivity_ViewBinding(T target, View source) {
    // The base binding runs before any field here is filled.
    super(target, source);

    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    View view;
    // Clickable views use findRequiredView then castView, not findRequiredViewAsType, because the
    // untyped View is also kept in ivBackView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener lets a quick repeat click be ignored until the first has been
    // handled. Every click forwards the view itself, so onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_music, "field 'ivMusic' and method 'onViewClicked'");
    // Cast to the app's MusicButton; a layout that declares a plain ImageView at this id would
    // make castView throw.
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
    // The views up to swipeTarget are bound for access only and get no listener.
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
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    ivIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.idUserIcon = Utils.findRequiredViewAsType(source, R.id.id_user_icon, "field 'idUserIcon'", ImageView.class);
    target.tvOnename = Utils.findRequiredViewAsType(source, R.id.tv_onename, "field 'tvOnename'", TextView.class);
    target.tvOneSex = Utils.findRequiredViewAsType(source, R.id.tv_one_sex, "field 'tvOneSex'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeDead = Utils.findRequiredViewAsType(source, R.id.tv_time_dead, "field 'tvTimeDead'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", AppBarLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", CoordinatorLayout.class);
    // The remaining five clickable views, ivJx through llMessage, follow the same find, cast, keep
    // and listen pattern as ivBack.
    view = Utils.findRequiredView(source, R.id.iv_jx, "field 'ivJx' and method 'onViewClicked'");
    target.ivJx = Utils.castView(view, R.id.iv_jx, "field 'ivJx'", ImageView.class);
    ivJxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The last three views are bound without click handling.
    target.ivJugong = Utils.findRequiredViewAsType(source, R.id.iv_jugong, "field 'ivJugong'", ImageView.class);
    target.ivTree = Utils.findRequiredViewAsType(source, R.id.iv_tree, "field 'ivTree'", ImageView.class);
    target.tvTree = Utils.findRequiredViewAsType(source, R.id.tv_tree, "field 'tvTree'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local first, so the fields below can still be cleared after
    // super.unbind() runs, whatever it does to this.target.
    T target = this.target;

    super.unbind();
    // Nulling each bound field stops the activity from holding views after unbind.
    target.ivBg = null;
    target.ivBack = null;
    target.ivMusic = null;
    target.ivMore = null;
    target.relTop = null;
    target.ivRank = null;
    target.ivIcon = null;
    target.collapsingToolbar = null;
    target.idUserIcon = null;
    target.tvOnename = null;
    target.tvOneSex = null;
    target.tvTime = null;
    target.tvTimeDead = null;
    target.llOne = null;
    target.tabLayout = null;
    target.barLayout = null;
    target.vpMain = null;
    target.swipeTarget = null;
    target.ivJx = null;
    target.llHn = null;
    target.llTree = null;
    target.llPhoto = null;
    target.llMessage = null;
    target.ivJugong = null;
    target.ivTree = null;
    target.tvTree = null;

    // Listeners are removed from the kept views so they no longer reference the target. Each kept
    // field is then nulled, so unbind is meant to run once; a second call would reach a null view
    // here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMusicView.setOnClickListener(null);
    ivMusicView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivRankView.setOnClickListener(null);
    ivRankView = null;
    ivIconView.setOnClickListener(null);
    ivIconView = null;
    ivJxView.setOnClickListener(null);
    ivJxView = null;
    llHnView.setOnClickListener(null);
    llHnView = null;
    llTreeView.setOnClickListener(null);
    llTreeView = null;
    llPhotoView.setOnClickListener(null);
    llPhotoView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
  }

  /**
   * Hold the ten clickable views found in the constructor; only unbind reads them.
   */
  private View ivBackView;
  private View ivMusicView;
  private View ivMoreView;
  private View ivRankView;
  private View ivIconView;
  private View ivJxView;
  private View llHnView;
  private View llTreeView;
  private View llPhotoView;
  private View llMessageView;
}
