/*
 * RecyclerView adapter that fills each item_similar row with a similar-family bean: avatar, name,
 * sex, creator name and birthplace. It passes the item click listener to BaseRecyclerViewAdapter
 * and supplies only the row layout, the per-row binding and an empty-state layout.
 */
package com.dalvilia.nianyi.ui.index.similarfamily;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.ui.index.entity.SerarchFamilyBean;
import com.dalvilia.nianyi.ui.index.userdetail.UserDetailActivity;
import com.dalvilia.nianyi.widget.CircleImageView;

public class SimilarAdapter extends BaseRecyclerViewAdapter<SerarchFamilyBean> {
    private bindFamilyListenner listenner;

    public SimilarAdapter(Context context, OnItemClickListner onItemClickListner) {
        super(context, onItemClickListner);

    }


    @Override
    protected int initLayoutInflater() {
        return R.layout.item_similar;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final SerarchFamilyBean data, final int position) {
        CircleImageView iv_avatar = (CircleImageView) holder.getView(R.id.iv_avatar);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_sex = (TextView) holder.getView(R.id.tv_sex);
        TextView tv_create_person = (TextView) holder.getView(R.id.tv_create_person);
        TextView tv_birth_place = (TextView) holder.getView(R.id.tv_birth_place);
        TextView tv_bind = (TextView) holder.getView(R.id.tv_bind);
        // The avatar has three cases. A URI starting with http is loaded by Picasso, with a
        // sex-based placeholder on failure. Any other nonempty string is taken as a mipmap
        // resource name and resolved with getIdentifier. An empty value shows the placeholder
        // directly.
        if (!TextUtils.isEmpty(data.getAvatarUri())) {
            if (data.getAvatarUri().startsWith("http")) {
                Picasso.with(mContext).load(data.getAvatarUri())
                        .error("MAN".equals(data.getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv)
                        .into(iv_avatar);
            } else {
                // getIdentifier returns 0 when no mipmap has that name, so an unknown name yields
                // no valid resource id.
                iv_avatar.setImageResource(mContext.getResources().getIdentifier(data.getAvatarUri(), "mipmap", mContext.getPackageName()));
            }
        } else {
            iv_avatar.setImageResource("MAN".equals(data.getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv);
        }
        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the avatar opens the detail screen, and both ids are turned into strings
                // by concatenating them with an empty string.
                UserDetailActivity.startActivity(mContext, data.getUserId() + "", data.getNxId() + "");

            }
        });
        tv_name.setText(data.getName());
        tv_sex.setText("MAN".equals(data.getSex()) ? R.string.qianyou_nan : R.string.qianyou_nv);
        tv_create_person.setText(data.getCreatedByUserName());
        // An empty or missing birthplace shows the memorial_unknow text instead.
        if (!TextUtils.isEmpty(data.getBirthplaceName())) {
            tv_birth_place.setText(data.getBirthplaceName());
        } else {
            tv_birth_place.setText(mContext.getResources().getString(R.string.memorial_unknow));
        }

    }

    @Override
    protected int setEmptyView() {
        return R.layout.layout_empty_view;
    }

    public void setListenner(bindFamilyListenner listenner) {
        this.listenner = listenner;
    }

    /**
     * Callback that receives the adapter position of the row to bind; it is registered through
     * setListenner.
     */
    public interface bindFamilyListenner {
        void bindFamily(int position);
    }
}
