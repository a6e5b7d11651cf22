/*
 * Binds search results, each a MemorialNewListBean, into rows of item_serach_memorial for a
 * RecyclerView. onCreateViewHolder inflates a row, and ViewHolder looks up its views once.
 * onBindViewHolder then reads the bean's memorial type and relation list to decide which views
 * show and what text and images they carry, filling one or two people from relationMap entries 0
 * and 1. Empty text falls back to "--" or "未知". Avatars come from Picasso for http URIs, from a
 * mipmap looked up by name otherwise, or from a placeholder, and a row tap hands its bean to the
 * listener set through setOnItemClickListener, if one is set.
 */
package com.dalvilia.nianyi.ui.memorial.searchmemorial;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.memorial.home.MemorialNewListBean;

import java.util.List;

/**
 * Each row can show either one person or two, and the second person's views are toggled per bind
 * rather than chosen by view type, so getItemViewType is not overridden and every row shares one
 * layout.
 */
public class SerachMemAdapter extends RecyclerView.Adapter<SerachMemAdapter.ViewHolder> {

    /**
     * Used for inflating rows, reading string resources, resolving mipmap names and as the Picasso
     * context, so it must stay valid while the adapter is attached.
     */
    Context context;
    /**
     * Held by reference as passed in, so changes the caller makes to this list show up in
     * getItemCount and binding; the RecyclerView still has to be notified before it redraws.
     */
    private List<MemorialNewListBean> mData;
    /**
     * Null until setOnItemClickListener is called; the click handler checks it for null at tap
     * time.
     */
    OnItemClickListener onItemClickListener;

    /**
     * Caches every view of the row so onBindViewHolder does no lookups; fields ending in _two are
     * written only in the type "1" branch.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_sex;
        TextView tv_birthday;
        TextView tv_deathday;
        TextView tv_deathnum;
        TextView tv_anzangdi;
        TextView tv_status;
        ImageView iv_icon;
        ImageView iv_memorial_type;

        TextView tv_name_two;
        TextView tv_sex_two;
        TextView tv_birthday_two;
        TextView tv_deathday_two;
        TextView tv_deathnum_two;
        TextView tv_anzangdi_two;

        ImageView iv_icon_two;
        ImageView iv_memorial_type_two;

        /**
         * Containers for the second person's avatar and text; onBindViewHolder makes them visible
         * only when the memorial type is "1".
         */
        RelativeLayout rel_icon_two;
        RelativeLayout rel_msg_two;
        /**
         * Set to GONE for types "3" and "4" and back to VISIBLE for "0" to "2", so its state
         * always depends on the last bind.
         */
        LinearLayout llTime;


        /**
         * All lookups run against the inflated item_serach_memorial row; an id the layout lacks
         * leaves its field null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_sex = (TextView) itemView.findViewById(R.id.tv_sex);
            tv_birthday = (TextView) itemView.findViewById(R.id.tv_birthday);
            tv_deathday = (TextView) itemView.findViewById(R.id.tv_deathday);
            tv_deathnum = (TextView) itemView.findViewById(R.id.tv_deathnum);
            tv_anzangdi = (TextView) itemView.findViewById(R.id.tv_anzangdi);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            iv_memorial_type = (ImageView) itemView.findViewById(R.id.iv_memorial_type);

            tv_name_two = (TextView) itemView.findViewById(R.id.tv_name_two);
            tv_sex_two = (TextView) itemView.findViewById(R.id.tv_sex_two);
            tv_birthday_two = (TextView) itemView.findViewById(R.id.tv_birthday_two);
            tv_deathday_two = (TextView) itemView.findViewById(R.id.tv_deathday_two);
            tv_deathnum_two = (TextView) itemView.findViewById(R.id.tv_deathnum_two);
            tv_anzangdi_two = (TextView) itemView.findViewById(R.id.tv_anzangdi_two);
            iv_icon_two = (ImageView) itemView.findViewById(R.id.iv_icon_two);
            iv_memorial_type_two = (ImageView) itemView.findViewById(R.id.iv_memorial_type_two);
            rel_icon_two = (RelativeLayout) itemView.findViewById(R.id.rel_icon_two);
            rel_msg_two = (RelativeLayout) itemView.findViewById(R.id.rel_msg_two);
            llTime = (LinearLayout) itemView.findViewById(R.id.ll_time);

        }
    }

    /**
     * Stores the context and the caller's list without copying it; no listener is set here.
     */
    public SerachMemAdapter(Context context, List<MemorialNewListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params be resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_serach_memorial, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Fills the row at position by branching on getMemorialType: "1" shows two people, "0" and "2"
     * one person with dates and a death line, and "3" and "4" one entry with the memorial name, a
     * label and an area.
     */
    @Override
    public void onBindViewHolder(SerachMemAdapter.ViewHolder holder, int position) {
        // bean is final so the click listener below can capture it; each bind captures the bean of
        // the current position.
        final MemorialNewListBean bean = mData.get(position);
        // Runs before the switch for every type, so a recycled row that last showed a two-person
        // item hides its second person again.
        if (bean.getMemorialType().equals("1")) {
            holder.rel_icon_two.setVisibility(View.VISIBLE);
            holder.rel_msg_two.setVisibility(View.VISIBLE);
        } else {
            holder.rel_icon_two.setVisibility(View.GONE);
            holder.rel_msg_two.setVisibility(View.GONE);
        }

        // A type other than "0" to "4" matches no case, so the recycled row keeps its old text and
        // images and only the visibility above and the click listener change.
        switch (bean.getMemorialType()) {
            case "0"://单人馆
                // Made visible again because types "3" and "4" set these views to GONE and the
                // holder may be reused from such a row.
                holder.tv_deathnum.setVisibility(View.VISIBLE);
                holder.llTime.setVisibility(View.VISIBLE);
                holder.iv_memorial_type.setImageResource(R.mipmap.nx_jn_danrenguan);
                // Only entry 0 is read; an empty list or a null first entry takes the else branch,
                // which writes placeholder text but leaves iv_icon showing whatever it held
                // before.
                if (bean.getRelationMap().size() > 0 && bean.getRelationMap().get(0) != null) {
                    // Any sex value other than "WOMAN", null included, gets the qianyou_nan label.
                    if ("WOMAN".equals(bean.getRelationMap().get(0).getSex())) {
                        holder.tv_sex.setText(context.getResources().getString(R.string.qianyou_nv));
                    } else {
                        holder.tv_sex.setText(context.getResources().getString(R.string.qianyou_nan));
                    }

                    if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getName())) {
                        holder.tv_name.setText(bean.getRelationMap().get(0).getName());
                    } else {
                        holder.tv_name.setText("--");
                    }
                    // Birth text prefers the dynasty name, then the birthday, then "未知"; an empty
                    // dynasty name with a set birthday, for example, shows the birthday. The death
                    // text below uses the same order with the death fields.
                    if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getDynastyName())) {
                        holder.tv_birthday.setText(bean.getRelationMap().get(0).getDynastyName());
                    } else if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getBirthday())) {
                        holder.tv_birthday.setText(bean.getRelationMap().get(0).getBirthday());
                    } else {
                        holder.tv_birthday.setText("未知");
                    }
                    if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getDeathDynastyName())) {
                        holder.tv_deathday.setText(bean.getRelationMap().get(0).getDeathDynastyName());
                    } else if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getDeathday())) {
                        holder.tv_deathday.setText(bean.getRelationMap().get(0).getDeathday());
                    } else {
                        holder.tv_deathday.setText("未知");
                    }
                    if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getDeathTime())) {
                        holder.tv_deathnum.setText(bean.getRelationMap().get(0).getDeathTime());
                    } else {
                        holder.tv_deathnum.setText("未知");
                    }
                    if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getGraveaplaceName())) {
                        holder.tv_anzangdi.setText(bean.getRelationMap().get(0).getGraveaplaceName());
                    } else {
                        holder.tv_anzangdi.setText("未知");
                    }
                    // An avatar URI starting with "http" is loaded by Picasso. Any other non-empty
                    // value is taken as a mipmap resource name, and getIdentifier returns 0 when
                    // no such name exists. An empty value goes straight to a placeholder.
                    if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getAvatarUri())) {
                        if (bean.getRelationMap().get(0).getAvatarUri().startsWith("http")) {
                            // The placeholder test is "MAN", while the label tests "WOMAN", so a
                            // null or other sex value picks qinyou_zhanweitunv here while the
                            // label reads qianyou_nan.
                            Picasso.with(context).load(bean.getRelationMap().get(0).getAvatarUri()).error("MAN".equals(bean.getRelationMap().get(0).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv).into(holder.iv_icon);
                        } else {
                            holder.iv_icon.setImageResource(context.getResources().getIdentifier(bean.getRelationMap().get(0).getAvatarUri(), "mipmap", context.getPackageName()));
                        }
                    } else {
                        holder.iv_icon.setImageResource("MAN".equals(bean.getRelationMap().get(0).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv);
                    }
                } else {
                    holder.tv_sex.setText("未知");
                    holder.tv_name.setText("--");
                    holder.tv_birthday.setText("未知");
                    holder.tv_deathday.setText("未知");
                    holder.tv_deathnum.setText("未知");
                    holder.tv_anzangdi.setText("未知");
                }
                break;
            case "1"://双人馆
                // Both type icons get the same drawable, and the second one sits inside
                // rel_icon_two, which was made visible above.
                holder.tv_deathnum.setVisibility(View.VISIBLE);
                holder.llTime.setVisibility(View.VISIBLE);
                holder.iv_memorial_type.setImageResource(R.mipmap.nx_jn_shuangrenguan);
                holder.iv_memorial_type_two.setImageResource(R.mipmap.nx_jn_shuangrenguan);
                // Needs both entries. With a list of size 1, for example, size() > 1 fails, so
                // every text field of both people gets "--" or "未知" and neither avatar is set.
                if (bean.getRelationMap().size() > 1 && bean.getRelationMap().get(0) != null
                        && bean.getRelationMap().get(1) != null) {
                    if ("WOMAN".equals(bean.getRelationMap().get(0).getSex())) {
                        holder.tv_sex.setText(context.getResources().getString(R.string.qianyou_nv));
                    } else {
                        holder.tv_sex.setText(context.getResources().getString(R.string.qianyou_nan));
                    }
                    // Entry 1 feeds every _two view with the same rules and fallbacks as entry 0
                    // uses for the first person.
                    if ("WOMAN".equals(bean.getRelationMap().get(1).getSex())) {
                        holder.tv_sex_two.setText(context.getResources().getString(R.string.qianyou_nv));
                    } else {
                        holder.tv_sex_two.setText(context.getResources().getString(R.string.qianyou_nan));
                    }
                    if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getName())) {
                        holder.tv_name.setText(bean.getRelationMap().get(0).getName());
                    } else {
                        holder.tv_name.setText("--");
                    }
                    if (!TextUtils.isEmpty(bean.getRelationMap().get(1).getName())) {
                        holder.tv_name_two.setText(bean.getRelationMap().get(1).getName());
                    } else {
                        holder.tv_name_two.setText("--");
                    }

                    if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getDynastyName())) {
                        holder.tv_birthday.setText(bean.getRelationMap().get(0).getDynastyName());
                    } else if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getBirthday())) {
                        holder.tv_birthday.setText(bean.getRelationMap().get(0).getBirthday());
                    } else {
                        holder.tv_birthday.setText("未知");
                    }

                    if (!TextUtils.isEmpty(bean.getRelationMap().get(1).getDynastyName())) {
                        holder.tv_birthday_two.setText(bean.getRelationMap().get(1).getDynastyName());
                    } else if (!TextUtils.isEmpty(bean.getRelationMap().get(1).getBirthday())) {
                        holder.tv_birthday_two.setText(bean.getRelationMap().get(1).getBirthday());
                    } else {
                        holder.tv_birthday_two.setText("未知");
                    }
                    if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getDeathDynastyName())) {
                        holder.tv_deathday.setText(bean.getRelationMap().get(0).getDeathDynastyName());
                    } else if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getDeathday())) {
                        holder.tv_deathday.setText(bean.getRelationMap().get(0).getDeathday());
                    } else {
                        holder.tv_deathday.setText("未知");
                    }

                    if (!TextUtils.isEmpty(bean.getRelationMap().get(1).getDeathDynastyName())) {
                        holder.tv_deathday_two.setText(bean.getRelationMap().get(1).getDeathDynastyName());
                    } else if (!TextUtils.isEmpty(bean.getRelationMap().get(1).getDeathday())) {
                        holder.tv_deathday_two.setText(bean.getRelationMap().get(1).getDeathday());
                    } else {
                        holder.tv_deathday_two.setText("未知");
                    }

                    if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getDeathTime())) {
                        holder.tv_deathnum.setText(bean.getRelationMap().get(0).getDeathTime());
                    } else {
                        holder.tv_deathnum.setText("未知");
                    }

                    if (!TextUtils.isEmpty(bean.getRelationMap().get(1).getDeathTime())) {
                        holder.tv_deathnum_two.setText(bean.getRelationMap().get(1).getDeathTime());
                    } else {
                        holder.tv_deathnum_two.setText("未知");
                    }
                    if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getGraveaplaceName())) {
                        holder.tv_anzangdi.setText(bean.getRelationMap().get(0).getGraveaplaceName());
                    } else {
                        holder.tv_anzangdi.setText("未知");
                    }

                    if (!TextUtils.isEmpty(bean.getRelationMap().get(1).getGraveaplaceName())) {
                        holder.tv_anzangdi_two.setText(bean.getRelationMap().get(1).getGraveaplaceName());
                    } else {
                        holder.tv_anzangdi_two.setText("未知");
                    }

                    if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getAvatarUri())) {
                        if (bean.getRelationMap().get(0).getAvatarUri().startsWith("http")) {
                            Picasso.with(context).load(bean.getRelationMap().get(0).getAvatarUri()).error("MAN".equals(bean.getRelationMap().get(0).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv).into(holder.iv_icon);
                        } else {
                            holder.iv_icon.setImageResource(context.getResources().getIdentifier(bean.getRelationMap().get(0).getAvatarUri(), "mipmap", context.getPackageName()));
                        }
                    } else {
                        holder.iv_icon.setImageResource("MAN".equals(bean.getRelationMap().get(0).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv);
                    }
                    // The second avatar follows the same http, mipmap-name and placeholder rules
                    // as the first, but writes into iv_icon_two.
                    if (!TextUtils.isEmpty(bean.getRelationMap().get(1).getAvatarUri())) {
                        if (bean.getRelationMap().get(1).getAvatarUri().startsWith("http")) {
                            Picasso.with(context).load(bean.getRelationMap().get(1).getAvatarUri()).error("MAN".equals(bean.getRelationMap().get(1).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv).into(holder.iv_icon_two);
                        } else {
                            holder.iv_icon_two.setImageResource(context.getResources().getIdentifier(bean.getRelationMap().get(1).getAvatarUri(), "mipmap", context.getPackageName()));
                        }
                    } else {
                        holder.iv_icon_two.setImageResource("MAN".equals(bean.getRelationMap().get(1).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv);
                    }
                } else {
                    holder.tv_sex.setText("未知");
                    holder.tv_name.setText("--");
                    holder.tv_name_two.setText("--");
                    holder.tv_sex_two.setText("未知");
                    holder.tv_birthday.setText("未知");
                    holder.tv_birthday_two.setText("未知");
                    holder.tv_deathday.setText("未知");
                    holder.tv_deathday_two.setText("未知");
                    holder.tv_deathnum.setText("未知");
                    holder.tv_deathnum_two.setText("未知");
                    holder.tv_anzangdi.setText("未知");
                    holder.tv_anzangdi_two.setText("未知");
                }
                break;
            case "2"://名人馆
                holder.tv_deathnum.setVisibility(View.VISIBLE);
                holder.llTime.setVisibility(View.VISIBLE);
                // Same single-person rules as type "0", reading only entry 0 of relationMap.
                if (bean.getRelationMap().size() > 0 && bean.getRelationMap().get(0) != null) {
                    if ("WOMAN".equals(bean.getRelationMap().get(0).getSex())) {
                        holder.tv_sex.setText(context.getResources().getString(R.string.qianyou_nv));
                    } else {
                        holder.tv_sex.setText(context.getResources().getString(R.string.qianyou_nan));
                    }

                    if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getName())) {
                        holder.tv_name.setText(bean.getRelationMap().get(0).getName());
                    } else {
                        holder.tv_name.setText("--");
                    }
                    if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getDynastyName())) {
                        holder.tv_birthday.setText(bean.getRelationMap().get(0).getDynastyName());
                    } else if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getBirthday())) {
                        holder.tv_birthday.setText(bean.getRelationMap().get(0).getBirthday());
                    } else {
                        holder.tv_birthday.setText("未知");
                    }
                    if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getDeathDynastyName())) {
                        holder.tv_deathday.setText(bean.getRelationMap().get(0).getDeathDynastyName());
                    } else if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getDeathday())) {
                        holder.tv_deathday.setText(bean.getRelationMap().get(0).getDeathday());
                    } else {
                        holder.tv_deathday.setText("未知");
                    }
                    if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getDeathTime())) {
                        holder.tv_deathnum.setText(bean.getRelationMap().get(0).getDeathTime());
                    } else {
                        holder.tv_deathnum.setText("未知");
                    }
                    if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getGraveaplaceName())) {
                        holder.tv_anzangdi.setText(bean.getRelationMap().get(0).getGraveaplaceName());
                    } else {
                        holder.tv_anzangdi.setText("未知");
                    }
                    if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getAvatarUri())) {
                        if (bean.getRelationMap().get(0).getAvatarUri().startsWith("http")) {
                            Picasso.with(context).load(bean.getRelationMap().get(0).getAvatarUri()).error("MAN".equals(bean.getRelationMap().get(0).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv).into(holder.iv_icon);
                        } else {
                            holder.iv_icon.setImageResource(context.getResources().getIdentifier(bean.getRelationMap().get(0).getAvatarUri(), "mipmap", context.getPackageName()));
                        }
                    } else {
                        holder.iv_icon.setImageResource("MAN".equals(bean.getRelationMap().get(0).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv);
                    }
                    if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getAvatarUri())) {
                        if (bean.getRelationMap().get(0).getAvatarUri().startsWith("http")) {
                            Picasso.with(context).load(bean.getRelationMap().get(0).getAvatarUri()).error("MAN".equals(bean.getRelationMap().get(0).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv).into(holder.iv_icon);
                        } else {
                            holder.iv_icon.setImageResource(context.getResources().getIdentifier(bean.getRelationMap().get(0).getAvatarUri(), "mipmap", context.getPackageName()));
                        }
                    } else {
                        holder.iv_icon.setImageResource("MAN".equals(bean.getRelationMap().get(0).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv);
                    }
                } else {
                    holder.tv_name.setText("--");
                    holder.tv_sex.setText("未知");
                    holder.tv_birthday.setText("未知");
                    holder.tv_deathday.setText("未知");
                    holder.tv_deathnum.setText("未知");
                    holder.tv_anzangdi.setText("未知");
                }
                // Set after the branch, so this type gets its icon even when relationMap is empty,
                // unlike types "3" and "4".
                holder.iv_memorial_type.setImageResource(R.mipmap.nx_jn_mignrenguan);
                break;
            case "3"://烈士馆
                // Everything for this type sits inside two checks, so an empty list or a null
                // first entry leaves the whole row as the recycled holder had it.
                if (bean.getRelationMap().size() > 0) {
                    if (bean.getRelationMap().get(0) != null) {
                        // Any non-empty URI goes to Picasso here, with no "http" test and no
                        // mipmap lookup; qinyouquan_zhanweitu_03 covers both a failed load and an
                        // empty URI.
                        if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getAvatarUri())) {
                            Picasso.with(context).load(bean.getRelationMap().get(0).getAvatarUri()).error(R.mipmap.qinyouquan_zhanweitu_03).into(holder.iv_icon);
                        } else {
                            holder.iv_icon.setImageResource(R.mipmap.qinyouquan_zhanweitu_03);
                        }
                        // Hides the time block and death line that types "0" to "2" show;
                        // tv_birthday and tv_deathday are not written for this type.
                        holder.llTime.setVisibility(View.GONE);
                        holder.tv_deathnum.setVisibility(View.GONE);
                        // The sex slot holds a fixed string resource, and the name slot holds the
                        // memorial's own name rather than the person's.
                        holder.tv_sex.setText(context.getString(R.string.memorial_mart));
                        holder.tv_name.setText(bean.getMemorialName());
                        // The place slot shows the entry's area name instead of a grave place
                        // name, with "未知" when it is empty.
                        if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getAreaName())) {
                            holder.tv_anzangdi.setText(bean.getRelationMap().get(0).getAreaName());
                        } else {
                            holder.tv_anzangdi.setText("未知");
                        }
                        holder.iv_memorial_type.setImageResource(R.mipmap.nx_jn_lieshiguan);
                    }
                }
                break;
            case "4"://时间馆
                // Guarded the same way as type "3", so an empty list or null first entry writes
                // nothing to the row.
                if (bean.getRelationMap().size() > 0) {
                    if (bean.getRelationMap().get(0) != null) {
                        if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getAvatarUri())) {
                            Picasso.with(context).load(bean.getRelationMap().get(0).getAvatarUri()).error(R.mipmap.qinyouquan_zhanweitu_03).into(holder.iv_icon);
                        } else {
                            holder.iv_icon.setImageResource(R.mipmap.qinyouquan_zhanweitu_03);
                        }
                        // The sex slot shows the entry's getGmtEvent value with no "未知" fallback,
                        // so an empty or null value shows as empty text.
                        holder.tv_sex.setText(bean.getRelationMap().get(0).getGmtEvent());
                        holder.llTime.setVisibility(View.GONE);
                        holder.tv_deathnum.setVisibility(View.GONE);
                        // As with type "3", the memorial's own name fills the name slot and the
                        // area name fills the place slot.
                        holder.tv_name.setText(bean.getMemorialName());
                        if (!TextUtils.isEmpty(bean.getRelationMap().get(0).getAreaName())) {
                            holder.tv_anzangdi.setText(bean.getRelationMap().get(0).getAreaName());
                        } else {
                            holder.tv_anzangdi.setText("未知");
                        }
                        holder.iv_memorial_type.setImageResource(R.mipmap.nx_jn_shijianguan);
                    }
                }
                break;
        }

        // Each bind sets a new listener, replacing the one from the row's previous item. The field
        // is read at tap time, so a listener set after binding still receives taps, and a null one
        // makes taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(bean);
                }
            }
        });
    }

    /**
     * Callback handed the bean of the tapped row, the same object held in the adapter's list.
     */
    public interface OnItemClickListener {
        void OnItemClick(MemorialNewListBean memorialBean);
    }

    /**
     * Returns the current listener, or null if none has been set.
     */
    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Replaces any earlier listener; rows already on screen pick up the new one on their next tap
     * because the field is read at click time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Reads the size of the caller's list on each call, so it tracks whatever that list holds
        // when RecyclerView asks.
        return mData.size();
    }
}
