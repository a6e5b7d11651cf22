/*
 * List adapter that draws each StyleBean as a card with a thumbnail, a title, a usage count and a
 * badge that shows only for systemType 1. Rows are recycled through a ViewHolder kept in the
 * view's tag, and items are read straight from the list passed to the constructor.
 */
package com.dalvilia.nianyi.ui.memorial.memorialstyle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.List;

public class StyleAdapter extends BaseAdapter {
    private Context context;
    private List<StyleBean> dataList;
    private String selectId;

    /**
     * The list is kept by reference, so changes to it appear after the adapter is notified; a null
     * list makes getCount throw.
     */
    public StyleAdapter(Context context, List<StyleBean> data) {
        this.context = context;
        this.dataList = data;

    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // New rows are inflated and their child views looked up once. Recycled rows reuse the
        // holder from the tag, so findViewById runs only when a row is first created.
        if (view == null) {
            view = View.inflate(context, R.layout.item_style, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_number = (TextView) view.findViewById(R.id.tv_number);
            holder.iv_bg = (ImageView) view.findViewById(R.id.iv_bg);
            holder.iv_stuse = (ImageView) view.findViewById(R.id.iv_stuse);
            holder.iv_vip = (ImageView) view.findViewById(R.id.iv_vip);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        StyleBean styleBean = dataList.get(i);
        if (styleBean.getSystemType() == 1) {
            holder.iv_vip.setVisibility(View.VISIBLE);
        } else {
            holder.iv_vip.setVisibility(View.GONE);
        }
        holder.tv_name.setText(styleBean.getTitle());
        if (!TextUtils.isEmpty(styleBean.getThumbnailUrl())) {
            GlideUtils.loadImage(context, styleBean.getThumbnailUrl(), holder.iv_bg, R.mipmap.ic_launcher, 200, 200);
        } else {
            // Clearing the drawable stops a recycled row from still showing another style's
            // thumbnail over the logo background.
            holder.iv_bg.setImageDrawable(null);
            holder.iv_bg.setBackgroundResource(R.mipmap.logo);
        }
        // The count is joined to a localized suffix. For example, a usage count of 12 gives "12"
        // followed by the memorial_use_count text.
        holder.tv_number.setText(styleBean.getUsageCount() + context.getResources().getString(R.string.memorial_use_count));
        return view;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_number;
        ImageView iv_bg;
        ImageView iv_stuse;
        ImageView iv_vip;
    }
}
