/*
 * Renders relative-search results as rows of the item_match layout. bindData fills in the avatar,
 * name, sex, creator and birthplace for each SerarchFamilyBean. setEmptyView supplies the layout
 * shown when the list is empty. A bindFamilyListenner can be stored through setListenner.
 */
package com.dalvilia.nianyi.ui.index.matchfriend;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.ui.index.entity.SerarchFamilyBean;
import com.dalvilia.nianyi.utils.GlideUtils;

/**
 * Explain: 搜索亲友匹配详情
 */
public class MatchAdapter extends BaseRecyclerViewAdapter<SerarchFamilyBean> {
    private bindFamilyListenner listenner;

    public MatchAdapter(Context context, OnItemClickListner itemClickListner) {
        super(context, itemClickListner);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.item_match;
    }

    /**
     * Sex drives both the placeholder and the label. Only the exact string "MAN" selects the male
     * image and text; "WOMAN", null or any other value gets the female ones.
     */
    @Override
    protected void bindData(BaseViewHolder holder, SerarchFamilyBean data, int position) {
        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_sex = holder.getView(R.id.tv_sex);
        TextView tv_create_person = holder.getView(R.id.tv_create_person);
        TextView tv_birth_place = holder.getView(R.id.tv_birth_place);
        TextView tv_bind = holder.getView(R.id.tv_bind);

        // With an avatar URI, the image is loaded as a circle over the sex placeholder. Without
        // one, the placeholder resource itself is shown as a circle.
        if (!TextUtils.isEmpty(data.getAvatarUri())) {
            GlideUtils.loadCircleImage(mContext, data.getAvatarUri(), iv_avatar, "MAN".equals(data.getSex()) ? R.mipmap.qinyou_zhanweitunan
                    : R.mipmap.qinyou_zhanweitunv, 80);
        } else {
            GlideUtils.loadCircleResImage(mContext, iv_avatar, "MAN".equals(data.getSex()) ? R.mipmap.qinyou_zhanweitunan
                    : R.mipmap.qinyou_zhanweitunv, 80);
        }

        tv_name.setText(data.getName());
        tv_sex.setText("MAN".equals(data.getSex()) ? R.string.qianyou_nan : R.string.qianyou_nv);
        tv_create_person.setText(data.getCreatedByUserName());
        // A null or empty birthplace name shows a fixed unknown-birthplace text instead.
        if (!TextUtils.isEmpty(data.getBirthplaceName())) {
            tv_birth_place.setText(data.getBirthplaceName());
        } else {
            tv_birth_place.setText("出生地:未知");
        }
    }

    public void setListenner(bindFamilyListenner listenner) {
        this.listenner = listenner;
    }

    @Override
    protected int setEmptyView() {
        return R.layout.layout_empty_view;
    }

    public interface bindFamilyListenner {
        void bindFamily(int position);
    }
}
