/*
 * Adapter for the grid of images chosen for a new post; each item is a local file path string.
 * bindData shows the image with a rounded placeholder and wires the item's delete button. That
 * button reports the item's position to a listener registered through OnDeletePublishGridImg.
 * Paths ending in "gif" load through Glide, and all others load through Picasso as file URLs.
 */
package com.dalvilia.nianyi.ui.circle.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.PicassoUtils;
import com.dalvilia.nianyi.widget.ImageViewRound;

public class PublishCircleGridAdapter extends BaseRecyclerViewAdapter<String> {
    /**
     * May be null; delete taps are then ignored.
     */
    private OnDeletePublishGridImgListner mListner;

    public PublishCircleGridAdapter(Context context, OnItemClickListner onItemClickListner) {
        super(context, onItemClickListner);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.publish_circle_item_img_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final String data, final int position) {
        ImageViewRound mImageView = (ImageViewRound)holder.getView(R.id.circle_img);//显示发布的图片
        ImageView mDeleteImg = (ImageView)holder.getView(R.id.publish_circle_delete_img);//显示删除按钮
        // The click handler captures the position this view was bound at and passes it to the
        // listener.
        mDeleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListner != null) {
                    mListner.onDeleteGridImg(position);
                }
            }
        });

        // The image gets fresh params, wrap width and match height, replacing whatever the layout
        // set.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        mImageView.setLayoutParams(layoutParams);
        // The suffix test is case sensitive: "/sdcard/a.gif" goes to Glide, while "/sdcard/a.GIF"
        // goes to Picasso.
        if(!data.endsWith("gif")){
            PicassoUtils.loadRoundImage(mContext, mImageView, "file://" + data,R.mipmap.qinyouquan_zhanweitu_03);
        }else {
            GlideUtils.loadRoundCircleGifImage(mContext,data,mImageView,R.mipmap.qinyouquan_zhanweitu_03);
        }
    }

    /**
     * Stores the listener. A later call replaces the earlier one.
     */
    public void OnDeletePublishGridImg(OnDeletePublishGridImgListner listner){
        mListner = listner;
    }

    public interface OnDeletePublishGridImgListner{
        void onDeleteGridImg(int position);
    }
}
