/*
 * Binds a list of life stories to rows of item_dead_info, each showing a name, the content, a
 * creation time and a round avatar. getView reuses recycled rows through a ViewHolder stored in
 * the view tag, so the child lookups run once per inflated row. The avatar comes from one of three
 * sources: a web address loaded through GlideUtils, a bare mipmap resource name, or a placeholder
 * chosen by sex when the field is empty.
 */
package com.dalvilia.nianyi.ui.memorial.deadinfo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.CircleImageView;

import java.util.List;

public class DeadInfoAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied; the owner edits this same list and then calls
     * notifyDataSetChanged.
     */
    private List<LifeStoryBean> dataList;

    public DeadInfoAdapter(Context context, List<LifeStoryBean> list) {
        this.context = context;
        this.dataList = list;
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids move when items are inserted above a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // No recycled row is available, so a new one is inflated and its child views are cached
        // once in the holder.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_dead_info, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.item_content = (TextView) convertView.findViewById(R.id.item_content);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.id_user_icon = (CircleImageView) convertView.findViewById(R.id.id_user_icon);

            convertView.setTag(viewHolder);
        } else {
            // A recycled row brings the holder set above. Every field is rebound below, so nothing
            // from the previous item survives.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        LifeStoryBean infoBean = dataList.get(position);
        viewHolder.tv_name.setText(infoBean.getName());
        viewHolder.item_content.setText(infoBean.getContent());
        viewHolder.tv_time.setText(infoBean.getGmtCreate());
        if (!TextUtils.isEmpty(infoBean.getAvatarUri())) {
            // A value starting with http is loaded from the network, with the sex-based
            // placeholder passed along.
            if (infoBean.getAvatarUri().startsWith("http")) {
                // Because the constant comes first, a null sex picks the other placeholder instead
                // of failing.
                if ("WOMAN".equals(infoBean.getSex())) {
                    GlideUtils.loadCircleImage(context, infoBean.getAvatarUri(), viewHolder.id_user_icon,
                            R.mipmap.qinyou_zhanweitunv2, 40);
                } else {
                    GlideUtils.loadCircleImage(context, infoBean.getAvatarUri(), viewHolder.id_user_icon,
                            R.mipmap.qinyou_zhanweitunnan2, 40);
                }
            } else {
                // Any other non-empty value is treated as the name of a mipmap resource in this
                // app's package and resolved with getIdentifier.
                viewHolder.id_user_icon.setImageResource(context.getResources()
                        .getIdentifier(infoBean.getAvatarUri(), "mipmap", context.getPackageName()));
            }

        } else {
            // With no avatar, the sex-based placeholder is drawn round through GlideUtils, just as
            // in the network case.
            if ("WOMAN".equals(infoBean.getSex())) {
                GlideUtils.loadCircleResImage(context, viewHolder.id_user_icon, R.mipmap.qinyou_zhanweitunv2, 40);
            } else {
                GlideUtils.loadCircleResImage(context, viewHolder.id_user_icon, R.mipmap.qinyou_zhanweitunnan2, 40);
            }
        }

        return convertView;
    }

    class ViewHolder {
        TextView tv_time;
        TextView item_content;
        TextView tv_name;
        CircleImageView id_user_icon;
    }
}
