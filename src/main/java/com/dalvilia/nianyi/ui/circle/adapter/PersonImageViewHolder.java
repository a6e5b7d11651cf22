/*
 * Holds the views of a circle post row with text and a multi-image grid: publisher time, avatar
 * and name, the post text, the image grid, counters for comment, like, reward and share, a praise
 * summary with three avatar slots, and the comment list. The constructor has ButterKnife fill
 * every annotated field from the row view, so an adapter can use the fields right after
 * construction.
 */
package com.dalvilia.nianyi.ui.circle.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.CommentListView;
import com.dalvilia.nianyi.widget.MultiImageView;
import com.dalvilia.nianyi.widget.ReadMoreTextView;

public class PersonImageViewHolder extends BaseViewHolder {
    /**
     * Fields stay non-private because the binding class assigns them directly.
     */
    @BindView(R.id.person_citcle_publish_time)
    TextView mPublishTime;
    @BindView(R.id.person_circle_publish_user_icon)
    CircleImageView mPublishUserIcon;
    @BindView(R.id.person_circle_publish_user_name)
    TextView mPublishUserName;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.citcle_item_image_text)
    ReadMoreTextView mCircleItemImageText;
    @BindView(R.id.citcle_item_images)
    MultiImageView mCircleItemImages;
    @BindView(R.id.circle_item_commend_tv)
    TextView mCircleItemCommendTv;
    @BindView(R.id.circle_item_dan_tv)
    TextView mCircleItemZanTv;
    @BindView(R.id.circle_item_shang_tv)
    TextView mCircleItemShangTv;
    @BindView(R.id.circle_item_share_tv)
    TextView mCircleItemShareTv;
    @BindView(R.id.praise_group)
    LinearLayout mPraiseGroup;
    @BindView(R.id.commend_divider)
    View mPraiseDivider;
    @BindView(R.id.praise_text)
    TextView mPraiseText;
    @BindView(R.id.praise_icon1)
    CircleImageView mPraiseIcon1;
    @BindView(R.id.praise_icon2)
    CircleImageView mPraiseIcon2;
    @BindView(R.id.praise_icon)
    CircleImageView mPraiseIcon;
    @BindView(R.id.commentList)
    CommentListView mCommentListView;
    @BindView(R.id.circle_item_commend_group)
    LinearLayout mCommentGroup;

    public PersonImageViewHolder(View itemView) {
        super(itemView);
        // Fails with an exception if any annotated id is missing from the inflated row or has an
        // incompatible type, so the layout must define all of them.
        ButterKnife.bind(this, itemView);
    }
}
