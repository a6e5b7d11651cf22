/*
 * Shows a list of image URLs as rounded thumbnails, using BaseRecyclerViewAdapter with a separate
 * layout for when the list is empty. Each item loads its URL with Picasso and uses the same
 * placeholder while loading and on failure.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Context;
import android.text.TextUtils;

import com.squareup.picasso.Picasso;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.widget.RoundImageView;

public class GoodsImageAdapter extends BaseRecyclerViewAdapter<String> {
    public GoodsImageAdapter(Context context, BaseRecyclerViewAdapter.OnItemClickListner onItemClickListner) {
        super(context,onItemClickListner);
    }
    @Override
    protected int initLayoutInflater() {
        return R.layout.item_goods_image;
    }

    @Override
    protected void bindData(BaseViewHolder holder, String data, int position) {
        // The cast throws if iv_thume in item_goods_image is not a RoundImageView.
        RoundImageView imageView = (RoundImageView) holder.getView(R.id.iv_thume);
        // A null or empty URL sets the placeholder directly. Without this, a recycled row would
        // keep the image from the item it showed before.
        if (!TextUtils.isEmpty(data)) {
            Picasso.with(mContext).load(data).placeholder(R.mipmap.jinianguan_zhanweitu_03).error(R.mipmap.jinianguan_zhanweitu_03).into(imageView);
        }else {
            imageView.setImageResource(R.mipmap.jinianguan_zhanweitu_03);
        }

    }

    @Override
    protected int setEmptyView() {
        return  R.layout.empty_shop_photo;
    }

}
