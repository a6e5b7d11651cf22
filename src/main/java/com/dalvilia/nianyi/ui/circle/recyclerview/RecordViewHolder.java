/*
 * Holds the views of a feed row that pairs text with a record area: the shared user-line views, a
 * ReadMoreTextView, a LinearLayout, an ImageView, a time TextView and four bottom TextViews. The
 * fields are package-private so that its binding class in the same package can assign them.
 */
package com.dalvilia.nianyi.ui.circle.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.ReadMoreTextView;

public class RecordViewHolder extends BaseViewHolder {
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
    @BindView(R.id.citcle_item_record_text)
    ReadMoreTextView mCircleItemRecordText;
    @BindView(R.id.citcle_item_record_group)
    LinearLayout mCircleItemRecordGroup;
    @BindView(R.id.citcle_item_record_img)
    ImageView mCircleItemRecordImg;
    @BindView(R.id.citcle_item_record_time)
    TextView mCircleItemRecordTime;
    @BindView(R.id.circle_item_commend_tv)
    TextView mCircleItemCommendTv;
    @BindView(R.id.circle_item_dan_tv)
    TextView mCircleItemZanTv;
    @BindView(R.id.circle_item_shang_tv)
    TextView mCircleItemShangTv;
    @BindView(R.id.circle_item_share_tv)
    TextView mCircleItemShareTv;

    public RecordViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind builds RecordViewHolder_ViewBinding for this holder, which throws if
        // any of the fourteen ids is missing from itemView.
        ButterKnife.bind(this, itemView);
    }

}
