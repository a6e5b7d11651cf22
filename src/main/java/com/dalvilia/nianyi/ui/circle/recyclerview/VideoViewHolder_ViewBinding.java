/*
 * Connects a VideoViewHolder to its layout and releases it again. It works the same way as the
 * text holder's binding, with three more views: the group layout, the video text and the JzvdStd
 * player. Each constructor lookup fills one holder field, and unbind nulls all thirteen and clears
 * target, so it may run only once per binding.
 */
package com.dalvilia.nianyi.ui.circle.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.ReadMoreTextView;

import it.com.jiaozivideoplayer.JzvdStd;

public class VideoViewHolder_ViewBinding<T extends VideoViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VideoViewHolder_ViewBinding(T target, View source) {
    // target is stored first so unbind can reach the holder later. It stays non-null until unbind
    // runs.
    this.target = target;

    target.mCircleItemUserIcon = Utils.findRequiredViewAsType(source, R.id.circle_item_user_icon, "field 'mCircleItemUserIcon'", CircleImageView.class);
    target.mDeathIv = Utils.findRequiredViewAsType(source, R.id.death_iv, "field 'mDeathIv'", ImageView.class);
    target.mCircleItemUserName = Utils.findRequiredViewAsType(source, R.id.circle_item_user_name, "field 'mCircleItemUserName'", TextView.class);
    target.mCircleItemUserDeal = Utils.findRequiredViewAsType(source, R.id.circle_item_user_deal, "field 'mCircleItemUserDeal'", ImageView.class);
    target.mCircleItemUserPublishTime = Utils.findRequiredViewAsType(source, R.id.circle_item_user_publish_time, "field 'mCircleItemUserPublishTime'", TextView.class);
    target.mCircleItemUserIsTop = Utils.findRequiredViewAsType(source, R.id.circle_item_user_istop, "field 'mCircleItemUserIsTop'", TextView.class);
    target.mCircleItemVideoGroup = Utils.findRequiredViewAsType(source, R.id.citcle_item_video_group, "field 'mCircleItemVideoGroup'", LinearLayout.class);
    target.mCircleItemVideoText = Utils.findRequiredViewAsType(source, R.id.citcle_item_video_text, "field 'mCircleItemVideoText'", ReadMoreTextView.class);
    // The player is found under R.id.videoplayer and cast to JzvdStd. If that view is some other
    // class, this throws IllegalStateException, just as a missing id does anywhere in this
    // constructor.
    target.mCircleItemVideoPlayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'mCircleItemVideoPlayer'", JzvdStd.class);
    target.mCircleItemCommendTv = Utils.findRequiredViewAsType(source, R.id.circle_item_commend_tv, "field 'mCircleItemCommendTv'", TextView.class);
    target.mCircleItemZanTv = Utils.findRequiredViewAsType(source, R.id.circle_item_dan_tv, "field 'mCircleItemZanTv'", TextView.class);
    target.mCircleItemShangTv = Utils.findRequiredViewAsType(source, R.id.circle_item_shang_tv, "field 'mCircleItemShangTv'", TextView.class);
    target.mCircleItemShareTv = Utils.findRequiredViewAsType(source, R.id.circle_item_share_tv, "field 'mCircleItemShareTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws when called after an earlier unbind, because that call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCircleItemUserIcon = null;
    target.mDeathIv = null;
    target.mCircleItemUserName = null;
    target.mCircleItemUserDeal = null;
    target.mCircleItemUserPublishTime = null;
    target.mCircleItemUserIsTop = null;
    target.mCircleItemVideoGroup = null;
    target.mCircleItemVideoText = null;
    target.mCircleItemVideoPlayer = null;
    target.mCircleItemCommendTv = null;
    target.mCircleItemZanTv = null;
    target.mCircleItemShangTv = null;
    target.mCircleItemShareTv = null;

    // Setting target to null marks the binding as released. Nothing in this class sets it again,
    // so the object cannot be reused.
    this.target = null;
  }
}
