/*
 * Holds the views of a default feed row: user icon, name and publish time views, further
 * ImageViews and TextViews, and a LinearLayout group. All of them are found by id once, when the
 * holder is created.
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

public class DefaultViewHolder extends BaseViewHolder {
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
    @BindView(R.id.circle_item_default_group)
    LinearLayout mCircleItemDefaultGroup;

    public DefaultViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind fills the @BindView fields through DefaultViewHolder_ViewBinding, which
        // is in the same package and can therefore assign these package-private fields.
        ButterKnife.bind(this,itemView);
    }
}
