/*
 * RecyclerView adapter that draws one row per suggested contact from a list it shares with the
 * fragment. Each bind picks an avatar source, fills the name and match count, and shows up to four
 * shared contacts in a horizontal strip. Row taps and strip taps go back through two listener
 * interfaces that the fragment sets.
 */
package com.dalvilia.nianyi.ui.index.possibleknow;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.index.possibleknowdetail.KnowTogetherDetailHorAdapter;
import com.dalvilia.nianyi.ui.index.userdetail.KnowPersonBean;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class PossibleKnowAdapter extends RecyclerView.Adapter<PossibleKnowAdapter.ViewHolder> {
    private Context context;
    /**
     * Same list instance the fragment mutates; the fragment must call notifyDataSetChanged after
     * changing it.
     */
    private List<PossibleBean> mData;
    private OnKnowTogetherListenner togetherListenner;

    public PossibleKnowAdapter(Context context, List<PossibleBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public PossibleKnowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_possible_know, viewGroup, false);
        PossibleKnowAdapter.ViewHolder viewHolder = new PossibleKnowAdapter.ViewHolder(view);
        // Child views are looked up once per holder here, not on every bind.
        viewHolder.iv_head = view.findViewById(R.id.iv_head);
        viewHolder.tv_name = view.findViewById(R.id.tv_name);
        viewHolder.tv_appellation = view.findViewById(R.id.tv_appellation);
        viewHolder.tv_add = view.findViewById(R.id.tv_add);
        viewHolder.tv_common = view.findViewById(R.id.tv_common);
        viewHolder.tv_point_num = view.findViewById(R.id.tv_point_num);
        viewHolder.recycler_common = view.findViewById(R.id.recycler_common);
        viewHolder.ll_common = view.findViewById(R.id.ll_common);
        viewHolder.rel_point = view.findViewById(R.id.rel_point);

        return viewHolder;
    }

    public void setOnKnowTogetherListenner(OnKnowTogetherListenner togetherListenner) {
        this.togetherListenner = togetherListenner;
    }

    @Override
    public void onBindViewHolder(@NonNull PossibleKnowAdapter.ViewHolder holder, final int position) {
        final PossibleBean possibleBean = mData.get(position);

        // The listener captures the position from this bind and passes it to the fragment, which
        // indexes mData with it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            }
        });
        // Picks one of three avatar sources. Empty uses a gender placeholder. A value starting
        // with "http" is loaded by Glide with that placeholder. Anything else is treated as the
        // name of a mipmap resource in this package.
        if (!TextUtils.isEmpty(possibleBean.getAvatarUri())) {
            if (possibleBean.getAvatarUri().startsWith("http")) {
                if ("WOMAN".equals(possibleBean.getSex())) {
                    GlideUtils.loadCircleImage(context, possibleBean.getAvatarUri(), holder.iv_head, R.mipmap.qinyou_zhanweitunv2, 80);
                } else {
                    GlideUtils.loadCircleImage(context, possibleBean.getAvatarUri(), holder.iv_head, R.mipmap.qinyou_zhanweitunnan2, 80);
                }

            } else {
                // getIdentifier returns 0 when no mipmap has this name.
                holder.iv_head.setImageResource(context.getResources().getIdentifier(possibleBean.getAvatarUri(), "mipmap", context.getPackageName()));
            }
        } else {
            if ("WOMAN".equals(possibleBean.getSex())) {
                GlideUtils.loadCircleResImage(context, holder.iv_head, R.mipmap.qinyou_zhanweitunv2, 80);
            } else {
                GlideUtils.loadCircleResImage(context, holder.iv_head, R.mipmap.qinyou_zhanweitunnan2, 80);
            }
        }

        holder.tv_name.setText(possibleBean.getName());
        holder.tv_point_num.setText(context.getResources().getString(R.string.possible_know_point, possibleBean.getMatchItem()));

        // A null or empty list takes the else branch and shows the count as 0.
        if (possibleBean.getCommonPersons() != null && possibleBean.getCommonPersons().size() > 0) {
            holder.ll_common.setVisibility(View.VISIBLE);
            int size = possibleBean.getCommonPersons().size();
            holder.tv_common.setText(context.getResources().getString(R.string.know_together_num, size));
            List<KnowPersonBean> list = new ArrayList<>();
            // Caps the strip at four while the text keeps the full count; for example, six shared
            // contacts show "6" with only the first four avatars.
            if (size > 4) {
                list.add(possibleBean.getCommonPersons().get(0));
                list.add(possibleBean.getCommonPersons().get(1));
                list.add(possibleBean.getCommonPersons().get(2));
                list.add(possibleBean.getCommonPersons().get(3));
            } else {
                // Copied into a new list, so the inner adapter never holds the bean's own list.
                list.addAll(possibleBean.getCommonPersons());
            }
            KnowTogetherDetailHorAdapter knowTogetherHorAdapter = new KnowTogetherDetailHorAdapter(context, list);
            holder.recycler_common.setAdapter(knowTogetherHorAdapter);
            // A new inner adapter and layout manager are set on every bind, so a recycled row
            // never shows the previous row's contacts.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.recycler_common.setLayoutManager(linearLayoutManager);

            // Only set when contacts exist; it passes the row's name and nxId to the fragment.
            holder.ll_common.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (togetherListenner != null) {
                        togetherListenner.gotoKnowTogether(possibleBean.getName(), possibleBean.getNxId());
                    }
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the row's height the same whether or not it has
            // shared contacts.
            holder.ll_common.setVisibility(View.INVISIBLE);
            holder.tv_common.setText(context.getResources().getString(R.string.know_together_num, 0));
        }


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_head;
        TextView tv_name;
        TextView tv_appellation;
        TextView tv_add;
        TextView tv_common;
        TextView tv_point_num;
        RecyclerView recycler_common;
        LinearLayout ll_common;
        RelativeLayout rel_point;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Package-private; the fragment sets it through setClickListener, and a null value makes row
     * taps do nothing.
     */
    OnClickListener clickListener;


    public OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnClickListener {
        void onItemClick(int position);
    }

    /**
     * Fired from the shared-contacts strip with the suggested person's name and nxId.
     */
    public interface OnKnowTogetherListenner {
        void gotoKnowTogether(String possibleName, String possibleNxId);
    }
}
