/*
 * Holds the views of a feed row with text and images: the same six user-line views as the other
 * item holders, a ReadMoreTextView, a MultiImageView and four bottom TextViews. They are looked up
 * once per holder, so binding an item only sets their contents.
 */
package com.dalvilia.nianyi.ui.circle.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.MultiImageView;
import com.dalvilia.nianyi.widget.ReadMoreTextView;

public class ImageViewHolder extends BaseViewHolder {

    @BindView(R.id.circle_item_user_icon)
    CircleImageView mCircleItemUserIcon;
    @BindView(R.id.death_iv)
    ImageView mDeathIv;
    @BindView(R.id.circle_item_user_name)
    TextView mCircleItemUserName;
    @BindView(R.id.circle_item_user_deal)
    ImageView mCircleItemUserDeal;
    @BindView(R.id.circle_item_user_publish_time)
    TextView mCircleItemUserPublishTime;
    @BindView(R.id.circle_item_user_istop)
    TextView mCircleItemUserIsTop;
    @BindView(R.id.citcle_iamge_item_text)
    ReadMoreTextView mCircleItemText;
    @BindView(R.id.citcle_image_item_image)
    MultiImageView mCircleItemImage;
    @BindView(R.id.circle_item_commend_tv)
    TextView mCircleItemCommendTv;
    @BindView(R.id.circle_item_dan_tv)
    TextView mCircleItemZanTv;
    @BindView(R.id.circle_item_shang_tv)
    TextView mCircleItemShangTv;
    @BindView(R.id.circle_item_share_tv)
    TextView mCircleItemShareTv;

    public ImageViewHolder(View itemView) {
        super(itemView);
        // Every bound id must exist in the inflated item layout, since ButterKnife.bind fails on a
        // missing required view.
        ButterKnife.bind(this, itemView);
    }
}
