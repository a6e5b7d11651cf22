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

/**
 * Holder for an image post in a personal circle list. ButterKnife assigns its fields in the
 * constructor, so they stay package-visible.
 */
public class PersonImageViewHolder extends BaseViewHolder {
    @BindView(R.ViewId.person_citcle_publish_time)
    TextView mPublishTime;
    @BindView(R.ViewId.person_circle_publish_user_icon)
    CircleImageView mPublishUserIcon;
    @BindView(R.ViewId.person_circle_publish_user_name)
    TextView mPublishUserName;
    @BindView(R.ViewId.divider)
    View divider;
    @BindView(R.ViewId.citcle_item_image_text)
    ReadMoreTextView mCircleItemImageText;
    @BindView(R.ViewId.citcle_item_images)
    MultiImageView mCircleItemImages;
    @BindView(R.ViewId.circle_item_commend_tv)
    TextView mCircleItemCommendTv;
    /**
     * This field holds the view with id circle_item_dan_tv, despite its name.
     */
    @BindView(R.ViewId.circle_item_dan_tv)
    TextView mCircleItemZanTv;
    @BindView(R.ViewId.circle_item_shang_tv)
    TextView mCircleItemShangTv;
    @BindView(R.ViewId.circle_item_share_tv)
    TextView mCircleItemShareTv;
    @BindView(R.ViewId.praise_group)
    LinearLayout mPraiseGroup;
    @BindView(R.ViewId.commend_divider)
    View mPraiseDivider;
    @BindView(R.ViewId.praise_text)
    TextView mPraiseText;
    @BindView(R.ViewId.praise_icon1)
    CircleImageView mPraiseIcon1;
    @BindView(R.ViewId.praise_icon2)
    CircleImageView mPraiseIcon2;
    @BindView(R.ViewId.praise_icon)
    CircleImageView mPraiseIcon;
    @BindView(R.ViewId.commentList)
    CommentListView mCommentListView;
    @BindView(R.ViewId.circle_item_commend_group)
    LinearLayout mCommentGroup;

    public PersonImageViewHolder(View itemView) {
        super(itemView);
        // Every bound id must exist in the inflated item layout, or binding throws here.
        ButterKnife.bind(this, itemView);
    }
}
