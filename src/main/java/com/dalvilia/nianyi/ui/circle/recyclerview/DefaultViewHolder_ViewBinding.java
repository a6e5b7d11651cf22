/*
 * Connects a DefaultViewHolder's fields to views in its row and later disconnects them. The
 * constructor looks up each id under source and assigns the typed view to the holder. unbind
 * clears every field and the stored target, so it succeeds only once per binding.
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

public class DefaultViewHolder_ViewBinding<T extends DefaultViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DefaultViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // class, and the quoted text names the field in that error. A layout edit without a matching
    // field change therefore fails when the holder is created.
    target.mCircleItemUserIcon = Utils.findRequiredViewAsType(source, R.id.circle_item_user_icon, "field 'mCircleItemUserIcon'", CircleImageView.class);
    target.mDeathIv = Utils.findRequiredViewAsType(source, R.id.death_iv, "field 'mDeathIv'", ImageView.class);
    target.mCircleItemUserName = Utils.findRequiredViewAsType(source, R.id.circle_item_user_name, "field 'mCircleItemUserName'", TextView.class);
    target.mCircleItemUserDeal = Utils.findRequiredViewAsType(source, R.id.circle_item_user_deal, "field 'mCircleItemUserDeal'", ImageView.class);
    target.mCircleItemUserPublishTime = Utils.findRequiredViewAsType(source, R.id.circle_item_user_publish_time, "field 'mCircleItemUserPublishTime'", TextView.class);
    target.mCircleItemUserIsTop = Utils.findRequiredViewAsType(source, R.id.circle_item_user_istop, "field 'mCircleItemUserIsTop'", TextView.class);
    target.mCircleItemDefaultGroup = Utils.findRequiredViewAsType(source, R.id.circle_item_default_group, "field 'mCircleItemDefaultGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCircleItemUserIcon = null;
    target.mDeathIv = null;
    target.mCircleItemUserName = null;
    target.mCircleItemUserDeal = null;
    target.mCircleItemUserPublishTime = null;
    target.mCircleItemUserIsTop = null;
    target.mCircleItemDefaultGroup = null;

    // Dropping target marks the binding as cleared, which the check above relies on.
    this.target = null;
  }
}
