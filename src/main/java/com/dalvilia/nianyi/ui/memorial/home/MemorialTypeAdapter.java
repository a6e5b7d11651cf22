/*
 * Renders memorial type entries as fixed-width cells. Each cell shows a round icon loaded from the
 * entry's remark and uses its value as the label, and it falls back to the bundled icon when the
 * remark is empty.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.GlideUtils;

public class MemorialTypeAdapter extends BaseRecyclerViewAdapter<MemorialTypeListBean> {

    public MemorialTypeAdapter(Context context, OnItemClickListner onItemClickListner) {
        super(context, onItemClickListner);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.item_type;
    }

    @Override
    protected void bindData(BaseViewHolder holder, MemorialTypeListBean data, int position) {
        LinearLayout llRoot = holder.getView(R.id.ll_root);
        ViewGroup.LayoutParams layoutParams = llRoot.getLayoutParams();
        // One sixth of the display width, so six cells fill a horizontal row; e.g. 1080 px gives
        // 180 px, and integer division drops any remainder, as 1085 / 6 = 180.
        layoutParams.width = CommonUtil.getDisWidth() / 6;

        llRoot.setLayoutParams(layoutParams);

        ImageView itemIv = holder.getView(R.id.iv_icon);
        // A null or empty remark skips Glide entirely and sets the bundled icon directly; the same
        // resource is also handed to loadCircleImage for the non-empty case.
        if (!TextUtils.isEmpty(data.getRemark())) {
            GlideUtils.loadCircleImage(mContext, data.getRemark(), itemIv, R.mipmap.jinianguan_tuijian, 30);
        } else {
            itemIv.setImageResource(R.mipmap.jinianguan_tuijian);
        }
        TextView itemTitle = holder.getView(R.id.tv_name);
        itemTitle.setText(data.getValue());
    }

    @Override
    protected int setEmptyView() {
        return R.layout.empty_no_reward;
    }
}
