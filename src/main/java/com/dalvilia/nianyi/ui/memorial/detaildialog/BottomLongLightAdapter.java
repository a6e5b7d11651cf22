/*
 * Displays LightMemeorialBean items as a RecyclerView list of cards, each sized from the screen
 * width and showing a thumbnail and a name. The card whose commodity id equals the selected id is
 * drawn highlighted. The list is the caller's own instance: addItem and removeItem change it and
 * send the matching notification, and setSelectId redraws every row. Card taps go to the
 * OnRecyclerItemClickListener set beforehand.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.memorial.activity.LightMemeorialBean;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.text.DecimalFormat;
import java.util.List;

public class BottomLongLightAdapter extends RecyclerView.Adapter<BottomLongLightAdapter.MyViewHolder> {
    private Context context;
    private List<LightMemeorialBean> list;
    /**
     * Selected commodity id as text; each bean's commodity id is converted to text before
     * comparing.
     */
    private String giftId = "";

    public BottomLongLightAdapter(Context context, List<LightMemeorialBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public BottomLongLightAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cmd_light, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when items are added or removed before it.
        return position;
    }

    long mExitTime = 0;
    DecimalFormat df = new DecimalFormat("#.0");

    @Override
    public void onBindViewHolder(final BottomLongLightAdapter.MyViewHolder holder, final int position) {
        final LightMemeorialBean bean = list.get(position);

        // Width is a third, and height half, of the screen width minus a 20 dp offset; with a 1080
        // px screen and a 60 px offset, that gives 340 by 510 px.
        ViewGroup.LayoutParams layoutParams = holder.rel_root.getLayoutParams();
        layoutParams.width = (CommonUtil.getDisWidth() - CommonUtil.dip2px(20)) / 3;
        layoutParams.height = (CommonUtil.getDisWidth() - CommonUtil.dip2px(20)) / 2;
        holder.rel_root.setLayoutParams(layoutParams);

        // With no thumbnail URL, no image is loaded and the ImageView keeps whatever it already
        // shows.
        if (!TextUtils.isEmpty(bean.getThumbUrl())) {
            GlideUtils.loadImage(context, bean.getThumbUrl(), holder.iv_cmd, R.mipmap.jinianguan_xiangce_zhanwei2, 130, 130);
        }
        holder.tvName.setText(bean.getLongLight());
        if (giftId.equals(bean.getCommodityId() + "")) {
            holder.rel_bg.setBackgroundResource(R.drawable.cmd_light_bg_choose);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_CA963B));
        } else {
            holder.rel_bg.setBackgroundResource(R.drawable.cmd_light_bg);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.white));
        }


        // The click listener is attached only when one is set at bind time, and it reads the
        // holder's layout position at click time rather than the bound position.
        if (mOnItemClickListener != null) {
            holder.rel_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        }
    }

    public OnRecyclerItemClickListener mOnItemClickListener;

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView iv_cmd;
        RelativeLayout rel_bg;
        RelativeLayout rel_root;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            iv_cmd = itemView.findViewById(R.id.iv_cmd);
            rel_bg = itemView.findViewById(R.id.rel_bg);
            rel_root = itemView.findViewById(R.id.rel_root);
        }
    }


    public interface OnRecyclerItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface onRecyclerItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public interface onRecyclerItemDoubleClickListener {
        void onItemDoubleClick(int position);
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 添加一个元素
     */
    public void addItem(int position, LightMemeorialBean value) {
        if (position > list.size()) {
            position = list.size();
        }
        if (position < 0) {
            position = 0;
        }
        list.add(position, value);
        notifyItemInserted(position);
    }

    /**
     * 删除一个元素
     */
    public LightMemeorialBean removeItem(int position) {
        LightMemeorialBean value = null;
        if (position > list.size() - 1) {
            return value;
        } else {
            value = list.remove(position);
            notifyItemRemoved(position);
            return value;
        }
    }

    /**
     * Redraws all rows because both the previously selected card and the new one must change
     * appearance.
     */
    public void setSelectId(String id) {
        giftId = id;
        Log.e("setSelectId", id);
        notifyDataSetChanged();
    }

}
