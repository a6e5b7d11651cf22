/*
 * Shows a horizontal row of circular avatars, one per KnowPersonBean in the supplied list.
 * onCreateViewHolder inflates the item layout and caches its image view in the holder.
 * onBindViewHolder picks an image source for each person from the avatar string and sex.
 */
package com.dalvilia.nianyi.ui.index.possibleknowdetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.index.userdetail.KnowPersonBean;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.List;

public class KnowTogetherDetailHorAdapter extends RecyclerView.Adapter<KnowTogetherDetailHorAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so later changes to the caller's list appear once the adapter
     * is notified.
     */
    private List<KnowPersonBean> mData;

    public KnowTogetherDetailHorAdapter(Context context, List<KnowPersonBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_know_detail_together_hor, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Finding the image view once here spares a lookup on every bind.
        holder.ivHead = view.findViewById(R.id.iv_head);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        KnowPersonBean bean=mData.get(position);
        // There are three cases. An empty or null avatar uses a sex placeholder, a value starting
        // with "http" is loaded remotely, and anything else is taken as the name of a bundled
        // mipmap.
        if (!TextUtils.isEmpty(bean.getAvatarUri())) {
            if (bean.getAvatarUri().startsWith("http")) {
                // Only the exact string "WOMAN" selects the woman placeholder, and any other
                // value, including null, selects the other one.
                if ("WOMAN".equals(bean.getSex())) {
                    GlideUtils.loadCircleImage(context,bean.getAvatarUri(),holder.ivHead,R.mipmap.qinyou_zhanweitunv2 );
                } else {
                    GlideUtils.loadCircleImage(context,bean.getAvatarUri(),holder.ivHead,R.mipmap.qinyou_zhanweitunnan2 );
                }
            } else {
                // getIdentifier returns 0 when no mipmap of that name exists in the app package.
                holder.ivHead.setImageResource(context.getResources().getIdentifier(bean.getAvatarUri(), "mipmap", context.getPackageName()));
            }
        } else {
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
