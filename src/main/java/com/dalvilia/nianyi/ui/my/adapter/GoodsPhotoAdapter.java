/*
 * Grid of photo slots. A slot holding a URL shows the image with rounded corners plus a delete
 * icon; an empty slot shows the upload placeholder with no delete icon. Taps on the photo and on
 * the delete icon go to an OnItemListener along with the slot's position.
 */
package com.dalvilia.nianyi.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsPhotoAdapter extends BaseRecyclerViewAdapter<String> {

    private List<String> dataList = new ArrayList<>();
    /**
     * Must be set through setListener before any row is tapped, since both click handlers call it
     * directly.
     */
    private OnItemListener mListener;

    public GoodsPhotoAdapter(Context context, OnItemClickListner onItemClickListner) {
        super(context, onItemClickListner);
    }

    public void setListener(OnItemListener listener) {
        mListener = listener;
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.item_photo_service;
    }

    @Override
    protected void bindData(BaseViewHolder holder, String data, int position) {
        ImageView iv_photo = (ImageView) holder.getView(R.id.iv_photo);
        ImageView iv_del = (ImageView) holder.getView(R.id.iv_del);
        RelativeLayout view = (RelativeLayout) holder.getView(R.id.rel_root);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.delete(position);
            }
        });
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.imageClick(position);
            }
        });

        // A null or empty entry is drawn as the upload placeholder; any other string is loaded as
        // an image URL through GlideUtils with a corner radius of 5.
        if (!TextUtils.isEmpty(data)) {
            GlideUtils.loadCornerImage(mContext, data, iv_photo, 5, R.mipmap.qinyouquan_zhanweitu_03, 100);
            // The delete icon's visibility is reset in both branches because holders are recycled.
            iv_del.setVisibility(View.VISIBLE);
        } else {
            Picasso.with(mContext).load(R.mipmap.nx_fuwushang_shangchuantupian).into(iv_photo);
            iv_del.setVisibility(View.GONE);
        }
    }

    @Override
    protected int setEmptyView() {
        return R.layout.empty_shop_photo;
    }

    public void setDataList(List<String> list) {
        this.dataList = list;
    }

    public interface OnItemListener {
        void delete(int position);

        void imageClick(int position);
    }
}
