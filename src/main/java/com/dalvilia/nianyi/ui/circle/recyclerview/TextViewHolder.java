/*
 * Holds the views of one text entry in a list: the author icon and name, several image and label
 * views, a ReadMoreTextView body and four action labels. The constructor binds every annotated
 * field, so an adapter can fill them as soon as the holder exists.
 */
package com.dalvilia.nianyi.ui.circle.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.ReadMoreTextView;

public class TextViewHolder extends BaseViewHolder {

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
    @BindView(R.id.citcle_item_text)
    ReadMoreTextView mCircleItemText;
    @BindView(R.id.circle_item_commend_tv)
    TextView mCircleItemCommendTv;
    @BindView(R.id.circle_item_dan_tv)
    TextView mCircleItemZanTv;
    @BindView(R.id.circle_item_shang_tv)
    TextView mCircleItemShangTv;
    @BindView(R.id.circle_item_share_tv)
    TextView mCircleItemShareTv;

    public TextViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind finds TextViewHolder_ViewBinding for this class and runs its
        // constructor. Once this returns, every field above is set; otherwise an
        // IllegalStateException has been thrown. The returned Unbinder is not kept.
        ButterKnife.bind(this, itemView);
    }
}
