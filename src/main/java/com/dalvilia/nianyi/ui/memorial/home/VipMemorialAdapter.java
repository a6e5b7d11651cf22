/*
 * Lists VIP memorial options as cells a third of the screen wide. Each cell shows the price, day
 * text and remark. A recommended badge appears when isRecommend is 1, and the cell whose parsed id
 * equals chooseId gets the selected background.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.utils.CommonUtil;

public class VipMemorialAdapter extends BaseRecyclerViewAdapter<VipMemorialBean> {

    public VipMemorialAdapter(Context context, OnItemClickListner onItemClickListner) {
        super(context, onItemClickListner);
    }


    /**
     * Id of the highlighted item; -1 highlights nothing unless some item's id parses to -1.
     */
    private int chooseId = -1;


    @Override
    protected int initLayoutInflater() {
        return R.layout.item_vip;
    }

    @Override
    protected void bindData(BaseViewHolder holder, VipMemorialBean data, int position) {
        LinearLayout llRoot = holder.getView(R.id.ll_root);
        ViewGroup.LayoutParams layoutParams = llRoot.getLayoutParams();
        // One third of the display width, e.g. 1080 px gives 360 px, so three cells fill a row.
        layoutParams.width = CommonUtil.getDisWidth() / 3;
        llRoot.setLayoutParams(layoutParams);


        RelativeLayout rel_price = holder.getView(R.id.rel_price);
        TextView tvSc = holder.getView(R.id.tv_sc);
        TextView tvMoney = holder.getView(R.id.tv_money);
        TextView tvXf = holder.getView(R.id.tv_xf);
        ImageView iv_recommed = holder.getView(R.id.iv_recommed);
        // Appending an empty string turns whatever getPrice returns into its string form for
        // setText.
        tvMoney.setText(data.getPrice() + "");
        tvXf.setText(data.getDayContent());
        tvSc.setText(data.getRemark());

        // getId is a string that is parsed on every bind; it must hold a decimal integer, or
        // parseInt throws NumberFormatException.
        if (chooseId == Integer.parseInt(data.getId())) {
            rel_price.setBackgroundResource(R.drawable.vip_select_bg);
        } else {
            rel_price.setBackgroundResource(R.drawable.vip_normal_bg);
        }

        // Any value other than 1 hides the badge; both branches set visibility because holders are
        // reused for other items.
        if (data.getIsRecommend() == 1) {
            iv_recommed.setVisibility(View.VISIBLE);
        } else {
            iv_recommed.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the id; nothing is redrawn here, so the highlight changes when rows are next
     * bound.
     */
    public void setChooseId(int choose_id) {

        this.chooseId = choose_id;
    }

    @Override
    protected int setEmptyView() {
        return R.layout.empty_no_reward;
    }
}
