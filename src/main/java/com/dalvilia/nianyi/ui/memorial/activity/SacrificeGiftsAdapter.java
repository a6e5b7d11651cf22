/*
 * Binds a list of GiftDataBean gifts into RecyclerView rows, each showing a name, a day price, an
 * image and a chosen or unchosen check mark taken from the bean's isChoose flag. The adapter keeps
 * the caller's list and never changes a selection itself. Taps on a row or its check image are
 * passed out through OnRecyclerItemClickListener with the row's current layout position, and the
 * owner updates the beans and rebinds. addItem and removeItem edit the shared list and send the
 * matching insert or remove notification, so only that row animates.
 */
package com.dalvilia.nianyi.ui.memorial.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.memorial.detaildialog.GiftDataBean;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.List;

public class SacrificeGiftsAdapter extends RecyclerView.Adapter<SacrificeGiftsAdapter.MyViewHolder> {
    /**
     * This is the same list object the caller passed in, so edits made through addItem or
     * removeItem and edits made by the caller are seen by both.
     */
    private List<GiftDataBean> list;
    private Context context;
    /**
     * Optional; when it is null, rows get no click handler and taps on the check image only log.
     */
    public SacrificeGiftsAdapter.OnRecyclerItemClickListener mOnItemClickListener;
    public onRecyclerItemLongClickListener mOnItemLongClickListener;

    private String seclecId = "";


    public SacrificeGiftsAdapter(Context context, List<GiftDataBean> lists) {
        this.context = context;
        this.list = lists;
    }

    /**
     * Row callbacks; the bind code here triggers only onItemClick and onChangeClick.
     */
    public interface OnRecyclerItemClickListener {
        void onItemClick(View view, int position);

        void onCollectionClick(View view, int position);

        void onTopClick(View view, int position);

        void onChangeClick(View view, int position);
    }

    public interface onRecyclerItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    @Override
    public SacrificeGiftsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_nysacrifice, parent, false);
        final SacrificeGiftsAdapter.MyViewHolder holder = new SacrificeGiftsAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the row at
        // the same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it changes whenever items shift.
        return position;
    }

    @Override
    public void onBindViewHolder(SacrificeGiftsAdapter.MyViewHolder holder, int position) {
        if (mOnItemClickListener != null) {
            holder.ll_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at tap time rather than captured at bind time,
                    // so after addItem or removeItem shifts rows, the callback still gets the
                    // row's current index.
                    mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        }
        GiftDataBean bean = list.get(position);
        holder.tv_title.setText(bean.getCommodityName());
        // Appending an empty string turns the price into text, so the CharSequence overload of
        // setText is used.
        holder.tv_money.setText(bean.getDayPrice() + "");
        // The check image follows isChoose only at bind time; to change it, the bean must be
        // updated and the row rebound.
        if (bean.isChoose()) {
            holder.iv_check.setBackgroundResource(R.mipmap.ny_choose);
        } else {
            holder.iv_check.setBackgroundResource(R.mipmap.ny_unchoose);
        }
        GlideUtils.loadCornerImage(context, bean.getUrl(), holder.iv_jp, 15, R.mipmap.jinianguan_zhanwei_02, 200);
        if (mOnItemClickListener != null) {
            holder.ll_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        }
        holder.iv_check.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // This only reports the tap; the adapter does not toggle isChoose itself.
                    mOnItemClickListener.onChangeClick(v, holder.getLayoutPosition());
                }
                // Logs the whole list under the tag iv_check on every check tap, whether or not a
                // listener is set.
                Log.e("iv_check", list.toString());
            }
        });


    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_root;
        TextView tv_title, tv_money;
        ImageView iv_jp, iv_check;

        public MyViewHolder(View itemView) {
            super(itemView);
            ll_root = itemView.findViewById(R.id.ll_root);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_money = itemView.findViewById(R.id.tv_money);
            iv_check = itemView.findViewById(R.id.iv_check);
            iv_jp = itemView.findViewById(R.id.iv_jp);
        }
    }


    public void setOnItemClickListener(final OnRecyclerItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(onRecyclerItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    // 添加一个元素
    public void addItem(int position, GiftDataBean value) {
        // Out-of-range positions are clamped, not rejected: with 3 items, addItem(10, x) inserts
        // at 3 (the end) and addItem(-2, x) inserts at 0.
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
        // Positions past the end return null and leave the list alone: with 3 items, removeItem(3)
        // returns null, and on an empty list size()-1 is -1, so even position 0 returns null.
        if (position > list.size() - 1) {
            return null;
        }
        GiftDataBean data = list.remove(position);
        // Notifying after the removal lets RecyclerView move the following rows up by one.
        notifyItemRemoved(position);
        return data;
    }


}
