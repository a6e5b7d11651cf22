/*
 * Connects a TextViewHolder to its layout and later releases it. The constructor looks up each
 * view id in source, checks its class and assigns it to the matching holder field. unbind nulls
 * the same eleven fields and drops the target, so binding must come first and unbind may run only
 * once.
 */
package com.dalvilia.nianyi.ui.circle.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.ReadMoreTextView;

public class TextViewHolder_ViewBinding<T extends TextViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TextViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is of another class, and the quoted field name goes into the message. A layout missing
    // any of these ids therefore fails here, not at first use.
    target.mCircleItemUserIcon = Utils.findRequiredViewAsType(source, R.id.circle_item_user_icon, "field 'mCircleItemUserIcon'", CircleImageView.class);
    target.mDeathIv = Utils.findRequiredViewAsType(source, R.id.death_iv, "field 'mDeathIv'", ImageView.class);
    target.mCircleItemUserName = Utils.findRequiredViewAsType(source, R.id.circle_item_user_name, "field 'mCircleItemUserName'", TextView.class);
    target.mCircleItemUserDeal = Utils.findRequiredViewAsType(source, R.id.circle_item_user_deal, "field 'mCircleItemUserDeal'", ImageView.class);
    target.mCircleItemUserPublishTime = Utils.findRequiredViewAsType(source, R.id.circle_item_user_publish_time, "field 'mCircleItemUserPublishTime'", TextView.class);
    target.mCircleItemUserIsTop = Utils.findRequiredViewAsType(source, R.id.circle_item_user_istop, "field 'mCircleItemUserIsTop'", TextView.class);
    target.mCircleItemText = Utils.findRequiredViewAsType(source, R.id.citcle_item_text, "field 'mCircleItemText'", ReadMoreTextView.class);
    target.mCircleItemCommendTv = Utils.findRequiredViewAsType(source, R.id.circle_item_commend_tv, "field 'mCircleItemCommendTv'", TextView.class);
    target.mCircleItemZanTv = Utils.findRequiredViewAsType(source, R.id.circle_item_dan_tv, "field 'mCircleItemZanTv'", TextView.class);
    target.mCircleItemShangTv = Utils.findRequiredViewAsType(source, R.id.circle_item_shang_tv, "field 'mCircleItemShangTv'", TextView.class);
    target.mCircleItemShareTv = Utils.findRequiredViewAsType(source, R.id.circle_item_share_tv, "field 'mCircleItemShareTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails with an exception instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCircleItemUserIcon = null;
    target.mDeathIv = null;
    target.mCircleItemUserName = null;
    target.mCircleItemUserDeal = null;
    target.mCircleItemUserPublishTime = null;
    target.mCircleItemUserIsTop = null;
    target.mCircleItemText = null;
    target.mCircleItemCommendTv = null;
    target.mCircleItemZanTv = null;
    target.mCircleItemShangTv = null;
    target.mCircleItemShareTv = null;

    // Clearing target is what lets a repeated unbind hit the check above. @CallSuper makes any
    // subclass that overrides unbind reach this code.
    this.target = null;
  }
}
