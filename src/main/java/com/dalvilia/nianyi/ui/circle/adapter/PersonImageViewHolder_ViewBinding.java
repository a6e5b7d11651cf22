/*
 * Wires a PersonImageViewHolder to its views. The constructor looks up each id in the source view,
 * casts the view to the field's type and writes it straight into the holder. unbind later nulls
 * the same fields. Every lookup is required, so a layout that lacks an id fails at binding time
 * instead of leaving a null field. The holder is kept in target between the two calls, and unbind
 * may run only once.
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
import com.dalvilia.nianyi.widget.MultiImageView;
import com.dalvilia.nianyi.widget.ReadMoreTextView;

public class PersonImageViewHolder_ViewBinding<T extends PersonImageViewHolder> implements Unbinder {
  /**
   * Holder being bound; it becomes null once unbind has run, and unbind checks for that state.
   */
  protected T target;

  @UiThread
  public PersonImageViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field from the quoted text, when the id is absent
    // or the view is not a TextView.
    target.mPublishTime = Utils.findRequiredViewAsType(source, R.id.person_citcle_publish_time, "field 'mPublishTime'", TextView.class);
    target.mPublishUserIcon = Utils.findRequiredViewAsType(source, R.id.person_circle_publish_user_icon, "field 'mPublishUserIcon'", CircleImageView.class);
    target.mPublishUserName = Utils.findRequiredViewAsType(source, R.id.person_circle_publish_user_name, "field 'mPublishUserName'", TextView.class);
    // Plain View fields need no cast, so the untyped lookup is used.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.mCircleItemImageText = Utils.findRequiredViewAsType(source, R.id.citcle_item_image_text, "field 'mCircleItemImageText'", ReadMoreTextView.class);
    target.mCircleItemImages = Utils.findRequiredViewAsType(source, R.id.citcle_item_images, "field 'mCircleItemImages'", MultiImageView.class);
    target.mCircleItemCommendTv = Utils.findRequiredViewAsType(source, R.id.circle_item_commend_tv, "field 'mCircleItemCommendTv'", TextView.class);
    // The id and field names differ here; the field receives whatever view carries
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
    // A second call fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every reference lets the views be released even if the holder object lives on.
    target.mPublishTime = null;
    target.mPublishUserIcon = null;
    target.mPublishUserName = null;
    target.divider = null;
    target.mCircleItemImageText = null;
    target.mCircleItemImages = null;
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

    // Marks this binding as spent so a repeated unbind hits the check above.
    this.target = null;
  }
}
