/*
 * Shows an album's photos as square tiles in a RecyclerView and reports taps by adapter position.
 * The static pair tile and bind builds and fills a cell, and AllPhotoAdapter uses the same pair,
 * so both lists look alike. bind finds the views by index: child 0 is the photo and child 1 the
 * tick, so tile must keep that order. The list is the caller's own object, and the tick follows
 * each bean's isChoose at bind time.
 */
package com.dalvilia.nianyi.ui.memorial.allphoto;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.memorial.memorialphoto.PhotoBean;

import java.util.List;

/**
 * Square photo tiles of an album; a chosen photo (edit mode) shows a tick. It shares the screen's
 * list.
 */
public class AllPhotoRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<PhotoBean> list;
    /**
     * Null until setClickListener is called; until then taps are ignored.
     */
    private OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public AllPhotoRecyclerAdapter(Context context, List<PhotoBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** A square tile: the photo with a tick in its top right corner. */
    static FrameLayout tile(Context context) {
        FrameLayout cell = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                // Passing the width spec as the height spec makes every cell as tall as it is
                // wide, whatever height the layout params ask for.
                super.onMeasure(widthSpec, widthSpec);
            }
        };
        // 2 dp in pixels, e.g. 6 px at density 3.0; it is also the unit for the tick, whose side p
        // * 10 is 20 dp (60 px).
        int p = (int) (2 * context.getResources().getDisplayMetrics().density);
        cell.setPadding(p, p, p, p);
        ImageView photo = new ImageView(context);
        photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView tick = new ImageView(context);
        tick.setImageResource(R.mipmap.nianxiang_jinian_gouxuan);
        cell.addView(tick, new FrameLayout.LayoutParams(p * 10, p * 10, Gravity.TOP | Gravity.END));
        return cell;
    }

    static void bind(FrameLayout cell, PhotoBean bean) {
        ImageView photo = (ImageView) cell.getChildAt(0);
        // A null or empty url loads the placeholder instead, so a recycled cell never keeps the
        // previous photo.
        if (!TextUtils.isEmpty(bean.getUrl())) Glide.with(photo).load(bean.getUrl()).into(photo);
        else photo.setImageResource(R.mipmap.jinianguan_xiangce_zhanwei2);
        // GONE rather than INVISIBLE when not chosen, and set on every bind, so a recycled cell
        // never keeps another photo's tick.
        cell.getChildAt(1).setVisibility(bean.isChoose() ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = tile(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An anonymous ViewHolder is enough because bind reaches the children by index, not
        // through holder fields.
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bind((FrameLayout) holder.itemView, list.get(position));
        // A new listener is set on every bind; it replaces the one from the cell's last use.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so a tap after items have shifted reports the
                // item's current place; RecyclerView gives NO_POSITION (-1) while the item is
                // being removed.
                if (clickListener != null) clickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
