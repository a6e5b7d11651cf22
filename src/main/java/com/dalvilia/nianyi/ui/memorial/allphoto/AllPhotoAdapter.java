/*
 * Feeds the album's photos to a GridView. Each cell is built by AllPhotoRecyclerAdapter.tile and
 * filled by AllPhotoRecyclerAdapter.bind, so both adapters draw the same square tiles with a tick.
 * The list is held by reference, so its owner's changes show after notifyDataSetChanged.
 */
package com.dalvilia.nianyi.ui.memorial.allphoto;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.dalvilia.nianyi.ui.memorial.memorialphoto.PhotoBean;

import java.util.List;

/**
 * The album's tiles for a GridView (same tiles as AllPhotoRecyclerAdapter).
 */
public class AllPhotoAdapter extends BaseAdapter {
    private final Context context;
    private final List<PhotoBean> list;

    public AllPhotoAdapter(Context context, List<PhotoBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when photos are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are always cells made below, so the cast holds.
        FrameLayout cell = (FrameLayout) convertView;
        if (cell == null) {
            cell = AllPhotoRecyclerAdapter.tile(context);
            // tile gives no layout params; the grid needs AbsListView params, and the WRAP_CONTENT
            // height is replaced by the tile's square measure.
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        AllPhotoRecyclerAdapter.bind(cell, list.get(position));
        return cell;
    }
}
