/*
 * Renders each relative as a list row and opens the settings or viewing screen for the tapped
 * relative. setData replaces the adapter's own list in place, and getCount follows that list.
 * getView reuses a recycled row through its ViewHolder tag, then binds the name, relation text,
 * avatar and button listeners. It resets every view it touches, because a recycled row still
 * carries the previous row's state.
 */
package com.dalvilia.nianyi.ui.my.nxnotify;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.my.looknotify.LookNotifyActivity;
import com.dalvilia.nianyi.ui.my.nxnotifysetting.NotifySettingActivity;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.List;

public class NXNotifyListAdapter extends BaseAdapter {
    private Context mContext;
    private List<NXNotifyBean> mData;

    public NXNotifyListAdapter(Context context, List<NXNotifyBean> dataList) {
        mContext = context;
        mData = dataList;
    }

    /**
     * The caller must pass a list other than the one the adapter holds, since that list is cleared
     * before the copy.
     */
    public void setData(List<NXNotifyBean> dataList) {
        mData.clear();
        mData.addAll(dataList);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated against parent for layout params but not attached, because the ListView
            // adds the returned view itself.
            final View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_nx_notify_list, parent, false);
            holder = new ViewHolder();
            holder.ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            holder.tvName = (TextView) itemView.findViewById(R.id.tv_name);
            holder.tvAppellation = (TextView) itemView.findViewById(R.id.tv_appellation);
            holder.tvSetting = (TextView) itemView.findViewById(R.id.tv_setting);
            holder.tvLook = (TextView) itemView.findViewById(R.id.tv_look);
            itemView.setTag(holder);
            convertView = itemView;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the click listeners created below refer to this row's relative, not to whatever
        // the recycled view shows later.
        final NXNotifyBean dataBean = mData.get(position);
        if (dataBean != null) {
            holder.tvName.setText(dataBean.getRelativeName());
            // Shows "关系：" plus the appellation. A blank appellation sets empty text, so a recycled
            // row does not keep the previous relation.
            if (!TextUtils.isEmpty(dataBean.getAppellation())) {
                holder.tvAppellation.setText("关系：" + dataBean.getAppellation());
            } else {
                holder.tvAppellation.setText("");
            }
            if (!TextUtils.isEmpty(dataBean.getAvatarUrl())) {
                // A value without the "http" prefix is treated as a mipmap name in this package.
                if (dataBean.getAvatarUrl().startsWith("http")) {
                    // For remote images the placeholder depends on sex: "WOMAN" gets one image,
                    // anything else the other.
                    if ("WOMAN".equals(dataBean.getSex())) {
                        GlideUtils.loadCircleImage(mContext, dataBean.getAvatarUrl(), holder.ivHead, R.mipmap.qinyou_zhanweitunv2,80);
                    } else {
                        GlideUtils.loadCircleImage(mContext, dataBean.getAvatarUrl(), holder.ivHead, R.mipmap.qinyou_zhanweitunnan2,80);
                    }
                } else {
                    // getIdentifier returns 0 when no mipmap has this name.
                    // Loaded through Glide so a pending remote load on this recycled view is replaced.
                    GlideUtils.loadCircleResImage(mContext, holder.ivHead,
                            mContext.getResources().getIdentifier(dataBean.getAvatarUrl(), "mipmap", mContext.getPackageName()), 80
                    );
                }
            } else {
                // With no avatar value, the sex-based placeholder itself is shown as the avatar.
                if ("WOMAN".equals(dataBean.getSex())) {
                    GlideUtils.loadCircleResImage(mContext, holder.ivHead, R.mipmap.qinyou_zhanweitunv2,80);
                } else {
                    GlideUtils.loadCircleResImage(mContext, holder.ivHead, R.mipmap.qinyou_zhanweitunnan2,80);
                }
            }
            // The button is set visible or gone in both branches, so recycled rows never keep a
            // stale state.
            if (dataBean.isRemind()) {// 已设置提醒，显示查看按钮
                holder.tvLook.setVisibility(View.VISIBLE);
                holder.tvLook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LookNotifyActivity.startActivity(mContext, dataBean.getRelativeId(), dataBean.getDead());
                    }
                });
            } else {
                holder.tvLook.setVisibility(View.GONE);
            }
            // The settings button is bound on every row, whatever the reminder state.
            holder.tvSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NotifySettingActivity.startActivity(mContext, dataBean.getRelativeId(), dataBean.getDead());
                }
            });
        }
        return convertView;
    }

    /**
     * Caches the row's child views on its tag, so they are found once per inflation rather than on
     * each bind.
     */
    class ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvAppellation;
        TextView tvSetting;
        TextView tvLook;
    }
}
