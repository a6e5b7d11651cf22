/*
 * Backs a list view of SerarchFamilyBean search results, each row showing an avatar, name, sex,
 * the user who created the record, and birthplace. getView inflates item_net_person_list only for
 * a fresh row, caches the five child views in a ViewHolder set as the tag, and rebinds them on
 * reuse. The avatar is chosen from a URL, a mipmap resource name or a sex-based placeholder. Empty
 * creator and birthplace values are replaced with fixed fallback text. The list given to the
 * constructor is kept by reference.
 */
package com.dalvilia.nianyi.ui.index.serachfamily;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.index.entity.SerarchFamilyBean;

import java.util.List;

public class NetPersonListAdapter extends BaseAdapter {
    private Context context;
    private List<SerarchFamilyBean> mData;

    public NetPersonListAdapter(Context context, List<SerarchFamilyBean> data){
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
        // Each row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_net_person_list, parent, false);
            holder = new ViewHolder();
            holder.iv_avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_sex = (TextView) convertView.findViewById(R.id.tv_sex);
            holder.tv_create_person = (TextView) convertView.findViewById(R.id.tv_create_person);
            holder.tv_birth_place = (TextView) convertView.findViewById(R.id.tv_birth_place);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        SerarchFamilyBean searchFamilyBean = mData.get(position);
        // A null bean leaves every view of a recycled row showing the previous person's data.
        if(searchFamilyBean != null){
            // An avatar beginning with http is fetched as a URL, while any other non-empty value
            // is resolved as a mipmap resource name in this package, and a name that is not found
            // resolves to id 0.
            if(!TextUtils.isEmpty(searchFamilyBean.getAvatarUri())){
                if(searchFamilyBean.getAvatarUri().startsWith("http")){
                    Glide.with(context).load(searchFamilyBean.getAvatarUri()).into(holder.iv_avatar);
                }else {
                    int resId = context.getResources().getIdentifier(searchFamilyBean.getAvatarUri(), "mipmap", context.getPackageName());
                    Glide.with(context).load(resId).into(holder.iv_avatar);

                }
            }else{
                // With no avatar, sex MAN picks the first placeholder and any other value,
                // including null, picks the second.
                Glide.with(context).load("MAN".equals(searchFamilyBean.getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv).into(holder.iv_avatar);
            }
            holder.tv_name.setText(searchFamilyBean.getName());
            // Only the exact string MAN shows 男, so null, an empty string or any other value shows
            // 女.
            String sex = "MAN".equals(searchFamilyBean.getSex())? "男" : "女";
            holder.tv_sex.setText(sex);
            // Each text field is set on both branches, so a recycled row never keeps a stale
            // creator or birthplace: an empty creator shows 未知 and an empty birthplace shows
            // 出生地未知.
            if(!TextUtils.isEmpty(searchFamilyBean.getCreatedByUserName())){
                holder.tv_create_person.setText(searchFamilyBean.getCreatedByUserName());
            }else{
                holder.tv_create_person.setText("未知");
            }
            if(!TextUtils.isEmpty(searchFamilyBean.getBirthplaceName())){
                holder.tv_birth_place.setText(searchFamilyBean.getBirthplaceName());
            }else{
                holder.tv_birth_place.setText("出生地未知");
            }
        }
        return convertView;
    }

    /**
     * Caches one row's five child views so findViewById runs only when the row is inflated.
     */
    class ViewHolder{
        TextView tv_name;
        ImageView iv_avatar;
        TextView tv_sex;
        TextView tv_create_person;
        TextView tv_birth_place;
    }
}
