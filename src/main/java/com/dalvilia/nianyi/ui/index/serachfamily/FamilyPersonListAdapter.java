/*
 * Backs a list view with one row per SerachFamilyDataBean, showing an avatar, the person's name,
 * and a line joining their relation to the user and their spouse. getView inflates
 * item_family_person_list only when no recycled row is supplied, and caches the child views in a
 * ViewHolder kept as the row's tag. Avatars are loaded through Glide from a URL, a named mipmap
 * resource, or a placeholder picked by sex. The caller's list is stored by reference, so its edits
 * show after notifyDataSetChanged.
 */
package com.dalvilia.nianyi.ui.index.serachfamily;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.index.entity.SerachFamilyDataBean;
import com.dalvilia.nianyi.widget.CircleImageView;

import java.util.List;

public class FamilyPersonListAdapter extends BaseAdapter{

    private Context context;
    private List<SerachFamilyDataBean> mData;

    public FamilyPersonListAdapter(Context context, List<SerachFamilyDataBean> data){
        this.context = context;
        this.mData = data;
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
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_family_person_list, parent, false);
            holder = new ViewHolder();
            holder.ivHead = (CircleImageView) convertView.findViewById(R.id.iv_head);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvSpouse = (TextView) convertView.findViewById(R.id.tv_spouse);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        SerachFamilyDataBean dataBean = mData.get(position);
        if(dataBean != null){
            // The avatar string is read two ways: a value starting with http is loaded as a URL,
            // and any other non-empty value is treated as a resource name.
            if(!TextUtils.isEmpty(dataBean.getAvatarUri())){
                if(dataBean.getAvatarUri().startsWith("http")){
                    Glide.with(context).load(dataBean.getAvatarUri()).into(holder.ivHead);
                }else{
                    // getIdentifier looks the string up as a mipmap resource name in this app's
                    // package and returns 0 when no such resource exists.
                    int resId = context.getResources().getIdentifier(dataBean.getAvatarUri(), "mipmap", context.getPackageName());
                    Glide.with(context).load(resId).into(holder.ivHead);
                }

            }else{
                // With no avatar, the value MAN selects the first placeholder image, and any other
                // sex value, null included, selects the second.
                Glide.with(context).load("MAN".equals(dataBean.getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv).into(holder.ivHead);
            }
            holder.tvName.setText(dataBean.getName());
            // For example, appellative 父亲 with spouse 李华 gives 与我关系：父亲  配偶：李华. With both empty the
            // text becomes blank, which also clears any text left on a recycled row.
            StringBuffer sbSpouse = new StringBuffer();
            if(!TextUtils.isEmpty(dataBean.getAppellative())){
                sbSpouse.append("与我关系：").append(dataBean.getAppellative()).append("  ");
            }
            if(!TextUtils.isEmpty(dataBean.getSpouseName())){
                sbSpouse.append("配偶：").append(dataBean.getSpouseName());
            }
            holder.tvSpouse.setText(sbSpouse.toString());
        }
        return convertView;
    }

    /**
     * Holds one row's avatar, name and relation views so they are looked up only when the row is
     * first inflated.
     */
    class ViewHolder{
        CircleImageView ivHead;
        TextView tvName;
        TextView tvSpouse;
    }
}
