/*
 * Wires VideoPlayActivity's views: the constructor looks up the player and root layout by id,
 * casts and stores them into the activity's fields, and gives each a debouncing click listener
 * that forwards to onViewClicked; unbind reverses all of this.
 */
package com.dalvilia.nianyi.ui.news.videoplay;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

import it.com.jiaozivideoplayer.JzvdStd;

public class VideoPlayActivity_ViewBinding<T extends VideoPlayActivity> extends BaseActivity_ViewBinding<T> {
  private View videoplayerView;
  private View llRootView;

  @UiThread
  public VideoPlayActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.videoplayer, "field 'videoplayer' and method 'onViewClicked'");
    target.videoplayer = Utils.castView(view, R.id.videoplayer, "field 'videoplayer'", JzvdStd.class);
    videoplayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot' and method 'onViewClicked'");
    target.llRoot = Utils.castView(view, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind(), so the fields can still be nulled
    // whatever the parent does to its own reference.
    T target = this.target;
    super.unbind();

    target.videoplayer = null;
    target.llRoot = null;

    videoplayerView.setOnClickListener(null);
    videoplayerView = null;
    llRootView.setOnClickListener(null);
    llRootView = null;
  }
}
