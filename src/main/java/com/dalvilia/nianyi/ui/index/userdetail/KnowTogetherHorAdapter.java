/*
 * Shows each KnowPersonBean in a list as a single avatar image in a horizontal RecyclerView. The
 * caller's list is used directly and never copied, so getItemCount and binding always reflect its
 * current contents. When the avatar value is empty, a placeholder matching the person's sex is
 * shown instead.
 */
package com.dalvilia.nianyi.ui.index.userdetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.List;

public class KnowTogetherHorAdapter extends RecyclerView.Adapter<KnowTogetherHorAdapter.ViewHolder> {

    private Context context;
    private List<KnowPersonBean> mData;

    public KnowTogetherHorAdapter(Context context, List<KnowPersonBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public KnowTogetherHorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_know_together_hor, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The image view is looked up once, when the holder is created, so that binding a recycled
        // row needs no findViewById call.
        holder.ivHead = view.findViewById(R.id.iv_head);
        return holder;
    }

    @Override
    public void onBindViewHolder(final KnowTogetherHorAdapter.ViewHolder holder, final int position) {
        final KnowPersonBean bean = mData.get(position);
        if (!TextUtils.isEmpty(bean.getAvatarUri())) {
            // Values beginning with "http" are loaded through Glide as a circle with a sex-based
            // placeholder. Any other non-empty value is treated as the name of a mipmap resource
            // in this app's package.
            if (bean.getAvatarUri().startsWith("http")) {
                if ("WOMAN".equals(bean.getSex())) {
                    GlideUtils.loadCircleImage(context, bean.getAvatarUri(), holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 60);
                } else {
                    GlideUtils.loadCircleImage(context, bean.getAvatarUri(), holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 60);
                }
            } else {
                // getIdentifier returns 0 when no mipmap with that name exists, so an unknown name
                // resolves to resource id 0 and is not reported as an error.
                holder.ivHead.setImageResource(context.getResources().getIdentifier(bean.getAvatarUri(), "mipmap", context.getPackageName()));
            }

        } else {
            // With no avatar, the placeholder is set directly, without Glide's circle crop, unlike
            // the network branch above.
            if ("WOMAN".equals(bean.getSex())) {
                holder.ivHead.setImageResource(R.mipmap.qinyou_zhanweitunv2);
            } else {
                holder.ivHead.setImageResource(R.mipmap.qinyou_zhanweitunnan2);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivHead;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
