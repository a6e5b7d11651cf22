/*
 * Holds the views of a text-only circle post row: publisher time, avatar and name, the post text,
 * counters for comment, like, reward and share, the praise summary with three avatar slots, and
 * the comment list. It has no image grid or record views. ButterKnife fills every annotated field
 * from the row view in the constructor, so the fields are usable as soon as the holder exists.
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
import com.dalvilia.nianyi.widget.ReadMoreTextView;

public class PersonTextViewHolder extends BaseViewHolder {
    /**
     * Fields are non-private so the binding class can write to them directly.
     */
    @BindView(R.id.person_citcle_publish_time)
    TextView mPublishTime;
    @BindView(R.id.person_circle_publish_user_icon)
    CircleImageView mPublishUserIcon;
    @BindView(R.id.person_circle_publish_user_name)
    TextView mPublishUserName;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.citcle_item_text)
    ReadMoreTextView mCircleItemText;
    @BindView(R.id.circle_item_commend_tv)
    TextView mCircleItemCommendTv;
    @BindView(R.id.circle_item_shang_tv)
    TextView mCircleItemShangTv;
    @BindView(R.id.circle_item_share_tv)
    TextView mCircleItemShareTv;
    @BindView(R.id.circle_item_dan_tv)
    TextView mCircleItemZanTv;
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

    public PersonTextViewHolder(View itemView) {
        super(itemView);
        // Throws when the row layout lacks one of these ids or a view has an incompatible type, so
        // the layout must provide each of them.
        ButterKnife.bind(this, itemView);
    }
}
