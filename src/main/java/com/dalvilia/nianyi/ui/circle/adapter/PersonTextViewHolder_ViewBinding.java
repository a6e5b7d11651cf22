/*
 * Binds the views of a text post item to the fields of a PersonTextViewHolder and later clears
 * them. The constructor looks up each view by resource id inside the source view and assigns it
 * straight to the holder's field, casting to the field's type where one is given. It also keeps
 * the holder, so that unbind can null every one of those fields and then drop the holder itself.
 * The constructor has to run before unbind, and unbind works only once.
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

public class PersonTextViewHolder_ViewBinding<T extends PersonTextViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled. It stays non-null from construction until unbind, which uses
   * null to mean the bindings are already cleared.
   */
  protected T target;

  @UiThread
  public PersonTextViewHolder_ViewBinding(T target, View source) {
    // The holder is stored before any lookup, so unbind can reach it later.
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if no view with this id exists under source, and
    // the quoted field name shows up in that error. The view is cast to the given class, so the
    // layout must use a compatible widget type.
    target.mPublishTime = Utils.findRequiredViewAsType(source, R.id.person_citcle_publish_time, "field 'mPublishTime'", TextView.class);
    target.mPublishUserIcon = Utils.findRequiredViewAsType(source, R.id.person_circle_publish_user_icon, "field 'mPublishUserIcon'", CircleImageView.class);
    target.mPublishUserName = Utils.findRequiredViewAsType(source, R.id.person_circle_publish_user_name, "field 'mPublishUserName'", TextView.class);
    // findRequiredView does no cast, so divider only has to be some View.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.mCircleItemText = Utils.findRequiredViewAsType(source, R.id.citcle_item_text, "field 'mCircleItemText'", ReadMoreTextView.class);
    target.mCircleItemCommendTv = Utils.findRequiredViewAsType(source, R.id.circle_item_commend_tv, "field 'mCircleItemCommendTv'", TextView.class);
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

  /**
   * Nulls each bound field so the holder no longer holds the item's views. Calling it a second
   * time throws instead of doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPublishTime = null;
    target.mPublishUserIcon = null;
    target.mPublishUserName = null;
    target.divider = null;
    target.mCircleItemText = null;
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

    // Clearing the stored holder last is what makes a later unbind call hit the check above.
    this.target = null;
  }
}
