/*
 * Binds a list of CommentListBean items to rows of item_memorial_comment in a RecyclerView.
 * onCreateViewHolder inflates a row and caches its five child views in a ViewHolder, and
 * onBindViewHolder fills those views from the item at that position. The list passed in is held by
 * reference, so its owner can add or clear items and then call notifyDataSetChanged. Tapping a row
 * opens CommentDetailActivity with that row's item.
 */
package com.dalvilia.nianyi.ui.memorial.comment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.memorial.commentdetail.CommentDetailActivity;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.CircleImageView;

import java.io.Serializable;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    private Context context;
    private List<CommentListBean> dataList;

    /**
     * Keeps the caller's list itself, not a copy. getItemCount and onBindViewHolder read it live,
     * so every change made to it elsewhere must be followed by a notify call on this adapter.
     */
    public CommentAdapter(Context context, List<CommentListBean> dataList) {
        this.context = context;
        this.dataList = dataList;


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_memorial_comment, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        holder.circleImageView = (CircleImageView) view.findViewById(R.id.id_user_icon);
        holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
        holder.tv_content = (TextView) view.findViewById(R.id.tv_content);
        holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
        holder.tv_rely = (TextView) view.findViewById(R.id.tv_rely);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CommentListBean commentListBean = dataList.get(position);
        holder.tv_time.setText(commentListBean.getGmtCreate());
        holder.tv_name.setText(commentListBean.getName());
        holder.tv_content.setText(commentListBean.getContent());
        // Builds the text as the count, then the reply string resource, then a full-width colon;
        // for example, a reply count of 3 gives "3", followed by that string and "：".
        holder.tv_rely.setText(commentListBean.getReplyCount()+context.getResources().getString(R.string.user_data_reply)+"：");
        // Picks the avatar: a non-empty value starting with "http" is loaded as a remote image,
        // and any other non-empty value is used as the name of a mipmap resource in this package.
        // An empty value shows a placeholder chosen by sex, where only the exact string "WOMAN"
        // selects qinyou_zhanweitunv2.
        if(!TextUtils.isEmpty(commentListBean.getAvatarUri())){

            if(commentListBean.getAvatarUri().startsWith("http")){
                // Uses the same sex test as the empty-avatar branch to pick the resource that is
                // handed to GlideUtils along with the URL.
                if("WOMAN".equals(commentListBean.getSex())){
                    GlideUtils.loadCircleImage(context,commentListBean.getAvatarUri(),holder.circleImageView,R.mipmap.qinyou_zhanweitunv2,50);
                }else{
                    GlideUtils.loadCircleImage(context,commentListBean.getAvatarUri(),holder.circleImageView,R.mipmap.qinyou_zhanweitunnan2,50);
                }        } else {
                // getIdentifier resolves the avatar string as a mipmap resource name at run time,
                // so the stored value must match a mipmap bundled in this package.
                holder.circleImageView.setImageResource(context.getResources().getIdentifier(commentListBean.getAvatarUri(), "mipmap",context.getPackageName()));
            }
        }else{
            if("WOMAN".equals(commentListBean.getSex())){
                GlideUtils.loadCircleResImage(context,holder.circleImageView,R.mipmap.qinyou_zhanweitunv2,50);
            }else{
                GlideUtils.loadCircleResImage(context,holder.circleImageView,R.mipmap.qinyou_zhanweitunnan2,50);
            }
        }

        // Sets a new listener on every bind, replacing the one left by the row's previous item.
        // The Serializable cast requires the CommentListBean instance to be Serializable, or the
        // click throws ClassCastException.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommentDetailActivity.class);
                intent.putExtra("data", (Serializable) dataList.get(position));
                context.startActivity(intent);
            }
        });
    }





    /**
     * Returns the position as the id, so an id follows the row's place in the list rather than the
     * comment shown in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView circleImageView;
        TextView tv_time;
        TextView tv_name;
        TextView tv_content;
        TextView tv_rely;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }



}
