/*
 * RecyclerView adapter that shows gift items with a name, a thumbnail, a selection background and
 * a discount badge. It holds the caller's list itself, not a copy, and addItem and removeItem
 * change that list before notifying. One selected id, set through setSelectId, decides which rows
 * are highlighted. A click on a row's root goes to the click listener. A second click within 500
 * ms also goes to the double-click listener.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.text.DecimalFormat;
import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.MyViewHolder> {
    private Context context;
    private List<GiftDataBean> list;
    /**
     * The selected gift's id, compared against each bean's id during binding.
     */
    private String giftId = "";
    public onRecyclerItemDoubleClickListener mOnItemDoubleClickListener;
    public OnRecyclerItemClickListener mOnItemClickListener;
    public onRecyclerItemLongClickListener mOnItemLongClickListener;

    public GiftAdapter(Context context, List<GiftDataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Time of the last click that started a possible double click. It is shared by all rows, so a
     * click on one row followed quickly by a click on another also counts as a double click.
     */
    long mExitTime = 0;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached, because RecyclerView adds it to the parent
        // itself.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_gift, parent, false);
        MyViewHolder vh = new MyViewHolder(view);
        return vh;
    }

    // 自定义一个ViewHolder，类似于ListView中的convertView
    // 主要是获取item界面的所有组件
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView ivGift;
        LinearLayout ll_root;
        RelativeLayout rel_zhekou;
        TextView tv_zhekou;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivGift = (ImageView) itemView.findViewById(R.id.iv_gift);
            ll_root = (LinearLayout) itemView.findViewById(R.id.ll_root);
            rel_zhekou = (RelativeLayout) itemView.findViewById(R.id.rel_zhekou);
            tv_zhekou = (TextView) itemView.findViewById(R.id.tv_zhekou);

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // 自定义的元素接口
    public interface OnRecyclerItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface onRecyclerItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public interface onRecyclerItemDoubleClickListener {
        void onItemDoubleClick(int position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes whenever items are inserted or removed
        // before it.
        return position;
    }

    /**
     * The pattern gives exactly one decimal digit and an optional integer part. For example, 8.5
     * gives "8.5", 8.0 gives "8.0" and 0.5 gives ".5".
     */
    DecimalFormat df = new DecimalFormat("#.0");

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final GiftDataBean bean = list.get(position);
        holder.tvName.setText(bean.getCommodityName());
        // With an empty URL the image view is left untouched, so a recycled holder keeps the image
        // from its earlier binding.
        if (!TextUtils.isEmpty(bean.getThumbUrl())) {
            GlideUtils.loadImage(context, bean.getThumbUrl(), holder.ivGift, R.mipmap.jinianguan_xiangce_zhanwei2, 130, 130);

        }
        // TextUtils.equals accepts nulls, so a null selected id matches a bean whose id is also
        // null.
        if (TextUtils.equals(giftId, bean.getId())) {
            holder.ll_root.setBackgroundResource(R.drawable.anniversary_bg_yl);
        } else {
            holder.ll_root.setBackgroundResource(R.drawable.anniversary_bg_yl_un);

        }

        // 折扣：0 为免费，100 为原价，其余显示为“x折”
        if (bean.getDiscount() != null) {
            // Unboxing is safe here because of the null check just above.
            if (bean.getDiscount() == 0) {
                holder.rel_zhekou.setVisibility(View.VISIBLE);
                holder.rel_zhekou.setBackgroundResource(R.mipmap.jinianguan_mianfei_bg);
                holder.tv_zhekou.setText("免费");
            } else if (100 == bean.getDiscount()) {//原价
                holder.rel_zhekou.setVisibility(View.GONE);
            } else {
                holder.rel_zhekou.setVisibility(View.VISIBLE);
                holder.rel_zhekou.setBackgroundResource(R.mipmap.jinianguan_dazhe_bg);
                // The discount is divided by ten for the badge. For example, a discount of 85
                // becomes 8.5, which is shown as "8.5" followed by the suffix.
                float dd = bean.getDiscount() / 10f;
                //格式化
                holder.tv_zhekou.setText(df.format(dd) + "折");
            }
        } else {
            holder.rel_zhekou.setVisibility(View.GONE);
        }


        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            // The listener is attached only if a click listener exists when the row is bound. A
            // listener set later reaches rows only after they are bound again.
            holder.ll_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, so it reflects moves that happened
                    // after binding.
                    mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
                    // Worked example: with mExitTime 0, a click at 1000 ms stores 1000. A click at
                    // 1300 ms is 300 ms later, so it resets the time to 0 and fires the double
                    // click. A third click at 1400 ms starts a new pair. The single-click callback
                    // above runs for every click.
                    if ((System.currentTimeMillis() - mExitTime) > 500) {
                        mExitTime = System.currentTimeMillis();
                    } else {
                        mExitTime = 0;
                        if (mOnItemDoubleClickListener != null) {
                            mOnItemDoubleClickListener.onItemDoubleClick(holder.getLayoutPosition());
                        }
                    }

                }
            });

        }

    }

    // 点击和长按事件的监听器设置
    public void setOnItemClickListener(
            OnRecyclerItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(
            onRecyclerItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    // 双击事件的监听器设置
    public void setOnItemDoubleClickListener(
            onRecyclerItemDoubleClickListener onItemDoubleClickListener) {
        this.mOnItemDoubleClickListener = onItemDoubleClickListener;
    }

    // 添加一个元素
    public void addItem(int position, GiftDataBean value) {
        // Out-of-range positions are clamped before insertion. On a list of four, addItem(99, v)
        // appends at 4 and addItem(-3, v) inserts at 0.
        if (position > list.size()) {
            position = list.size();
        }
        if (position < 0) {
            position = 0;
        }
        list.add(position, value);
        notifyItemInserted(position);
    }

    // 删除一个元素
    public GiftDataBean removeItem(int position) {
        // A position past the end returns null and sends no notification.
        if (position > list.size() - 1) {
            return null;
        }
        GiftDataBean value = list.remove(position);
        notifyItemRemoved(position);
        return value;

    }

    /**
     * Every row is rebound because the position of the previously highlighted item is not tracked.
     */
    public void setSelectId(String id) {
        giftId = id;
        notifyDataSetChanged();
    }


}
