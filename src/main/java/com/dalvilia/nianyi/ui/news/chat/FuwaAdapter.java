/*
 * Shows one image per FuwaBean. Each cell inflates item_fuwa and takes its image from the bean's
 * file name, looked up as a mipmap resource. Recycled cells reuse their cached ImageView through a
 * ViewHolder tag.
 */
package com.dalvilia.nianyi.ui.news.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalvilia.nianyi.R;

import java.util.List;

public class FuwaAdapter extends BaseAdapter {
    private Context context;
    private List<FuwaBean> fuwaList;


    public FuwaAdapter(Context context, List<FuwaBean> fuwaList) {
        this.context = context;
        // The list is kept by reference, so outside changes appear once the adapter is notified.
        this.fuwaList = fuwaList;
    }

    @Override
    public int getCount() {
        return fuwaList.size();
    }

    @Override
    public Object getItem(int i) {
        return fuwaList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_fuwa, null);
            viewHolder.iv_fuwa = (ImageView) view.findViewById(R.id.iv_fuwa);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        FuwaBean fuwaBean = fuwaList.get(i);
        // The extension is cut at the last dot, e.g. "star.png" becomes "star", and the result is
        // resolved as a mipmap in the app package. Each name must contain a dot, since lastIndexOf
        // returns -1 otherwise and substring(0, -1) throws.
        viewHolder.iv_fuwa.setImageResource(context.getResources().getIdentifier(fuwaBean.getName().substring(0, fuwaBean.getName().lastIndexOf(".")), "mipmap", context.getPackageName()));
        return view;
    }

    /**
     * Caches the single ImageView of a cell so it is looked up only once, at inflation.
     */
    class ViewHolder {

        public ImageView iv_fuwa;
    }

}
