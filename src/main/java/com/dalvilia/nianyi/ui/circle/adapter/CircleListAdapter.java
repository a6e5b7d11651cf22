/*
 * Shows circle posts as rows with a video player and expandable text. Each row's string becomes
 * its text, while the player and its thumbnail are given fixed addresses.
 */
package com.dalvilia.nianyi.ui.circle.adapter;

import android.content.Context;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.utils.PicassoUtils;
import com.dalvilia.nianyi.widget.ReadMoreTextView;

import it.com.jiaozivideoplayer.JzvdStd;

public class CircleListAdapter extends BaseRecyclerViewAdapter<String> {

    public CircleListAdapter(Context context, OnItemClickListner onItemClickListner) {
        super(context, onItemClickListner);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.item_circle_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, String data, int position) {
        ReadMoreTextView view = (ReadMoreTextView) holder.getView(R.id.citcle_item_video_text);
        JzvdStd jzvdStd = (JzvdStd) holder.getView(R.id.videoplayer);
        // Every row gets the same video and thumbnail. Only the text varies with the data.
        jzvdStd.setUp("http://media.example/sample.mp4", "", 1);
        PicassoUtils.loadImage(mContext, jzvdStd.thumbImageView, "http://media.example/sample.jpg", R.mipmap.qinyouquan_zhanweitu_02);
        view.setText(data);
    }
}
