/*
 * Binds each MineOrderBean into an item_ny_order row for a list built on BaseRecyclerViewAdapter.
 * The base class inflates the row from initLayoutInflater and calls bindData for each position
 * with the holder that caches its views. The three text views show the commodity name, consume
 * time and message. GlideUtils loads the thumbnail into iv_logo with a placeholder, and the order
 * status picks one of four status images.
 */
package com.dalvilia.nianyi.ui.my.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.ui.my.eneity.MineOrderBean;
import com.dalvilia.nianyi.utils.GlideUtils;

public class NyOrderAdapter extends BaseRecyclerViewAdapter<MineOrderBean>{

    private Context context;

    public NyOrderAdapter(Context context, OnItemClickListner listener) {
        super(context, listener);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.item_ny_order;
    }

    @Override
    protected void bindData(BaseViewHolder holder, MineOrderBean data, int position) {
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        TextView tv_number = (TextView) holder.getView(R.id.tv_number);
        ImageView ivStuate = (ImageView) holder.getView(R.id.iv_staue);
        ImageView iv_logo = (ImageView) holder.getView(R.id.iv_logo);
        tv_title.setText(data.getCommodityName());
        tv_time.setText(data.getConsumeTime());
        tv_number.setText(data.getMsg());
        GlideUtils.loadCornerImage(mContext, data.getThumbUrl(), iv_logo, 5,
                R.mipmap.qinyouquan_zhanweitu_03, 100);
        // Only statuses 0 to 3 set a background; any other value leaves ivStuate's background as
        // it was, which on a reused holder is the image from the row it last showed.
        switch (data.getOrderStatus()){
            case 0:
                ivStuate.setBackgroundResource(R.mipmap.ny_order_yzf);
                break;
            case 1:
                ivStuate.setBackgroundResource(R.mipmap.ny_order_yjd);
                break;
            case 2:
                ivStuate.setBackgroundResource(R.mipmap.ny_order_yfh);
                break;
            case 3:
                ivStuate.setBackgroundResource(R.mipmap.ny_order_ywc);
                break;
        }
    }

    @Override
    public int setEmptyView() {
        return R.layout.empty_goods;
    }
}
