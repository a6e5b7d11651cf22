/*
 * Assigns the fourteen fields of a RecordViewHolder from views found under the row and clears them
 * on unbind. The first six ids are the same ones the default and image holders look up, so each of
 * those item layouts must provide them as well.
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

public class RecordViewHolder_ViewBinding<T extends RecordViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecordViewHolder_ViewBinding(T target, View source) {
    // Storing target first is what lets unbind reach the holder later.
    this.target = target;

    // Each call searches source by id, checks the class and casts. A missing id or a wrong class
    // throws, with the quoted field name in the message.
    target.mCircleItemUserIcon = Utils.findRequiredViewAsType(source, R.id.circle_item_user_icon, "field 'mCircleItemUserIcon'", CircleImageView.class);
    target.mDeathIv = Utils.findRequiredViewAsType(source, R.id.death_iv, "field 'mDeathIv'", ImageView.class);
    target.mCircleItemUserName = Utils.findRequiredViewAsType(source, R.id.circle_item_user_name, "field 'mCircleItemUserName'", TextView.class);
    target.mCircleItemUserDeal = Utils.findRequiredViewAsType(source, R.id.circle_item_user_deal, "field 'mCircleItemUserDeal'", ImageView.class);
    target.mCircleItemUserPublishTime = Utils.findRequiredViewAsType(source, R.id.circle_item_user_publish_time, "field 'mCircleItemUserPublishTime'", TextView.class);
    target.mCircleItemUserIsTop = Utils.findRequiredViewAsType(source, R.id.circle_item_user_istop, "field 'mCircleItemUserIsTop'", TextView.class);
    // These four record ids are looked up by this holder alone, so they need to exist only in its
    // layout.
    target.mCircleItemRecordText = Utils.findRequiredViewAsType(source, R.id.citcle_item_record_text, "field 'mCircleItemRecordText'", ReadMoreTextView.class);
    target.mCircleItemRecordGroup = Utils.findRequiredViewAsType(source, R.id.citcle_item_record_group, "field 'mCircleItemRecordGroup'", LinearLayout.class);
    target.mCircleItemRecordImg = Utils.findRequiredViewAsType(source, R.id.citcle_item_record_img, "field 'mCircleItemRecordImg'", ImageView.class);
    target.mCircleItemRecordTime = Utils.findRequiredViewAsType(source, R.id.citcle_item_record_time, "field 'mCircleItemRecordTime'", TextView.class);
    target.mCircleItemCommendTv = Utils.findRequiredViewAsType(source, R.id.circle_item_commend_tv, "field 'mCircleItemCommendTv'", TextView.class);
    target.mCircleItemZanTv = Utils.findRequiredViewAsType(source, R.id.circle_item_dan_tv, "field 'mCircleItemZanTv'", TextView.class);
    target.mCircleItemShangTv = Utils.findRequiredViewAsType(source, R.id.circle_item_shang_tv, "field 'mCircleItemShangTv'", TextView.class);
    target.mCircleItemShareTv = Utils.findRequiredViewAsType(source, R.id.circle_item_share_tv, "field 'mCircleItemShareTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise null already-null fields without any
    // sign.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCircleItemUserIcon = null;
    target.mDeathIv = null;
    target.mCircleItemUserName = null;
    target.mCircleItemUserDeal = null;
    target.mCircleItemUserPublishTime = null;
    target.mCircleItemUserIsTop = null;
    target.mCircleItemRecordText = null;
    target.mCircleItemRecordGroup = null;
    target.mCircleItemRecordImg = null;
    target.mCircleItemRecordTime = null;
    target.mCircleItemCommendTv = null;
    target.mCircleItemZanTv = null;
    target.mCircleItemShangTv = null;
    target.mCircleItemShareTv = null;

    // Clearing target is what makes the guard above trip on a repeated call.
    this.target = null;
  }
}
