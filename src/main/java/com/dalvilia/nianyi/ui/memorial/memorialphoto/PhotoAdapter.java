/*
 * Adapts the activity's album list to the grid. Index 0 is drawn as the create tile, using the
 * image the item layout was inflated with and no name bar. Every other index shows the album's
 * name, its photo count and its cover: the URL when there is one, otherwise a placeholder loaded
 * at 300 by 300.
 */
package com.dalvilia.nianyi.ui.memorial.memorialphoto;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.List;

public class PhotoAdapter extends BaseAdapter {
    private List<PhotoBean> dataList;
    private Context context;
    public PhotoAdapter(Context context,List<PhotoBean> dataList) {
        this.context=context;
        // Keeps the caller's list itself rather than a copy, so the caller's changes appear after
        // notifyDataSetChanged.
        this.dataList=dataList;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view is inflated only when no recycled one is given; its holder is stored as the
        // tag so recycled views skip the lookups.
        if (convertView==null){
            convertView= View.inflate(context, R.layout.item_photo,null);
            holder=new ViewHolder();
            holder.tv_name=(TextView)convertView.findViewById(R.id.tv_phtoname);
            holder.ivXc=(ImageView)convertView.findViewById(R.id.iv_photo);
            holder.tvNumber=(TextView)convertView.findViewById(R.id.tv_number);
            holder.llBottom=(LinearLayout)convertView.findViewById(R.id.ll_name);
            // Saves the image the freshly inflated layout shows, before Glide replaces it, so a
            // recycled view that lands at position 0 can be restored to the create image.
            holder.createDrawable=holder.ivXc.getDrawable();

            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }
        PhotoBean photoBean=dataList.get(position);
        // Recycled views may come from album cells, so the name bar is hidden and the image reset
        // here rather than assumed.
        if (position==0){
            holder.llBottom.setVisibility(View.GONE);
            holder.ivXc.setImageDrawable(holder.createDrawable);
        }else {
            holder.tv_name.setText(photoBean.getTypeName());
            holder.llBottom.setVisibility(View.VISIBLE);
            // Example: an album count of 12 shows as "共12张相片".
            holder.tvNumber.setText("共"+photoBean.getAlbumCount()+"张相片");
            // A null or empty URL falls back to the placeholder image, so a recycled cell never
            // keeps another album's cover.
            if (!TextUtils.isEmpty(photoBean.getUrl())) {
                GlideUtils.loadImage(context,photoBean.getUrl(),holder.ivXc,R.mipmap.qinyouquan_zhanweitu_03);
            } else {
                GlideUtils.loadResImage(context,holder.ivXc,R.mipmap.qinyouquan_zhanweitu_03,300,300);
            }
        }

        return convertView;
    }


    class ViewHolder {
        public TextView tv_name;
        public ImageView ivXc;
        public LinearLayout llBottom;
        public TextView tvNumber;
        public Drawable createDrawable;
    }

}
