/*
 * Connects a PersonRecordViewHolder to its views. The constructor resolves each id in the source
 * view, checks the view's type and stores it in the matching holder field. unbind nulls those same
 * fields and drops the holder. Lookups are required, so a layout missing any id fails on
 * construction. The two calls must happen in that order, and unbind works only once per instance.
 */
package com.dalvilia.nianyi.ui.circle.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.CommentListView;
import com.dalvilia.nianyi.widget.ReadMoreTextView;

public class PersonRecordViewHolder_ViewBinding<T extends PersonRecordViewHolder> implements Unbinder {
  /**
   * Bound holder; it turns null after unbind, and that is the state the guard tests.
   */
  protected T target;

  @UiThread
  public PersonRecordViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class raises IllegalStateException, with the quoted
    // field description in the message.
    target.mPublishTime = Utils.findRequiredViewAsType(source, R.id.person_citcle_publish_time, "field 'mPublishTime'", TextView.class);
    target.mPublishUserIcon = Utils.findRequiredViewAsType(source, R.id.person_circle_publish_user_icon, "field 'mPublishUserIcon'", CircleImageView.class);
    target.mPublishUserName = Utils.findRequiredViewAsType(source, R.id.person_circle_publish_user_name, "field 'mPublishUserName'", TextView.class);
    // Untyped lookup, since the field is declared as plain View.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.mCircleItemRecordText = Utils.findRequiredViewAsType(source, R.id.citcle_item_record_text, "field 'mCircleItemRecordText'", ReadMoreTextView.class);
    // The record group and record time views are bound the same way as the shared header and
    // counter views.
    target.mCircleItemRecordGroup = Utils.findRequiredViewAsType(source, R.id.citcle_item_record_group, "field 'mCircleItemRecordGroup'", LinearLayout.class);
    target.mCircleItemRecordTime = Utils.findRequiredViewAsType(source, R.id.citcle_item_record_time, "field 'mCircleItemRecordTime'", TextView.class);
    target.mCircleItemCommendTv = Utils.findRequiredViewAsType(source, R.id.circle_item_commend_tv, "field 'mCircleItemCommendTv'", TextView.class);
    // The field name and the id differ; the field simply takes the view with id
    // circle_item_dan_tv.
    target.mCircleItemZanTv = Utils.findRequiredViewAsType(source, R.id.circle_item_dan_tv, "field 'mCircleItemZanTv'", TextView.class);
    target.mCircleItemShangTv = Utils.findRequiredViewAsType(source, R.id.circle_item_shang_tv, "field 'mCircleItemShangTv'", TextView.class);
    target.mCircleItemShareTv = Utils.findRequiredViewAsType(source, R.id.circle_item_share_tv, "field 'mCircleItemShareTv'", TextView.class);
    target.mPraiseGroup = Utils.findRequiredViewAsType(source, R.id.praise_group, "field 'mPraiseGroup'", LinearLayout.class);
    target.mPraiseDivider = Utils.findRequiredView(source, R.id.commend_divider, "field 'mPraiseDivider'");
    target.mPraiseText = Utils.findRequiredViewAsType(source, R.id.praise_text, "field 'mPraiseText'", TextView.class);
    target.mPraiseIcon1 = Utils.findRequiredViewAsType(source, R.id.praise_icon1, "field 'mPraiseIcon1'", CircleImageView.class);
    target.mPraiseIcon2 = Utils.findRequiredViewAsType(source, R.id.praise_icon2, "field 'mPraiseIcon2'", CircleImageView.class);
    target.mPraiseIcon = Utils.findRequiredViewAsType(source, R.id.praise_icon, "field 'mPraiseIcon'", CircleImageView.class);
    target.mCommentListView = Utils.findRequiredViewAsType(source, R.id.commentList, "field 'mCommentListView'", CommentListView.class);
    target.mCommentGroup = Utils.findRequiredViewAsType(source, R.id.circle_item_commend_group, "field 'mCommentGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise pass silently on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping each view reference lets the row's views be collected while the holder may still be
    // reachable.
    target.mPublishTime = null;
    target.mPublishUserIcon = null;
    target.mPublishUserName = null;
    target.divider = null;
    target.mCircleItemRecordText = null;
    target.mCircleItemRecordGroup = null;
    target.mCircleItemRecordTime = null;
    target.mCircleItemCommendTv = null;
    target.mCircleItemZanTv = null;
    target.mCircleItemShangTv = null;
    target.mCircleItemShareTv = null;
    target.mPraiseGroup = null;
    target.mPraiseDivider = null;
    target.mPraiseText = null;
    target.mPraiseIcon1 = null;
    target.mPraiseIcon2 = null;
    target.mPraiseIcon = null;
    target.mCommentListView = null;
    target.mCommentGroup = null;

    // Leaves this binding spent, so a later unbind throws at the guard.
    this.target = null;
  }
}
