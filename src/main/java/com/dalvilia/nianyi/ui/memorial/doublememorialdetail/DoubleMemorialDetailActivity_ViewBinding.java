/*
 * Binds the views of the double memorial detail screen into fields of its activity, and routes
 * clicks on eleven of them to the single target.onViewClicked(View). The constructor looks up each
 * view in the source tree by id and casts it to the declared type. For each clickable view it also
 * installs a debouncing listener and keeps the view in a private field. unbind() clears the
 * target's fields and uses those kept views to remove their listeners, so the constructor must
 * have run first. Views with no click handler are only assigned to the target and are not kept
 * here.
 */
package com.dalvilia.nianyi.ui.memorial.doublememorialdetail;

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
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.MusicButton;

/**
 * The type bound lets this binding serve DoubleMemorialDetailActivity or any subclass, which must
 * declare every field assigned below with a compatible type.
 */
public class DoubleMemorialDetailActivity_ViewBinding<T extends DoubleMemorialDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these eleven fields holds a view that got a click listener, so that unbind() can
   * remove it; all of them are null again after unbind().
   */
  private View viewIvBack;

  private View viewIvMusic;

  private View viewIvMore;

  private View viewIvRank;

  private View viewIvIcon;

  private View viewIvIconTwo;

  private View viewIvJx;

  private View viewLlHn;

  private View viewLlTree;

  private View viewLlPhoto;

  private View viewLlMessage;

  /**
   * Must run on the main thread because it touches views and sets listeners. super(target, source)
   * runs first, so the base binding is in place before this screen's fields are filled. A missing
   * id or a view of the wrong type makes the Utils lookup throw, and the quoted description names
   * the field in the error.
   */
  @UiThread
  public DoubleMemorialDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // One local is reused for each clickable view. findRequiredView returns it untyped, castView
    // narrows it for the target field, and the untyped reference is the one kept for unbind().
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops a click while an earlier click on any such listener is still
    // pending. Every handler passes the clicked view on, so onViewClicked can tell the eleven
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_music, "field 'ivMusic' and method 'onViewClicked'");
    // ivMusic is bound as a MusicButton, so the layout's view must be that widget or a subclass,
    // or castView throws.
    target.ivMusic = Utils.castView(view, R.id.iv_music, "field 'ivMusic'", MusicButton.class);
    viewIvMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_rank, "field 'ivRank' and method 'onViewClicked'");
    target.ivRank = Utils.castView(view, R.id.iv_rank, "field 'ivRank'", ImageView.class);
    viewIvRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    viewIvIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon_two, "field 'ivIconTwo' and method 'onViewClicked'");
    target.ivIconTwo = Utils.castView(view, R.id.iv_icon_two, "field 'ivIconTwo'", ImageView.class);
    viewIvIconTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here through swipeTarget the views are only looked up and typed. None of them gets a
    // listener, so none needs a kept reference.
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.doubleFirstIcon = Utils.findRequiredViewAsType(source, R.id.double_first_icon, "field 'doubleFirstIcon'", CircleImageView.class);
    target.doubleFirstName = Utils.findRequiredViewAsType(source, R.id.double_first_name, "field 'doubleFirstName'", TextView.class);
    target.doubleFirstSex = Utils.findRequiredViewAsType(source, R.id.double_first_sex, "field 'doubleFirstSex'", TextView.class);
    target.doubleSecondIcon = Utils.findRequiredViewAsType(source, R.id.double_second_icon, "field 'doubleSecondIcon'", CircleImageView.class);
    target.doubleSecondName = Utils.findRequiredViewAsType(source, R.id.double_second_name, "field 'doubleSecondName'", TextView.class);
    target.doubleSecondSex = Utils.findRequiredViewAsType(source, R.id.double_second_sex, "field 'doubleSecondSex'", TextView.class);
    target.relDouble = Utils.findRequiredViewAsType(source, R.id.rel_double, "field 'relDouble'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", AppBarLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_jx, "field 'ivJx' and method 'onViewClicked'");
    target.ivJx = Utils.castView(view, R.id.iv_jx, "field 'ivJx'", ImageView.class);
    viewIvJx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hn, "field 'llHn' and method 'onViewClicked'");
    target.llHn = Utils.castView(view, R.id.ll_hn, "field 'llHn'", LinearLayout.class);
    viewLlHn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tree, "field 'llTree' and method 'onViewClicked'");
    target.llTree = Utils.castView(view, R.id.ll_tree, "field 'llTree'", LinearLayout.class);
    viewLlTree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_photo, "field 'llPhoto' and method 'onViewClicked'");
    target.llPhoto = Utils.castView(view, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    viewLlPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    viewLlMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivJugong is bound last and gets no click handler here.
    target.ivJugong = Utils.findRequiredViewAsType(source, R.id.iv_jugong, "field 'ivJugong'", ImageView.class);
  }

  /**
   * Call once, after the constructor: a second call would dereference viewIvBack, which is already
   * null.
   */
  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the field clears below do not
    // depend on what the base class does to its own reference.
    T target = this.target;
    super.unbind();

    // Clearing every bound field lets the layout's views be collected even if the activity object
    // outlives them.
    target.ivBg = null;
    target.ivBack = null;
    target.ivMusic = null;
    target.ivMore = null;
    target.relTop = null;
    target.ivRank = null;
    target.ivIcon = null;
    target.ivIconTwo = null;
    target.collapsingToolbar = null;
    target.doubleFirstIcon = null;
    target.doubleFirstName = null;
    target.doubleFirstSex = null;
    target.doubleSecondIcon = null;
    target.doubleSecondName = null;
    target.doubleSecondSex = null;
    target.relDouble = null;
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

    // Each listener is set to null before the kept reference is dropped, so the views no longer
    // hold callbacks that reach the target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvMusic.setOnClickListener(null);
    viewIvMusic = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewIvRank.setOnClickListener(null);
    viewIvRank = null;
    viewIvIcon.setOnClickListener(null);
    viewIvIcon = null;
    viewIvIconTwo.setOnClickListener(null);
    viewIvIconTwo = null;
    viewIvJx.setOnClickListener(null);
    viewIvJx = null;
    viewLlHn.setOnClickListener(null);
    viewLlHn = null;
    viewLlTree.setOnClickListener(null);
    viewLlTree = null;
    viewLlPhoto.setOnClickListener(null);
    viewLlPhoto = null;
    viewLlMessage.setOnClickListener(null);
    viewLlMessage = null;
  }
}
