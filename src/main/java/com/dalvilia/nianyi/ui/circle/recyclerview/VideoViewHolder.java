/*
 * Holds the views of one video entry in a list. It has the same author, label and action views as
 * TextViewHolder, plus a LinearLayout group, a ReadMoreTextView and a JzvdStd player.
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

import it.com.jiaozivideoplayer.JzvdStd;

public class VideoViewHolder extends BaseViewHolder {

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
    @BindView(R.id.citcle_item_video_group)
    LinearLayout mCircleItemVideoGroup;
    @BindView(R.id.citcle_item_video_text)
    ReadMoreTextView mCircleItemVideoText;
    @BindView(R.id.videoplayer)
    JzvdStd mCircleItemVideoPlayer;
    @BindView(R.id.circle_item_commend_tv)
    TextView mCircleItemCommendTv;
    @BindView(R.id.circle_item_dan_tv)
    TextView mCircleItemZanTv;
    @BindView(R.id.circle_item_shang_tv)
    TextView mCircleItemShangTv;
    @BindView(R.id.circle_item_share_tv)
    TextView mCircleItemShareTv;

    public VideoViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind locates VideoViewHolder_ViewBinding for this class and runs its
        // constructor. After it returns, all thirteen fields are non-null; otherwise an
        // IllegalStateException is thrown. The Unbinder it returns is discarded.
        ButterKnife.bind(this, itemView);
    }
}
