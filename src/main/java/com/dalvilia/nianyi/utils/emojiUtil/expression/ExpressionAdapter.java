/*
 * An adapter over a list of drawable ids. Positions 0 to size-1 show those images, and one extra
 * last position shows the platform delete icon, so getCount is one more than the list size.
 */
package com.dalvilia.nianyi.utils.emojiUtil.expression;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalvilia.nianyi.utils.PixelUtil;

import java.util.List;

/**
 * One page of emoji pictures for a grid, followed by a delete key as the last cell.
 */
public class ExpressionAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<Integer> resIds;

    public ExpressionAdapter(LayoutInflater inflater, List<Integer> resIds) {
        this.inflater = inflater;
        this.resIds = resIds;
    }

    @Override
    public int getCount() {
        return resIds.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The delete cell has no item of its own, so it returns null.
        return position < resIds.size() ? resIds.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled ImageView when one is given; each call resets size, padding and image,
        // so no state from an earlier position remains.
        ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(inflater.getContext());
        // Cells are 40 dp square with 8 dp padding on every side, which leaves a 24 dp area for
        // the picture.
        int size = PixelUtil.dip2px(inflater.getContext(), 40), pad = PixelUtil.dip2px(inflater.getContext(), 8);
        iv.setLayoutParams(new AbsListView.LayoutParams(size, size));
        iv.setPadding(pad, pad, pad, pad);
        iv.setImageResource(position < resIds.size() ? resIds.get(position) : android.R.drawable.ic_input_delete);
        return iv;
    }
}
