/*
 * Binds a list of CirclrLimitBean entries to ListView rows, each with an avatar, name, sex label
 * and delete view. getView inflates item_circle_limit only when no recycled row is given, caches
 * the four child views in a ViewHolder kept as the row's tag, then fills them from the bean at
 * that position. The constructor stores the caller's list reference, so changes to it show only
 * after notifyDataSetChanged. Taps on the delete view go back through the OnClickListener passed
 * in.
 */
package com.dalvilia.nianyi.ui.my.circlelimitsetting;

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

public class CircleLimitAdapter extends BaseAdapter {

    private Context context;
    private List<CirclrLimitBean> mData;
    private OnClickListener clickListener;

    public CircleLimitAdapter(Context context, List<CirclrLimitBean> mData, OnClickListener clickListener) {
        this.context = context;
        this.mData = mData;
        this.clickListener = clickListener;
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
        ViewHolder holder;
        // A null convertView means no recycled row exists, so the lookups run once here; a reused
        // row takes its cached holder from the tag instead.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_circle_limit, parent, false);
            holder = new ViewHolder();
            holder.ivHead = convertView.findViewById(R.id.iv_head);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.tvSex = convertView.findViewById(R.id.tv_sex);
            holder.tvDelete = convertView.findViewById(R.id.tv_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CirclrLimitBean dataBean = mData.get(position);
        if (dataBean != null) {
            // A URL starting with "http" is loaded by Glide as a circle with a sex-specific
            // placeholder. Any other non-empty value is looked up as a mipmap name in this
            // package. An empty or null value shows the sex-specific default image.
            if (!TextUtils.isEmpty(dataBean.getUrl())) {
                if (dataBean.getUrl().startsWith("http")) {
                    // The literal is compared first, so a null sex falls to the else branch
                    // instead of throwing.
                    if ("WOMAN".equals(dataBean.getSex())) {
                        GlideUtils.loadCircleImage(context, dataBean.getUrl(), holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 40);
                    } else {
                        GlideUtils.loadCircleImage(context, dataBean.getUrl(), holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 40);
                    }
                } else {
                    holder.ivHead.setImageResource(context.getResources().getIdentifier(dataBean.getUrl(), "mipmap", context.getPackageName()));
                }
            } else {
                if ("WOMAN".equals(dataBean.getSex())) {
                    holder.ivHead.setImageResource(R.mipmap.qinyou_zhanweitunv2);
                } else {
                    holder.ivHead.setImageResource(R.mipmap.qinyou_zhanweitunnan2);
                }
            }

            holder.tvName.setText(dataBean.getRelativeName());
            if ("WOMAN".equals(dataBean.getSex())) {
                holder.tvSex.setText(R.string.qianyou_nv);
            } else {
                holder.tvSex.setText(R.string.qianyou_nan);
            }

            // The listener is replaced on every bind because rows are recycled, so a reused row
            // reports the bean it now shows.
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onDelete(dataBean);
                }
            });
        }
        return convertView;
    }

    class ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvSex;
        TextView tvDelete;
    }

    public interface OnClickListener {
        void onDelete(CirclrLimitBean dataBean);
    }
}
