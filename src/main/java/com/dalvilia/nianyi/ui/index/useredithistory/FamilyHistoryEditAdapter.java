/*
 * Lists the changed fields of one edit record inside a history row. Each entry is drawn as a title
 * plus either text, a link to view long content, or an avatar, chosen by the entry's type string.
 * The row count is capped at three while collapsed. The owning row adapter switches this with
 * setShowAll and must call notifyDataSetChanged itself, since the setter does not.
 */
package com.dalvilia.nianyi.ui.index.useredithistory;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.memorial.memorialhistory.ShowContentActivity;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.List;

public class FamilyHistoryEditAdapter extends RecyclerView.Adapter<FamilyHistoryEditAdapter.ViewHolder> {

    private Context context;
    private List<UserEditHistoryBean.ContentBean> mData;
    /**
     * False by default, so a new adapter starts collapsed.
     */
    boolean isShowAll = false;

    public FamilyHistoryEditAdapter(Context context, List<UserEditHistoryBean.ContentBean> data) {
        this.context = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_memorial_history_edit, parent, false);
        FamilyHistoryEditAdapter.ViewHolder holder = new FamilyHistoryEditAdapter.ViewHolder(view);
        holder.tv_type = view.findViewById(R.id.tv_type);
        holder.iv_icon = view.findViewById(R.id.iv_icon);
        holder.tv_content = view.findViewById(R.id.tv_content);
        holder.tv_operate = view.findViewById(R.id.tv_operate);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UserEditHistoryBean.ContentBean dataBean = mData.get(position);
        // All optional views start hidden on each bind because holders are recycled; each type
        // branch shows only the view it needs, and an unknown type shows only the title.
        holder.iv_icon.setVisibility(View.GONE);
        holder.tv_content.setVisibility(View.GONE);
        holder.tv_operate.setVisibility(View.GONE);
        holder.tv_type.setText(dataBean.getTitle());
        // Type "0" is plain text: "WOMAN" and "MAN" are replaced by string resources, other
        // content is shown as is, and empty content leaves the text blank.
        if ("0".equals(dataBean.getType())) {
            holder.tv_content.setVisibility(View.VISIBLE);
            holder.tv_content.setText("");
            if (!TextUtils.isEmpty(dataBean.getContent())) {
                if ("WOMAN".equals(dataBean.getContent())) {
                    holder.tv_content.setText(R.string.qianyou_nv);
                } else if ("MAN".equals(dataBean.getContent())) {
                    holder.tv_content.setText(R.string.qianyou_nan);
                } else {
                    holder.tv_content.setText(dataBean.getContent());
                }
            }

        } else if ("1".equals(dataBean.getType())) {
            // Type "1" shows a tap target that opens ShowContentActivity with the entry's content.
            holder.tv_operate.setVisibility(View.VISIBLE);
            holder.tv_operate.setText("点击查看");
            holder.tv_operate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowContentActivity.startActivity(context, dataBean.getContent());
                }
            });
        } else if ("3".equals(dataBean.getType())) {
            //头像
            holder.iv_icon.setVisibility(View.VISIBLE);
            // Type "3" is an avatar: an "http" value is loaded as a circular network image and any
            // other non-empty value is taken as a mipmap name. Empty content gets the default
            // placeholder.
            if (!TextUtils.isEmpty(dataBean.getContent())) {
                if (dataBean.getContent().startsWith("http")) {
                    GlideUtils.loadCircleImage(context, dataBean.getContent(), holder.iv_icon, R.mipmap.qinyou_zhanweitunnan2, 60);
                } else {
                    holder.iv_icon.setImageResource(context.getResources().getIdentifier(dataBean.getContent(), "mipmap", context.getPackageName()));
                }
            } else {
                GlideUtils.loadCircleResImage(context, holder.iv_icon, R.mipmap.qinyou_zhanweitunnan2, 60);
            }
        }
    }

    @Override
    public int getItemCount() {
        int itemCount;
        // More than three entries collapse to three unless isShowAll is set: 5 entries give 3
        // collapsed and 5 expanded, while 2 entries give 2 either way.
        if (mData.size() > 3) {
            itemCount = isShowAll ? mData.size() : 3;
        } else {
            itemCount = mData.size();
        }
        return itemCount;
    }

    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type;
        TextView tv_content;
        ImageView iv_icon;
        TextView tv_operate;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
