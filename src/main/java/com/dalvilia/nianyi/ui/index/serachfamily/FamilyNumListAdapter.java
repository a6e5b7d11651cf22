/*
 * Backs a list view with one row per SerachFamilyDataBean, showing a generation label from
 * getAlgebra and a head count from getPersonNum. getView inflates item_family_num_list only when
 * no recycled row is passed in. It keeps that row's child views in a ViewHolder stored as the view
 * tag and reuses them on later calls. The constructor stores the caller's list reference directly,
 * so later changes to it appear after notifyDataSetChanged.
 */
package com.dalvilia.nianyi.ui.index.serachfamily;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.index.entity.SerachFamilyDataBean;

import java.util.List;

public class FamilyNumListAdapter extends BaseAdapter{

    private Context context;
    private List<SerachFamilyDataBean> mData;

    public FamilyNumListAdapter(Context context, List<SerachFamilyDataBean> data){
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
        // Every row reports id 0, whatever its position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means there is no recycled row, so one is inflated with attachToRoot
        // false, because the ListView attaches it itself.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_family_num_list, parent, false);
            holder = new ViewHolder();
            holder.relCheck = (RelativeLayout) convertView.findViewById(R.id.rel_checked);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_checked_name);
            holder.tvNum = (TextView) convertView.findViewById(R.id.tv_checked_num);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        SerachFamilyDataBean dataBean = mData.get(position);
        // A null entry skips both setText calls, so a recycled row keeps the text it showed
        // before.
        if(dataBean != null){
            StringBuffer buffer = new StringBuffer();
            // For example, algebra 3 gives the label 第3代, and a person count of 5 gives 5人 on the
            // next line.
            buffer.append("第").append(dataBean.getAlgebra()).append("代");
            holder.tvName.setText(buffer.toString());
            holder.tvNum.setText(dataBean.getPersonNum()+"人");
        }
        return convertView;
    }

    /**
     * Holds one row's child views so findViewById runs once per inflated row rather than on every
     * bind.
     */
    class ViewHolder{
        RelativeLayout relCheck;
        TextView tvName;
        TextView tvNum;
    }
}
