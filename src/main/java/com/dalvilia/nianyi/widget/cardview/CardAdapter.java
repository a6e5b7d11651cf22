/*
 * Turns a list of drawable resource ids into cards. onCreateViewHolder builds each card as a
 * FrameLayout holding a background ImageView with a frame ImageView on top. onBindViewHolder loads
 * the same imageUrl into every card's background and sets that position's frame resource, so there
 * is one card for each entry in frames.
 */
package com.dalvilia.nianyi.widget.cardview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.List;

/**
 * Preview cards of a memorial style: the style's background picture (url) under each preview frame
 * picture (resource). Cards built in code, 3/4 of the screen wide.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.Holder> {
    private final Context context;
    private final List<Integer> frames;
    private final String imageUrl;

    public CardAdapter(Context context, List<Integer> frames, String imageUrl) {
        this.context = context;
        this.frames = frames;
        this.imageUrl = imageUrl;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView bg, frame;

        Holder(FrameLayout v, ImageView bg, ImageView frame) {
            super(v);
            this.bg = bg;
            this.frame = frame;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout card = new FrameLayout(context);
        // Cards are three quarters of the display width, e.g. 810px on a 1080px screen, and match
        // the list's height.
        int w = CommonUtil.getDisWidth() * 3 / 4;
        card.setLayoutParams(new RecyclerView.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView bg = new ImageView(context), frame = new ImageView(context);
        bg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // FIT_XY stretches the frame picture to the card's exact bounds so it lines up with the
        // card edges, while the background is cropped to fill.
        frame.setScaleType(ImageView.ScaleType.FIT_XY);
        card.addView(bg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added second, so the frame picture is drawn over the background.
        card.addView(frame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(card, bg, frame);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GlideUtils.loadImage(context, imageUrl, holder.bg);
        holder.frame.setImageResource(frames.get(position));
        // Visibility is set on every bind because holders are reused between positions.
        holder.frame.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cards.
        return frames == null ? 0 : frames.size();
    }
}
