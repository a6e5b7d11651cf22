/*
 * Turns each ToOfferListBean in the list it was given into one row of the item_tooffer layout,
 * showing the time, the user name, an optional appellation in parentheses and the commodity name.
 * Tapping the name or the appellation opens UserDetailActivity for that row's user id. Rows whose
 * gift-package flag is "1" show an image and a special background, and rows whose overdue value is
 * not 0 get grey text. The adapter keeps the caller's list reference, so the caller must change
 * that list in place and then call notifyDataSetChanged.
 */
package com.dalvilia.nianyi.ui.memorial.detailfragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.index.userdetail.UserDetailActivity;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.List;

/**
 * @Title: 纪念馆->上供的Adapter
 */
public class ToOfferAdapter extends BaseAdapter {

    private Context context;
    /**
     * The owner's list, not a copy. getCount and getView read it directly, so its current size
     * sets the row count.
     */
    private List<ToOfferListBean> dataList;
    OnClickListener onClickListener;

    public ToOfferAdapter(Context context, List<ToOfferListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a row slot, not a particular bean.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // The layout is inflated and its child views looked up only when there is no recycled row.
        // Otherwise the holder stored in the tag is reused. A recycled row keeps the previous
        // row's text, visibility, background and colors, so every branch below must set each of
        // these again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_tooffer, null);
            holder = new ViewHolder();
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            //commodityName
            holder.tv_activity = (TextView) convertView.findViewById(R.id.tv_activity);
            //userId,appellation,userName
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_appellation = (TextView) convertView.findViewById(R.id.tv_appellation);//appellation
            //url,isGiftPackage
            holder.iv_big_gift = (ImageView) convertView.findViewById(R.id.iv_big_gift);//isGiftPackage==1
            holder.ll_root = (LinearLayout) convertView.findViewById(R.id.ll_root);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The bean is captured as final so that the click listeners set below open the user of the
        // row being bound now.
        final ToOfferListBean toofferListBean = dataList.get(position);
        holder.tv_time.setText(toofferListBean.getTime());
        holder.tv_name.setText(toofferListBean.getUserName());
        // A new listener is set on every bind, which replaces the one left from the row this view
        // showed before.
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailActivity.startActivity(context, toofferListBean.getUserId(), "");
            }
        });
        if (!TextUtils.isEmpty(toofferListBean.getAppellation())) {
            StringBuffer buffer = new StringBuffer();
            // For example, an appellation of X is shown as "(X)". The text is cleared when it is
            // null or empty.
            buffer.append("(").append(toofferListBean.getAppellation()).append(")");
            holder.tv_appellation.setText(buffer.toString());
        } else {
            holder.tv_appellation.setText("");
        }
        holder.tv_appellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailActivity.startActivity(context, toofferListBean.getUserId(), "");

            }
        });
        holder.tv_activity.setText(toofferListBean.getCommodityName());
        // Only the exact string "1" counts as a gift package. For example, "1" shows the image and
        // the gift background, while null, "" or "0" hides the image and makes the background
        // transparent.
        if (!TextUtils.isEmpty(toofferListBean.getIsGiftPackage()) && toofferListBean.getIsGiftPackage().equals("1")) {
            holder.iv_big_gift.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(toofferListBean.getUrl())) {
                GlideUtils.loadImage(context, toofferListBean.getUrl(), holder.iv_big_gift);
            } else {
                // Clearing the drawable keeps a recycled gift row from showing the previous row's
                // picture when this row has no URL.
                holder.iv_big_gift.setImageDrawable(null);
            }
            holder.ll_root.setBackgroundResource(R.mipmap.jinianguan_bg3);
        } else {
            holder.iv_big_gift.setVisibility(View.GONE);
            holder.ll_root.setBackgroundResource(R.color.transparent);

        }
        // An overdue value of 0 gives dark text. Any other value, such as 1, greys both the time
        // and the commodity name. The name and appellation views are not recolored here.
        if (toofferListBean.getIsOverdue() == 0) {
            holder.tv_time.setTextColor(context.getResources().getColor(R.color.black_33));
            holder.tv_activity.setTextColor(context.getResources().getColor(R.color.black_33));
        } else {
            holder.tv_time.setTextColor(context.getResources().getColor(R.color.color_66));
            holder.tv_activity.setTextColor(context.getResources().getColor(R.color.color_66));
        }

        return convertView;
    }

    /**
     * Caches the row's child views in the row's tag, so findViewById runs only once per inflated
     * row.
     */
    class ViewHolder {
        TextView tv_time, tv_activity, tv_name, tv_appellation;
        ImageView iv_big_gift;
        LinearLayout ll_root;

    }

    /**
     * Callback type that receives a row's bean. It is stored and read through the accessors below.
     */
    public interface OnClickListener {
        void onItemClick(ToOfferListBean item);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
