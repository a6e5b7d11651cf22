/*
 * Lists the background images offered for the circle. Each row shows a thumbnail, a name and a
 * formatted usage count, and marks with an icon the background currently in use.
 */
package com.dalvilia.nianyi.ui.circle.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleBgListBean;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.utils.PicassoUtils;
import com.dalvilia.nianyi.widget.RatioImageView;

public class CircleBgAdapter extends BaseRecyclerViewAdapter<CircleBgListBean> {

    public CircleBgAdapter(Context context, OnItemClickListner onItemClickListner) {
        super(context, onItemClickListner);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.circle_bg_item_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, CircleBgListBean data, int position) {
        RatioImageView bg = (RatioImageView) holder.getView(R.id.circle_bg_item);
        ImageView qiyong = (ImageView) holder.getView(R.id.circle_bg_item_qiyong);
        TextView title = (TextView) holder.getView(R.id.circle_bg_item_title);
        TextView userTime = (TextView) holder.getView(R.id.circle_bg_item_usetime);
        PicassoUtils.loadImage(mContext, bg, data.getThumbnailUrl(), R.mipmap.qinyouquan_zhanweitu_03);
        // Only the value 1 shows the in-use icon. Any other value hides it, so recycled rows do
        // not keep it.
        if (data.getIsUse() == 1) {//使用中
            qiyong.setVisibility(View.VISIBLE);
        } else {
            qiyong.setVisibility(View.GONE);
        }
        title.setText(data.getName());
        // The number is put into the circle_friend_bg_use_num format string. The count's placement
        // and wording come from that resource.
        userTime.setText(String.format(mContext.getResources().getString(R.string.circle_friend_bg_use_num), data.getNumber()));
    }
}
