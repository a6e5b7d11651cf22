/*
 * Fills a ListView with one row per LikePersonBean from a list the caller owns, so changes to that
 * list appear once the caller notifies the adapter. Each row shows the name, birthplace, creator
 * name and a sex label, and loads an avatar with a placeholder chosen by sex. Taps on a row's bind
 * view are reported back through onClickListener with that row's position. Rows are recycled
 * through a ViewHolder kept in each view's tag.
 */
package com.dalvilia.nianyi.ui.memorial.looklikeperson;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.List;

public class LikePersonAdapter extends BaseAdapter {

    /**
     * The caller's own list is stored here, and getCount and getView read it directly, so it must
     * not be null.
     */
    private List<LikePersonBean> mData;
    private Context             context;
    private onClickListener     clickListener;

    public LikePersonAdapter(Context context, List<LikePersonBean> data, onClickListener clickListener) {
        this.context = context;
        mData = data;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh view is inflated and has its children looked up; a recycled convertView
        // already carries its holder in the tag set below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_like_person_adapter, parent, false);
            holder = new ViewHolder();
            holder.iv_avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_sex = (TextView) convertView.findViewById(R.id.tv_sex);
            holder.tv_create_person = (TextView) convertView.findViewById(R.id.tv_create_person);
            holder.tv_birth_place = (TextView) convertView.findViewById(R.id.tv_birth_place);
            holder.tv_bind = (TextView) convertView.findViewById(R.id.tv_bind);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LikePersonBean dataBean = mData.get(position);

        holder.tv_name.setText(dataBean.getRelativeName());
        holder.tv_birth_place.setText(dataBean.getBirthplaceName());

        // Any sex value other than exactly "WOMAN", null included, gets the male label; the same
        // test picks the avatar placeholder below.
        if ("WOMAN".equals(dataBean.getSex())) {
            holder.tv_sex.setText(R.string.qianyou_nv);
        } else {
            holder.tv_sex.setText(R.string.qianyou_nan);
        }
        holder.tv_create_person.setText(dataBean.getCreateUserName());

        // With a URL, the sex-based placeholder shows while the image loads at 160 by 160; with an
        // empty or null URL only the placeholder is loaded.
        if (!TextUtils.isEmpty(dataBean.getAvatarUrl())) {
            if ("WOMAN".equals(dataBean.getSex())) {
                GlideUtils.loadImage(context, dataBean.getAvatarUrl(), holder.iv_avatar, R.mipmap.jinianguan_zhanwei_02, 160, 160);
            } else {
                GlideUtils.loadImage(context, dataBean.getAvatarUrl(), holder.iv_avatar, R.mipmap.jinianguan_zhanwei_01, 160, 160);
            }
        } else {
            if ("WOMAN".equals(dataBean.getSex())) {
                GlideUtils.loadResImage(context, holder.iv_avatar, R.mipmap.jinianguan_zhanwei_02, 160, 160);
            } else {
                GlideUtils.loadResImage(context, holder.iv_avatar, R.mipmap.jinianguan_zhanwei_01, 160, 160);
            }
        }

        // A new listener is set on every bind, so a recycled row reports its current position
        // rather than the one it was first built for.
        holder.tv_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onBind(position);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView iv_avatar;
        TextView  tv_name, tv_sex, tv_create_person, tv_birth_place, tv_bind;

    }

    /**
     * Callback for a tap on a row's bind view; pos is the adapter position of that row.
     */
    public interface onClickListener {
        void onBind(int pos);
    }
}
