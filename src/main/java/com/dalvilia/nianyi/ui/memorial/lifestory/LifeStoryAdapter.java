/*
 * Renders each life story as a card with time, author name, avatar and text. Edit and delete
 * controls appear only on stories whose userId equals the cached user_id. The list passed to the
 * constructor is kept by reference, so the owning activity changes it and then calls
 * notifyDataSetChanged. Taps on the controls go to the OnClickListener supplied through
 * setOnClickListener, which decides what edit and delete do.
 */
package com.dalvilia.nianyi.ui.memorial.lifestory;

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
import com.dalvilia.nianyi.ui.memorial.deadinfo.LifeStoryBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.LinkedList;
import java.util.List;

public class LifeStoryAdapter extends RecyclerView.Adapter<LifeStoryAdapter.ViewHolder> {
    /**
     * Replaced by the list given to the constructor.
     */
    List<LifeStoryBean> mData = new LinkedList<>();

    Context context;
    OnClickListener onClickListener;

    public LifeStoryAdapter(Context context, List<LifeStoryBean> data) {
        this.context = context;
        mData = data;
    }

    @Override
    public LifeStoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Child views are looked up once here and kept in the holder, so binding does not search
        // the view tree again.
        View view = LayoutInflater.from(context).inflate(R.layout.item_life_story, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
        holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
        holder.iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
        holder.tv_content = (TextView) view.findViewById(R.id.tv_content);
        holder.ll_operate = (LinearLayout) view.findViewById(R.id.ll_operate);
        holder.ll_edit = (LinearLayout) view.findViewById(R.id.ll_edit);
        holder.ll_delete = (LinearLayout) view.findViewById(R.id.ll_delete);
        holder.view_hor = view.findViewById(R.id.view_hor);
        return holder;
    }

    @Override
    public void onBindViewHolder(LifeStoryAdapter.ViewHolder holder, int position) {
        LifeStoryBean bean = mData.get(position);
        if (bean != null) {
            holder.tv_time.setText(bean.getGmtCreate());
            holder.tv_name.setText(bean.getName());
            holder.tv_content.setText(bean.getContent());
            // The avatar source is chosen three ways. A value starting with "http" is loaded as a
            // circular image with a placeholder picked by sex. Any other non-empty value is used
            // as the name of a mipmap resource in this package. An empty value shows the sex-based
            // placeholder itself.
            if (!TextUtils.isEmpty(bean.getAvatarUri())) {
                if (bean.getAvatarUri().startsWith("http")) {
                    // Only the exact string "WOMAN" selects the first placeholder. Any other sex
                    // value, including null, gets the second.
                    if ("WOMAN".equals(bean.getSex())) {
                        GlideUtils.loadCircleImage(context, bean.getAvatarUri(), holder.iv_icon, R.mipmap.qinyou_zhanweitunv2, 40);
                    } else {
                        GlideUtils.loadCircleImage(context, bean.getAvatarUri(), holder.iv_icon, R.mipmap.qinyou_zhanweitunnan2, 40);
                    }
                } else {
                    // getIdentifier returns 0 when no mipmap has that name.
                    holder.iv_icon.setImageResource(context.getResources().getIdentifier(bean.getAvatarUri(), "mipmap", context.getPackageName()));
                }
            } else {
                if ("WOMAN".equals(bean.getSex())) {
                    GlideUtils.loadCircleResImage(context, holder.iv_icon, R.mipmap.qinyou_zhanweitunv2, 40);
                } else {
                    GlideUtils.loadCircleResImage(context, holder.iv_icon, R.mipmap.qinyou_zhanweitunnan2, 40);
                }
            }

            // The cast requires view_hor's parent in item_life_story to be a RelativeLayout. The
            // top margin is getPx(35.0F) when the operation row shows and getPx(20.0F) when it is
            // gone.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.view_hor.getLayoutParams();

            // Controls appear only when the cached user_id equals the story's userId. A null
            // userId never matches.
            if (CacheUtils.getString("user_id", "").equals(bean.getUserId())) {
                holder.ll_operate.setVisibility(View.VISIBLE);
                params.setMargins(0, CommonUtil.getPx(35.0F), 0, 0);
                // Listeners are set on every bind of an owned story. For other stories the row is
                // GONE, so listeners left on a recycled holder cannot be tapped.
                holder.ll_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // setOnClickListener must have been called before the user taps, because
                        // onClickListener is used here without a check.
                        onClickListener.onDelete(bean);
                    }
                });
                holder.ll_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickListener.onEdit(bean);
                    }
                });
            } else {
                holder.ll_operate.setVisibility(View.GONE);
                params.setMargins(0, CommonUtil.getPx(20.0F), 0, 0);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_name;
        ImageView iv_icon;
        TextView tv_content;
        LinearLayout ll_operate;
        LinearLayout ll_edit;
        LinearLayout ll_delete;
        View view_hor;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callbacks for the owner-only controls. Each one receives the story bound to that row.
     */
    public interface OnClickListener {
        void onDelete(LifeStoryBean bean);

        void onEdit(LifeStoryBean bean);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
