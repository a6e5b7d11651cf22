/*
 * Supplies ListView rows for the ranking and reads entries straight from the list passed to its
 * constructor. The owner therefore changes that list and calls notifyDataSetChanged to refresh.
 * getView reuses row views through a ViewHolder kept in each view's tag. It then fills in the
 * avatar, name, coin count, appellation and a rank marker for each entry. Positions 0 to 2 show a
 * medal image in place of the rank number, and later positions show the entry's rownum.
 */
package com.dalvilia.nianyi.ui.my.ranklist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.List;

public class RankListAdapter extends BaseAdapter {

    private Context context;
    /**
     * The list is shared rather than copied, so getCount and getView always read its current
     * contents.
     */
    private List<GetRankListBean.DataBean> mData;

    public RankListAdapter(Context context,List<GetRankListBean.DataBean> mData) {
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
        ViewHolder holder = null;
        // A new row is inflated only when no recycled view is offered. Its child views are looked
        // up once and cached in a ViewHolder set as the tag, so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mine_rank_list, parent, false);
            holder = new ViewHolder();
            holder.iv_top = (ImageView) convertView.findViewById(R.id.iv_top);
            holder.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);
            holder.tv_rank_num = (TextView) convertView.findViewById(R.id.tv_rank_num);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_nick = (TextView) convertView.findViewById(R.id.tv_nick);
            holder.tv_coin_num = (TextView) convertView.findViewById(R.id.tv_coin_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }


        GetRankListBean.DataBean dataBean = mData.get(position);
        // A null entry leaves a recycled row showing whatever it displayed before.
        if (dataBean != null) {

            // A URL starting with "http" is loaded round by Glide, with a placeholder picked by
            // sex (only the exact "WOMAN" gives the female one). Any other non-empty value names a
            // mipmap resource, and no value gives the rounded placeholder alone.
            if (!TextUtils.isEmpty(dataBean.getUrl())) {
                if (dataBean.getUrl().startsWith("http")) {
                    if ("WOMAN".equals(dataBean.getSex())) {
                        GlideUtils.loadCircleImage(context, dataBean.getUrl(), holder.iv_head,R.mipmap.qinyou_zhanweitunv2,80);
                    }else {
                        GlideUtils.loadCircleImage(context, dataBean.getUrl(), holder.iv_head,R.mipmap.qinyou_zhanweitunnan2,80);
                    }
                }else {
                    holder.iv_head.setImageResource(context.getResources().getIdentifier(dataBean.getUrl(), "mipmap", context.getPackageName()));
                }
            }else {
                if ("WOMAN".equals(dataBean.getSex())) {
                    GlideUtils.loadCircleResImage(context, holder.iv_head,R.mipmap.qinyou_zhanweitunv2,80);
                }else {
                    GlideUtils.loadCircleResImage(context, holder.iv_head,R.mipmap.qinyou_zhanweitunnan2,80);
                }
            }
            holder.tv_name.setText(dataBean.getRelativeName());
            holder.tv_coin_num.setText(String.valueOf(dataBean.getNumber()));
            // Both branches set the text, so a recycled row never keeps an earlier entry's
            // appellation.
            if (!TextUtils.isEmpty(dataBean.getAppellation())) {
                holder.tv_nick.setText("("+dataBean.getAppellation()+")");
            }else {
                holder.tv_nick.setText("");
            }

            // The list position, not rownum, picks the medal: positions 0, 1 and 2 show medal
            // images 1, 2 and 3 and hide the number. From position 3 on, for example position 5,
            // the medal is hidden and the entry's rownum is shown. Each branch sets the visibility
            // of both views because rows are recycled.
            if (position == 0) {
                holder.iv_top.setImageResource(R.mipmap.nx_jn_paihang_1);
                holder.iv_top.setVisibility(View.VISIBLE);
                holder.tv_rank_num.setVisibility(View.GONE);
            }else if (position == 1) {
                holder.iv_top.setImageResource(R.mipmap.nx_jn_paihang_2);
                holder.iv_top.setVisibility(View.VISIBLE);
                holder.tv_rank_num.setVisibility(View.GONE);
            }else if (position == 2) {
                holder.iv_top.setImageResource(R.mipmap.nx_jn_paihang_3);
                holder.iv_top.setVisibility(View.VISIBLE);
                holder.tv_rank_num.setVisibility(View.GONE);
            }else {
                holder.iv_top.setVisibility(View.GONE);
                holder.tv_rank_num.setVisibility(View.VISIBLE);
                holder.tv_rank_num.setText(String.valueOf(dataBean.getRownum()));
            }
        }
        return convertView;
    }

    /**
     * Holds one row's child views and is saved as that row's tag, so they are found only once per
     * inflated row.
     */
    class ViewHolder{
        ImageView iv_top;
        ImageView iv_head;
        TextView tv_rank_num;
        TextView tv_name;
        TextView tv_nick;
        TextView tv_coin_num;
    }
}
