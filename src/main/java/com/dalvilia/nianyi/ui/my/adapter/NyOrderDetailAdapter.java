/*
 * Feeds a list widget from a list of MineOrderDetailBean, one item_detal_order row per entry.
 * getView reuses convertView when the widget hands one back, keeping the looked-up child views in
 * a ViewHolder stored as the view's tag, so findViewById runs only when a row is first inflated.
 * Each row shows the thumbnail, detail name, quantity and price.
 */
package com.dalvilia.nianyi.ui.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.my.eneity.MineOrderDetailBean;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.List;

public class NyOrderDetailAdapter extends BaseAdapter {
    private Context context;
    private List<MineOrderDetailBean> mData;

    /**
     * The list is kept by reference, so later changes to it appear once the owner calls
     * notifyDataSetChanged; it must not be null because getCount calls size on it.
     */
    public NyOrderDetailAdapter(Context context, List<MineOrderDetailBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so the row is inflated against
        // parent without attaching, and its holder is built and saved as the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_detal_order, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.iv_thume = (ImageView) view.findViewById(R.id.iv_thume);
            viewHolder.tv_title = (TextView) view.findViewById(R.id.tv_title);
            viewHolder.tv_dis = (TextView) view.findViewById(R.id.tv_dis);
            viewHolder.tv_money = (TextView) view.findViewById(R.id.tv_money);
            viewHolder.tv_number = (TextView) view.findViewById(R.id.tv_number);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        MineOrderDetailBean dataBean = mData.get(position);
        // A null entry skips binding, and the row keeps whatever the recycled view held. Quantity
        // is prefixed with X and price with ￥, so a number of 3 shows as X3.
        if (dataBean != null) {
            GlideUtils.loadImage(context, dataBean.getUrl(), viewHolder.iv_thume
                    , R.mipmap.jinianguan_xiangce_zhanwei2);
            viewHolder.tv_title.setText(dataBean.getDetailName());
            viewHolder.tv_number.setText("X"+dataBean.getNumber());
            viewHolder.tv_money.setText("￥"+dataBean.getPrice());
        }
        return view;
    }

    class ViewHolder {
        ImageView iv_thume;
        TextView tv_title;
        TextView tv_dis;
        TextView tv_money;
        TextView tv_number;
    }
}
