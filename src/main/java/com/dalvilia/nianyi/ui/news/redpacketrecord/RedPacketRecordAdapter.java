/*
 * Binds each red packet record to a row showing an icon, a title, a signed amount and the creation
 * time. The packet type selects how the icon and title are filled. The amount's sign and color
 * depend on isBigZero alone, whatever the type.
 */
package com.dalvilia.nianyi.ui.news.redpacketrecord;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.utils.GlideUtils;

public class RedPacketRecordAdapter extends BaseRecyclerViewAdapter<RedPacketRecordBean> {
    public RedPacketRecordAdapter(Context context, OnItemClickListner listner) {
        super(context, listner);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.item_redpacket_record;
    }

    @Override
    protected void bindData(BaseViewHolder holder, RedPacketRecordBean data, int position) {
        ImageView ivHead = (ImageView) holder.getView(R.id.iv_head);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        // Type "0" gets a fixed packet icon and fixed title. Type "1" gets a sender avatar and a
        // "from" title. Types "2" to "6" show the record's own content text with the packet icon.
        if (data.getPacketType().equals("0")) {//发红包
            ivHead.setImageResource(R.mipmap.xiaoxi_hongbaoji_hongbao);
            tvName.setText( R.string.send_red_packet_nianxiang);
        } else if (data.getPacketType().equals("1")) {//收红包
            if (!TextUtils.isEmpty(data.getUrl())) {
                // A URL starting with "http" is loaded as a circular network image, with a
                // placeholder chosen by sex. Any other non-empty value is looked up as the name of
                // a mipmap resource in this package.
                if (data.getUrl().startsWith("http")) {
                    // "WOMAN" is the receiver of equals, so a null sex falls to the other
                    // placeholder.
                    if ("WOMAN".equals(data.getSex())) {
                        GlideUtils.loadCircleImage(mContext, data.getUrl(), ivHead, R.mipmap.qinyou_zhanweitunv2, 80);

                    } else {
                        GlideUtils.loadCircleImage(mContext, data.getUrl(), ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);

                    }
                } else {
                    ivHead.setImageResource(mContext.getResources().getIdentifier(data.getUrl(), "mipmap", mContext.getPackageName()));
                }
            } else {
                if ("WOMAN".equals(data.getSex())) {
                    GlideUtils.loadCircleResImage(mContext, ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
                } else {
                    GlideUtils.loadCircleResImage(mContext, ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                }
            }

            StringBuffer buffer = new StringBuffer();
            buffer.append(mContext.getResources().getString(R.string.redpacket_record_from));

            // The appellation is added in parentheses only after a non-empty relative name. For
            // example, name "A" with appellation "B" gives the prefix followed by "A(B)", while an
            // empty name leaves just the prefix.
            if (!TextUtils.isEmpty(data.getRelativeName())) {
                buffer.append(data.getRelativeName());
                if (!TextUtils.isEmpty(data.getAppellation())) {
                    buffer.append("(").append(data.getAppellation()).append(")");
                }

            }

            tvName.setText(buffer.toString());
        } else if (data.getPacketType().equals("2")||data.getPacketType().equals("3")||data.getPacketType().equals("4")||data.getPacketType().equals("5")||data.getPacketType().equals("6")){
            tvName.setText(data.getContent());
            ivHead.setImageResource(R.mipmap.xiaoxi_hongbaoji_hongbao);
        }

        // Only the exact string "1" counts as positive. Money "5.00" then shows "+5.00" in red,
        // and any other value, null included, shows "-5.00" in dark text.
        if ("1".equals(data.getIsBigZero())) {
            tvPrice.setText("+" + data.getMoney());
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_E44236));
        } else {
            tvPrice.setText("-" + data.getMoney());
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.black_33));

        }

        tvTime.setText(data.getGmtCreate());
    }
}
