/*
 * Fills item_goods rows from GoodsBean items: image, title, price and browse count, and an edit
 * icon that shows only when the cached shop_id matches the item's shop id. Tapping that icon opens
 * an action panel (ll_edit) on that one row by remembering its product id in seclecId and
 * rebinding the whole list. The panel's edit and delete actions close the panel and pass the
 * product id to the hosting ShopDetailActivity, so mContext has to be that activity for those taps
 * to work.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.ui.my.eneity.GoodsBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.PicassoUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends BaseRecyclerViewAdapter<GoodsBean> {

    private List<GoodsBean> dataList = new ArrayList<>();

    /**
     * Product id of the row whose action panel should open on the next bind; "" means no row is
     * selected.
     */
    private String seclecId = "";

    public GoodsAdapter(Context context, OnItemClickListner onItemClickListner) {
        super(context, onItemClickListner);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.item_goods;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final GoodsBean data, int position) {
        ImageView iv_photo = (ImageView) holder.getView(R.id.iv_icon);
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        TextView tv_price = (TextView) holder.getView(R.id.tv_price);
        TextView tv_look = (TextView) holder.getView(R.id.tv_look);
        TextView tv_edit = (TextView) holder.getView(R.id.tv_edit);
        TextView tv_del = (TextView) holder.getView(R.id.tv_del);
        ImageView iv_edit = (ImageView) holder.getView(R.id.iv_edit);
        final LinearLayout ll_edit = (LinearLayout) holder.getView(R.id.ll_edit);
        // With no cached shop_id the icon is always hidden; otherwise the cached string is
        // compared with the text form of getShopId, e.g. a cached "12" matches shop id 12.
        if (TextUtils.isEmpty(CacheUtils.getString("shop_id", ""))) {
            iv_edit.setVisibility(View.GONE);
        } else {
            if (CacheUtils.getString("shop_id", "").equals(String.valueOf(data.getShopId()))) {
                iv_edit.setVisibility(View.VISIBLE);
            } else {
                iv_edit.setVisibility(View.GONE);
            }
        }
        // The selection is used up by the first row that matches: it is cleared here, so a later
        // rebind hides the panel again. getProductId must not be null at this point.
        if (data.getProductId().equals(seclecId)) {
            ll_edit.setVisibility(View.VISIBLE);
            seclecId = "";
        } else {
            ll_edit.setVisibility(View.GONE);
        }
        // Both branches use the same placeholder image, so an item without an image URL still gets
        // a rounded placeholder.
        if (!TextUtils.isEmpty(data.getImgUrl())) {
            PicassoUtils.loadRoundImageBanner(mContext, iv_photo, data.getImgUrl(), R.mipmap.qinyouquan_zhanweitu_03);
        } else {
            PicassoUtils.loadRoundImageBanner(mContext, iv_photo, "", R.mipmap.qinyouquan_zhanweitu_03);
        }
        iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is shown at once, and notifyDataSetChanged then rebinds every row so
                // that a panel open on any other row is closed.
                ll_edit.setVisibility(View.VISIBLE);
                seclecId = data.getProductId();
                notifyDataSetChanged();
            }
        });
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_edit.setVisibility(View.GONE);
                seclecId = "";
                ((ShopDetailActivity) mContext).editGood(data.getProductId());
            }
        });
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_edit.setVisibility(View.GONE);
                seclecId = "";
                ((ShopDetailActivity) mContext).delGoods(data.getProductId());
            }
        });
        // Tapping the panel background closes it and clears the selection without editing or
        // deleting anything.
        ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_edit.setVisibility(View.GONE);
                seclecId = "";
            }
        });
        tv_price.setText("￥" + data.getPrice());
        // Adding the count to "" passes it as text, so a number is shown rather than read as a
        // resource id.
        tv_look.setText("" + data.getBrowseNum());
        tv_title.setText(data.getProductName());
    }
}
