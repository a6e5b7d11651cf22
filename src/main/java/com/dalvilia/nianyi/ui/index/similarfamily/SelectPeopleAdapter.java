/*
 * List adapter for choosing family members, where each row shows a bean's avatar, name, sex and a
 * check mark. Selection lives on the beans themselves through isSelect and setSelect, so tapping a
 * row flips that flag and notifyDataSetChanged redraws the list. getSelectedItem later walks the
 * same beans and collects the nxIds of the selected ones.
 */
package com.dalvilia.nianyi.ui.index.similarfamily;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.index.entity.SerarchFamilyBean;
import com.dalvilia.nianyi.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SelectPeopleAdapter extends BaseAdapter {
    private Context context;
    private List<SerarchFamilyBean> dataList;
    private List<Long> ids = new ArrayList<>();


    public SelectPeopleAdapter(Context context, List<SerarchFamilyBean> dataList) {
        this.context = context;
        // The list is stored as given, so selection flags set here are visible to any other code
        // holding the same beans.
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_choose_family, null);
            holder = new ViewHolder();
            holder.llRoot = (LinearLayout) convertView.findViewById(R.id.ll_root);
            holder.userIcon = (CircleImageView) convertView.findViewById(R.id.userIcon);
            holder.ivChoose = (ImageView) convertView.findViewById(R.id.iv_choose);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvSex = (TextView) convertView.findViewById(R.id.tv_sex);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SerarchFamilyBean serarchFamilyBean = dataList.get(position);
        // The click listener is set on every bind, not only on inflation, so that a recycled row
        // toggles the bean now at this position rather than the one it showed before.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serarchFamilyBean.isSelect()) {
                    serarchFamilyBean.setSelect(false);
                } else {
                    serarchFamilyBean.setSelect(true);
                }
                notifyDataSetChanged();
            }
        });
        if (serarchFamilyBean.isSelect()) {
            holder.ivChoose.setVisibility(View.VISIBLE);
        } else {
            holder.ivChoose.setVisibility(View.GONE);
        }
        // Only the exact string MAN selects the male label and placeholders; any other value,
        // including null, falls through to the female ones.
        holder.tvSex.setText("MAN".equals(serarchFamilyBean.getSex()) ? R.string.qianyou_nan : R.string.qianyou_nv);
        if (!TextUtils.isEmpty(serarchFamilyBean.getAvatarUri())) {
            // A nonempty avatar URI is loaded by Picasso, and the sex-based placeholder is shown
            // if the load fails.
            Picasso.with(context).load(serarchFamilyBean.getAvatarUri())
                    .error("MAN".equals(serarchFamilyBean.getSex()) ? R.mipmap.qinyou_zhanweitunnan2 : R.mipmap.qinyou_zhanweitunv2)
                    .into(holder.userIcon);
        } else {
            holder.userIcon.setImageResource("MAN".equals(serarchFamilyBean.getSex()) ? R.mipmap.qinyou_zhanweitunnan2 : R.mipmap.qinyou_zhanweitunv2);
        }
        holder.tvName.setText(serarchFamilyBean.getName());
        return convertView;
    }

    class ViewHolder {
        LinearLayout llRoot;
        CircleImageView userIcon;
        ImageView ivChoose;
        TextView tvName;
        TextView tvSex;
    }


    public List<Long> getSelectedItem() {
        // The same ids list is cleared and refilled on each call, so a list returned earlier
        // changes when this runs again. For example, if only the second and third beans are
        // selected, the result holds just those two nxIds, in list order.
        ids.clear();
        for (SerarchFamilyBean data : dataList) {
            if (data.isSelect()) {
                ids.add(data.getNxId());
            }
        }
        return ids;
    }
}
