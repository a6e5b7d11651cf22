/*
 * Binds a list of memorial records into the rows of a RecyclerView. Every row is inflated from one
 * layout that has slots for a first person, a second person and a delete icon. onCreateViewHolder
 * inflates a row, and its ViewHolder looks up the child views once. onBindViewHolder picks what to
 * show from the record's memorial type (0 to 4) and fills names, dates, places and avatars, using
 * a placeholder text wherever a value is empty. Tapping a row opens the detail screen for that
 * memorial id. Tapping the delete icon is handed to the listener registered through
 * setOnDelItemClickListener, so that listener must be set before the user can tap delete.
 */
package com.dalvilia.nianyi.ui.my.mymemorial;

import android.content.Context;
import android.content.Intent;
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
import com.dalvilia.nianyi.ui.memorial.memorialdetail.MemorialDetailActivity;

import java.util.List;

/**
 * Rows are recycled, so each bind resets every view it relies on instead of assuming a fresh row.
 * Types 3 and 4 hide the time block and the duration text. Types 0 to 2 make them visible again,
 * so a row that last showed type 3 can be reused for type 0.
 */
public class MyCollectionAdapter extends RecyclerView.Adapter<MyCollectionAdapter.ViewHolder>{


    /**
     * Inflates rows, reads resources, resolves avatar names to mipmap ids and starts the detail
     * activity. Because it starts an activity without FLAG_ACTIVITY_NEW_TASK, it should be an
     * Activity context.
     */
    Context context;
    /**
     * Backs every position: getItemCount returns its size and onBindViewHolder reads from it. The
     * adapter holds the caller's list reference, so the caller's changes appear here once it
     * notifies the adapter.
     */
    private List<CenterMemorialBean> mData;


    public MyCollectionAdapter(Context context, List<CenterMemorialBean> data) {
        this.context = context;
        // The list is stored as given, with no copy made, so the caller and the adapter share one
        // list.
        mData = data;

    }

    @Override
    public MyCollectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params come from the
        // RecyclerView. The RecyclerView attaches the row itself, so it must not be attached here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_memorial, parent, false);
        MyCollectionAdapter.ViewHolder holder = new MyCollectionAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyCollectionAdapter.ViewHolder holder, final int position) {
        // The record is captured as final so the click listener below can open the memorial that
        // was bound to this row.
        final CenterMemorialBean bean = mData.get(position);
            // A recycled holder may still have an image request pending from its previous record.
            // These cancels stop that request from finishing after the code below has set a
            // placeholder or a resource directly, which would otherwise show the old record's
            // avatar.
            Picasso.with(context).cancelRequest(holder.iv_icon);
            Picasso.with(context).cancelRequest(holder.iv_icon_two);
            // Only the two-person type shows the second person's avatar and info containers; every
            // other type collapses them with GONE. For example, a type 1 row reused for a type 0
            // record hides the second slot.
            if (bean.getMemorialType() == 1) {
                holder .rel_icon_two.setVisibility(View.VISIBLE);
                holder .rel_msg_two.setVisibility(View.VISIBLE);
            } else {
                holder .rel_icon_two.setVisibility(View.GONE);
                holder .rel_msg_two.setVisibility(View.GONE);
            }
            switch (bean.getMemorialType()) {
                // Single-person type: fills the first slot from the first relative, or fills it
                // with placeholders when the relative list is empty.
                case 0:

                    holder.tv_deathnum.setVisibility(View.VISIBLE);
                    holder.llTime.setVisibility(View.VISIBLE);

                    holder.iv_memorial_type.setImageResource(R.mipmap.nx_jn_danrenguan);
                    if (bean.getRelativeInfo().size() > 0) {
                        // The text check tests for "WOMAN", but the avatar checks below test for
                        // "MAN". So a sex value such as "UNKNOWN" gets the male text but the
                        // female placeholder avatar.
                        holder.tv_sex.setText(bean.getRelativeInfo().get(0).getSex().equals("WOMAN")? context.getResources().getString(R.string.qianyou_nv): context.getResources().getString(R.string.qianyou_nan));
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getName())) {
                            holder.tv_name.setText(bean.getRelativeInfo().get(0).getName());
                        } else {
                            holder.tv_name.setText("--");
                        }
                        // The birth field prefers the era name, then the birthday, then the
                        // placeholder text. For example, an empty era name and a birthday of
                        // "1920" show "1920".
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDynastyName())) {
                            holder.tv_birthday.setText(bean.getRelativeInfo().get(0).getDynastyName());
                        } else if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getBirthday())) {
                            holder.tv_birthday.setText(bean.getRelativeInfo().get(0).getBirthday());
                        } else {
                            holder.tv_birthday.setText("\u672a\u77e5");
                        }
                        // The death field follows the same order as the birth field: death era
                        // name, then death day, then the placeholder text.
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDeathDynastyName())) {
                            holder.tv_deathday.setText(bean.getRelativeInfo().get(0).getDeathDynastyName());
                        } else if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDeathday())) {
                            holder.tv_deathday.setText(bean.getRelativeInfo().get(0).getDeathday());
                        } else {
                            holder.tv_deathday.setText("\u672a\u77e5");
                        }
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDuration())) {
                            holder.tv_deathnum.setText(bean.getRelativeInfo().get(0).getDuration());
                        } else {
                            holder.tv_deathnum.setText("\u672a\u77e5");
                        }
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getGraveaplaceName())) {
                            holder.tv_anzangdi.setText(bean.getRelativeInfo().get(0).getGraveaplaceName());
                        } else {
                            holder.tv_anzangdi.setText("\u672a\u77e5");
                        }
                        // An empty avatar value gives a placeholder chosen by sex. A value
                        // starting with "http" is loaded by Picasso, with the sex-based
                        // placeholder shown if the load fails. Any other value is treated as the
                        // name of a mipmap resource in this package.
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getAvatarUrl())) {
                            if (bean.getRelativeInfo().get(0).getAvatarUrl().startsWith("http")) {
                                Picasso.with(context).load(bean.getRelativeInfo().get(0).getAvatarUrl())
                                        .error("MAN".equals(bean.getRelativeInfo().get(0).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv)
                                        .into(holder.iv_icon);

                            } else {
                                // Resources.getIdentifier returns 0 when no mipmap has that name,
                                // so the image here depends on the avatar value naming a bundled
                                // resource.
                                holder.iv_icon.setImageResource(context.getResources().getIdentifier(bean.getRelativeInfo().get(0).getAvatarUrl(), "mipmap", context.getPackageName()));
                            }
                        } else {
                            holder.iv_icon.setImageResource("MAN".equals(bean.getRelativeInfo().get(0).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv);
                        }
                    } else {
                        // The empty-list fallback sets the text and the placeholder avatar chosen
                        // by the same "MAN" rule, which gives the female placeholder here.
                        holder.iv_icon.setImageResource(R.mipmap.qinyou_zhanweitunv);
                        holder.tv_sex.setText("\u672a\u77e5");
                        holder.tv_name.setText("--");
                        holder.tv_birthday.setText("\u672a\u77e5");
                        holder.tv_deathday.setText("\u672a\u77e5");
                        holder.tv_deathnum.setText("\u672a\u77e5");
                        holder.tv_anzangdi.setText("\u672a\u77e5");
                    }
                break;
                // Two-person type: fills both slots from the first two relatives and gives both
                // type icons the same two-person image.
                case 1:

                    holder.tv_deathnum.setVisibility(View.VISIBLE);
                    holder.llTime.setVisibility(View.VISIBLE);
                    holder.iv_memorial_type.setImageResource(R.mipmap.nx_jn_shuangrenguan);
                    holder.iv_memorial_type_two.setImageResource(R.mipmap.nx_jn_shuangrenguan);
                    // Both slots are filled only when at least two relatives are present. A list
                    // with exactly one relative takes the fallback branch, so even that relative
                    // is shown as placeholders.
                    if (bean.getRelativeInfo().size() > 1) {
                        holder.tv_sex.setText(bean.getRelativeInfo().get(0).getSex().equals("WOMAN")? context.getResources().getString(R.string.qianyou_nv): context.getResources().getString(R.string.qianyou_nan));
                        // The second relative's sex text uses the same "WOMAN" test as the first.
                        holder.tv_sex_two.setText(bean.getRelativeInfo().get(1).getSex().equals("WOMAN")? context.getResources().getString(R.string.qianyou_nv):context.getResources().getString(R.string.qianyou_nan));

                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getName())) {
                            holder.tv_name.setText(bean.getRelativeInfo().get(0).getName());
                        } else {
                            holder.tv_name.setText("--");
                        }

                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(1).getName())) {
                            holder.tv_name_two.setText(bean.getRelativeInfo().get(1).getName());
                        } else {
                            holder.tv_name_two.setText("--");
                        }

                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDynastyName())) {
                            holder.tv_birthday.setText(bean.getRelativeInfo().get(0).getDynastyName());
                        } else if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getBirthday())) {
                            holder.tv_birthday.setText(bean.getRelativeInfo().get(0).getBirthday());
                        } else {
                            holder.tv_birthday.setText("\u672a\u77e5");
                        }
                        // The second person's birth field uses the same order as the first: era
                        // name, then birthday, then the placeholder text.
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(1).getDynastyName())) {
                            holder.tv_birthday_two.setText(bean.getRelativeInfo().get(1).getDynastyName());
                        } else if (!TextUtils.isEmpty(bean.getRelativeInfo().get(1).getBirthday())) {
                            holder.tv_birthday_two.setText(bean.getRelativeInfo().get(1).getBirthday());
                        } else {
                            holder.tv_birthday_two.setText("\u672a\u77e5");
                        }

                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDeathDynastyName())) {
                            holder.tv_deathday.setText(bean.getRelativeInfo().get(0).getDeathDynastyName());
                        } else if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDeathday())) {
                            holder.tv_deathday.setText(bean.getRelativeInfo().get(0).getDeathday());
                        } else {
                            holder.tv_deathday.setText("\u672a\u77e5");
                        }

                        // The second person's death field falls back in the same order: death era
                        // name, then death day, then the placeholder text.
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(1).getDeathDynastyName())) {
                            holder.tv_deathday_two.setText(bean.getRelativeInfo().get(1).getDeathDynastyName());
                        } else if (!TextUtils.isEmpty(bean.getRelativeInfo().get(1).getDeathday())) {
                            holder.tv_deathday_two.setText(bean.getRelativeInfo().get(1).getDeathday());
                        } else {
                            holder.tv_deathday_two.setText("\u672a\u77e5");
                        }

                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDuration())) {
                            holder.tv_deathnum.setText(bean.getRelativeInfo().get(0).getDuration());
                        } else {
                            holder.tv_deathnum.setText("\u672a\u77e5");
                        }

                        // The second person's duration uses the same placeholder fallback as the
                        // first.
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(1).getDuration())) {
                            holder.tv_deathnum_two.setText(bean.getRelativeInfo().get(1).getDuration());
                        } else {
                            holder.tv_deathnum_two.setText("\u672a\u77e5");
                        }

                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getGraveaplaceName())) {
                            holder.tv_anzangdi.setText(bean.getRelativeInfo().get(0).getGraveaplaceName());
                        } else {
                            holder.tv_anzangdi.setText("\u672a\u77e5");
                        }

                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(1).getGraveaplaceName())) {
                            holder.tv_anzangdi_two.setText(bean.getRelativeInfo().get(1).getGraveaplaceName());
                        } else {
                            holder.tv_anzangdi_two.setText("\u672a\u77e5");
                        }
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getAvatarUrl())) {
                            if (bean.getRelativeInfo().get(0).getAvatarUrl().startsWith("http")) {
                                Picasso.with(context).load(bean.getRelativeInfo().get(0).getAvatarUrl())
                                        .error("MAN".equals(bean.getRelativeInfo().get(0).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv)
                                        .into(holder.iv_icon);

                            } else {
                                holder.iv_icon.setImageResource(context.getResources().getIdentifier(bean.getRelativeInfo().get(0).getAvatarUrl(), "mipmap", context.getPackageName()));
                            }
                        } else {
                            holder.iv_icon.setImageResource("MAN".equals(bean.getRelativeInfo().get(0).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv);
                        }
                        // The second avatar follows the same three cases as the first and loads
                        // into the second image view, which was cancelled at the top of the bind.
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(1).getAvatarUrl())) {
                            if (bean.getRelativeInfo().get(1).getAvatarUrl().startsWith("http")) {
                                Picasso.with(context).load(bean.getRelativeInfo().get(1).getAvatarUrl())
                                        .error("MAN".equals(bean.getRelativeInfo().get(1).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv)
                                        .into(holder.iv_icon_two);

                            } else {
                                holder.iv_icon_two.setImageResource(context.getResources().getIdentifier(bean.getRelativeInfo().get(1).getAvatarUrl(), "mipmap", context.getPackageName()));
                            }
                        } else {
                            holder.iv_icon_two.setImageResource("MAN".equals(bean.getRelativeInfo().get(1).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv);
                        }
                    } else {
                        // This fallback sets the text and both placeholder avatars.
                        holder.iv_icon.setImageResource(R.mipmap.qinyou_zhanweitunv);
                        holder.iv_icon_two.setImageResource(R.mipmap.qinyou_zhanweitunv);
                        holder.tv_sex.setText("\u672a\u77e5");
                        holder.tv_name.setText("--");
                        holder.tv_name_two.setText("--");
                        holder.tv_sex_two.setText("\u672a\u77e5");
                        holder.tv_birthday.setText("\u672a\u77e5");
                        holder.tv_birthday_two.setText("\u672a\u77e5");
                        holder.tv_deathday.setText("\u672a\u77e5");
                        holder.tv_deathday_two.setText("\u672a\u77e5");
                        holder.tv_deathnum.setText("\u672a\u77e5");
                        holder.tv_deathnum_two.setText("\u672a\u77e5");
                        holder.tv_anzangdi.setText("\u672a\u77e5");
                        holder.tv_anzangdi_two.setText("\u672a\u77e5");
                    }
                break;
                // This type fills the first slot exactly as type 0 does and differs only in the
                // type icon. That icon is set after the branch, so it applies whether or not any
                // relative is present.
                case 2:

                    holder.tv_deathnum.setVisibility(View.VISIBLE);
                    holder.llTime.setVisibility(View.VISIBLE);
                    // At least one relative is needed; an empty list shows the placeholders
                    // instead.
                    if (bean.getRelativeInfo().size() > 0) {
                        holder.tv_sex.setText(bean.getRelativeInfo().get(0).getSex().equals("WOMAN")? context.getResources().getString(R.string.qianyou_nv): context.getResources().getString(R.string.qianyou_nan));
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getName())) {
                            holder.tv_name.setText(bean.getRelativeInfo().get(0).getName());
                        } else {
                            holder.tv_name.setText("--");
                        }
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDynastyName())) {
                            holder.tv_birthday.setText(bean.getRelativeInfo().get(0).getDynastyName());
                        } else if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getBirthday())) {
                            holder.tv_birthday.setText(bean.getRelativeInfo().get(0).getBirthday());
                        } else {
                            holder.tv_birthday.setText("\u672a\u77e5");
                        }
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDeathDynastyName())) {
                            holder.tv_deathday.setText(bean.getRelativeInfo().get(0).getDeathDynastyName());
                        } else if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDeathday())) {
                            holder.tv_deathday.setText(bean.getRelativeInfo().get(0).getDeathday());
                        } else {
                            holder.tv_deathday.setText("\u672a\u77e5");
                        }
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDuration())) {
                            holder.tv_deathnum.setText(bean.getRelativeInfo().get(0).getDuration());
                        } else {
                            holder.tv_deathnum.setText("\u672a\u77e5");
                        }
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getGraveaplaceName())) {
                            holder.tv_anzangdi.setText(bean.getRelativeInfo().get(0).getGraveaplaceName());
                        } else {
                            holder.tv_anzangdi.setText("\u672a\u77e5");
                        }
                        // Avatar handling matches type 0: a sex-based placeholder when empty, a
                        // Picasso load for "http" values, and otherwise a mipmap name.
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getAvatarUrl())) {
                            if (bean.getRelativeInfo().get(0).getAvatarUrl().startsWith("http")) {
                                Picasso.with(context).load(bean.getRelativeInfo().get(0).getAvatarUrl())
                                        .error("MAN".equals(bean.getRelativeInfo().get(0).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv)
                                        .into(holder.iv_icon);

                            } else {
                                holder.iv_icon.setImageResource(context.getResources().getIdentifier(bean.getRelativeInfo().get(0).getAvatarUrl(), "mipmap", context.getPackageName()));
                            }
                        } else {
                            holder.iv_icon.setImageResource("MAN".equals(bean.getRelativeInfo().get(0).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv);
                        }
                    } else {
                        holder.iv_icon.setImageResource(R.mipmap.qinyou_zhanweitunv);
                        holder.tv_name.setText("--");
                        holder.tv_sex.setText("\u672a\u77e5");
                        holder.tv_birthday.setText("\u672a\u77e5");
                        holder.tv_deathday.setText("\u672a\u77e5");
                        holder.tv_deathnum.setText("\u672a\u77e5");
                        holder.tv_anzangdi.setText("\u672a\u77e5");
                    }
                    holder.iv_memorial_type.setImageResource(R.mipmap.nx_jn_mignrenguan);

                    break;
                // This type reads the memorial's own fields instead of a relative. The sex slot
                // shows a fixed string resource, the name slot the memorial name, and the place
                // slot the place or the placeholder text.
                case 3:

                    // Any non-empty avatar value is passed to Picasso without the "http" check
                    // used for relatives, so a bare resource name here ends in the error
                    // placeholder rather than a mipmap lookup.
                    if (!TextUtils.isEmpty(bean.getAvatarUrl())) {
                        Picasso.with(context).load(bean.getAvatarUrl()).error(R.mipmap.qinyouquan_zhanweitu_03).into(holder.iv_icon);
                    } else {
                        holder.iv_icon.setImageResource(R.mipmap.qinyouquan_zhanweitu_03);
                    }

                    // Hides the time block and the duration text. Types 0 to 2 make them visible
                    // again when this holder is reused.
                    holder.llTime.setVisibility(View.GONE);
                    holder.tv_deathnum.setVisibility(View.GONE);

                    holder.tv_sex.setText(context.getString(R.string.memorial_mart));
                    // The memorial name is set without an emptiness check, unlike the relative
                    // names, which fall back to "--".
                    holder.tv_name.setText(bean.getMemorialName());
                    if (!TextUtils.isEmpty(bean.getPlace())) {
                        holder.tv_anzangdi.setText(bean.getPlace());
                    } else {
                        holder.tv_anzangdi.setText("\u672a\u77e5");
                    }
                    holder.iv_memorial_type.setImageResource(R.mipmap.nx_jn_lieshiguan);

                    break;
                // This type reuses the first slot for an event: the sex slot shows the event time
                // string and the place slot shows the place as given, with no placeholder
                // fallback.
                case 4:

                    // The avatar is handled as in type 3: any non-empty value goes to Picasso,
                    // with its error placeholder.
                    if (!TextUtils.isEmpty(bean.getAvatarUrl())) {
                        Picasso.with(context).load(bean.getAvatarUrl()).error(R.mipmap.qinyouquan_zhanweitu_03).into(holder.iv_icon);
                    } else {
                        holder.iv_icon.setImageResource(R.mipmap.qinyouquan_zhanweitu_03);
                    }
                    holder. tv_sex.setText(bean.getGmtEvent());
                    // The time block and duration text are hidden as in type 3.
                    holder. llTime.setVisibility(View.GONE);
                    holder. tv_deathnum.setVisibility(View.GONE);

                    holder. tv_name.setText(bean.getMemorialName());
                    holder. tv_anzangdi.setText(bean.getPlace());
                    holder.iv_memorial_type.setImageResource(R.mipmap.nx_jn_shijianguan);

                    break;
            }

        // A new listener is set on each bind and captures this bind's record. The detail screen
        // therefore always gets the id of the memorial currently shown in the row, even after
        // recycling.
        holder.itemView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                //跳转到纪念馆详情
                Intent intent = new Intent(context, MemorialDetailActivity.class);
                // The detail activity reads the id from the "memorialId" extra.
                intent.putExtra("memorialId", bean.getMemorialId());
                context.startActivity(intent);
            }
        });

        // The delete tap reports the position captured at bind time. The adapter does not remove
        // anything itself; removing the item and notifying the adapter is left to the listener.
        holder.iv_del.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // If setOnDelItemClickListener was never called, delItemClickListener is null here
                // and the tap throws.
                delItemClickListener.onDelItemClick(v, position);
            }
        });
    }


    /**
     * Set only through setOnDelItemClickListener; the delete icon's tap handler reads it.
     */
    private DelItemClickListener delItemClickListener;
    /**
     * Can be called before or after the list is shown, because the field is read only when a
     * delete tap happens.
     */
    public void setOnDelItemClickListener(DelItemClickListener onItemClickListener) {
        this.delItemClickListener = onItemClickListener;
    }
    /**
     * Receives the tapped delete icon and the row's position so the caller can remove the record
     * and update the list.
     */
    public interface DelItemClickListener {
        void onDelItemClick(View view, int position);
    }

    /**
     * 重写getItemCount()方法，告诉RecyclerView我们Item的数量
     */
    @Override
    public int getItemCount() {
        // Reads the shared list each time, so items the caller adds or removes are counted after
        // the caller notifies the adapter.
        return mData.size();
    }

    /**
     * Looks up every child view once per inflated row, so onBindViewHolder can refill them without
     * searching the view tree again. Lookups need the ids from item_my_memorial; a missing id
     * leaves that field null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The fields up to the type icon belong to the first-person slot, which every memorial
         * type fills.
         */
        TextView tv_name;
        TextView tv_sex;
        TextView tv_birthday;
        TextView tv_deathday;
        TextView tv_deathnum;
        TextView tv_anzangdi;
        TextView tv_status;
        ImageView iv_icon;
        ImageView iv_memorial_type;

        /**
         * The fields from here to the second type icon belong to the second-person slot, which
         * only type 1 fills and shows.
         */
        TextView tv_name_two;
        TextView tv_sex_two;
        TextView tv_birthday_two;
        TextView tv_deathday_two;
        TextView tv_deathnum_two;
        TextView tv_anzangdi_two;
        ImageView iv_icon_two;
        ImageView iv_memorial_type_two;

        /**
         * These containers wrap the second slot; onBindViewHolder toggles their visibility as a
         * unit rather than hiding each child.
         */
        RelativeLayout rel_icon_two;
        RelativeLayout rel_msg_two;

        /**
         * The delete icon gets a new tap handler on each bind.
         */
        ImageView iv_del;
        /**
         * Holds the date fields. Types 3 and 4 hide it, and types 0 to 2 show it again.
         */
        LinearLayout llTime;
        public ViewHolder(View itemView) {
            // super keeps the row view as itemView, which onBindViewHolder uses for the row tap.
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

            // Each container is looked up as a RelativeLayout, so the layout must declare these
            // ids with that type or the cast fails.
            rel_icon_two = (RelativeLayout) itemView.findViewById(R.id.rel_icon_two);
            rel_msg_two  = (RelativeLayout) itemView.findViewById(R.id.rel_msg_two);

            iv_del  = (ImageView) itemView.findViewById(R.id.iv_del);
            // The field name differs from its id, ll_time; the lookup uses the id.
            llTime  = (LinearLayout) itemView.findViewById(R.id.ll_time);
        }
    }
}
