/*
 * Binds a list of memorial records to rows of a RecyclerView and opens a detail screen or reports
 * a delete request when a row is tapped. Each row is inflated once per holder, and its views are
 * looked up once in the holder's constructor. Every bind then rewrites those views from the record
 * at that position, choosing a layout by memorial type: types 0 to 2 show one person's dates and
 * burial place, type 1 also shows a second person, and types 3 and 4 show a memorial name and
 * place instead of dates. The delete tap goes to a listener that the owner must register through
 * the setter before any row's delete icon is tapped.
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
 * 我的纪念馆
 *
 */
public class MyMemorialAdapter extends RecyclerView.Adapter<MyMemorialAdapter.ViewHolder> {
    /**
     * Supplies the inflater, Picasso instance, string and image resources, and the context used to
     * start the detail activity, so it must be able to start activities.
     */
    private Context context;
    /**
     * Held by reference and never copied, so changes the owner makes to this list show up only
     * after it notifies the adapter; getItemCount and onBindViewHolder both read it directly.
     */
    private List<CenterMemorialBean> list;
    /**
     * Stays null until setOnDelItemClickListener is called; the delete click handler calls it
     * without a null check.
     */
    private DelItemClickListener delItemClickListener;

    /**
     * Does not register a delete listener; the owner sets that separately before delete icons can
     * be used.
     */
    public MyMemorialAdapter(Context context, List<CenterMemorialBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving RecyclerView to attach it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_memorial, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The record and position are captured as final so the click handlers below can use them;
        // the position is the one at bind time.
        final CenterMemorialBean bean = list.get(position);
        // A load still pending for this reused holder would overwrite whatever is set below.
        Picasso.with(context).cancelRequest(holder.iv_icon);
        Picasso.with(context).cancelRequest(holder.iv_icon_two);
        // Only the two-person type shows the second icon and info blocks; every other type hides
        // them, which also clears the visibility left by a reused holder.
        if (bean.getMemorialType() == 1) {
            holder.rel_icon_two.setVisibility(View.VISIBLE);
            holder.rel_msg_two.setVisibility(View.VISIBLE);
        } else {
            holder.rel_icon_two.setVisibility(View.GONE);
            holder.rel_msg_two.setVisibility(View.GONE);
        }
        // A type outside 0 to 4 matches no case, so its text and images are left as the reused
        // holder last had them, apart from the second-slot visibility set above and the name
        // override after the switch.
        switch (bean.getMemorialType()) {
            // Single-person layout: reads only the first entry of the relative info list.
            case 0:
                // Types 3 and 4 hide these views, so each of types 0 to 2 must show them again for
                // a holder that was last bound to one of those types.
                holder.tv_deathnum.setVisibility(View.VISIBLE);
                holder.llTime.setVisibility(View.VISIBLE);
                holder.iv_memorial_type.setImageResource(R.mipmap.nx_jn_danrenguan);
                // An empty list falls to the placeholder branch, which fills every field this case
                // uses with a fixed value.
                if (bean.getRelativeInfo().size() > 0) {

                    // Only the exact value "WOMAN" picks the female label; any other sex value,
                    // such as "MAN" or an empty string, shows the male label.
                    holder.tv_sex.setText(bean.getRelativeInfo().get(0).getSex().equals("WOMAN") ?
                            context.getResources().getString(R.string.qianyou_nv) : context.getResources().getString(R.string.qianyou_nan));
                    if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getName())) {
                        holder.tv_name.setText(bean.getRelativeInfo().get(0).getName());
                    } else {
                        holder.tv_name.setText("--");
                    }

                    // Birth text takes the first non-empty of dynasty name, birthday and the fixed
                    // unknown text; with an empty dynasty name and a non-empty birthday, the
                    // birthday string is shown.
                    if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDynastyName())) {
                        holder.tv_birthday.setText(bean.getRelativeInfo().get(0).getDynastyName());
                    } else {
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getBirthday())) {
                            holder.tv_birthday.setText(bean.getRelativeInfo().get(0).getBirthday());
                        } else {
                            holder.tv_birthday.setText("未知");
                        }
                    }

                    // Death text follows the same order as the birth text: death dynasty name,
                    // then death day, then the unknown text.
                    if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDeathDynastyName())) {
                        holder.tv_deathday.setText(bean.getRelativeInfo().get(0).getDeathDynastyName());
                    } else {
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDeathday())) {
                            holder.tv_deathday.setText(bean.getRelativeInfo().get(0).getDeathday());
                        } else {
                            holder.tv_deathday.setText("未知");
                        }
                    }
                    // Duration is shown as received, with no formatting; an empty value shows the
                    // unknown text.
                    if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDuration())) {
                        holder.tv_deathnum.setText(bean.getRelativeInfo().get(0).getDuration());
                    } else {
                        holder.tv_deathnum.setText("未知");
                    }

                    if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getGraveaplaceName()))
                        holder.tv_anzangdi.setText(bean.getRelativeInfo().get(0).getGraveaplaceName());
                    else
                        holder.tv_anzangdi.setText("未知");

                    // An avatar value starting with "http" is loaded by Picasso; any other
                    // non-empty value is treated as the name of a mipmap resource in this package.
                    if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getAvatarUrl())) {
                        if (bean.getRelativeInfo().get(0).getAvatarUrl().startsWith("http")) {
                            // Here the placeholder check is the reverse of the label check: only
                            // "MAN" picks the male placeholder, so an empty sex value shows the
                            // male label but the female placeholder.
                            Picasso.with(context).load(bean.getRelativeInfo().get(0).getAvatarUrl()).
                                    error("MAN".equals(bean.getRelativeInfo().get(0).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv).into(holder.iv_icon);
                        } else {
                            // getIdentifier returns 0 when no mipmap of that name exists, and
                            // setting resource 0 leaves the icon without an image.
                            holder.iv_icon.setImageResource(context.getResources().getIdentifier(bean.getRelativeInfo().get(0).getAvatarUrl(), "mipmap", context.getPackageName()));
                        }
                    } else {
                        // No avatar value at all shows the placeholder chosen by sex, again with
                        // only "MAN" picking the male one.
                        holder.iv_icon.setImageResource("MAN".equals(bean.getRelativeInfo().get(0).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv);
                    }
                } else {
                    // With no relative info, iv_icon gets the placeholder so it does not keep
                    // whatever the reused holder last displayed.
                    holder.iv_icon.setImageResource(R.mipmap.qinyou_zhanweitunv);
                    // These values are later partly overwritten by the name block after the
                    // switch, which runs only when the relative list is non-empty, so in this
                    // branch they stay.
                    holder.tv_sex.setText("未知");
                    holder.tv_name.setText("--");

                    holder.tv_birthday.setText("未知");


                    holder.tv_deathday.setText("未知");
                    holder.tv_deathnum.setText("未知");

                    holder.tv_anzangdi.setText("未知");
                }
                break;
            // Two-person layout: every field is filled twice, from entries 0 and 1 of the relative
            // info list, with the same fallback rules as the single-person case.
            case 1:
                holder.tv_deathnum.setVisibility(View.VISIBLE);
                holder.llTime.setVisibility(View.VISIBLE);
                // Both type icons get the same two-person image.
                holder.iv_memorial_type.setImageResource(R.mipmap.nx_jn_shuangrenguan);
                holder.iv_memorial_type_two.setImageResource(R.mipmap.nx_jn_shuangrenguan);
                // Needs at least two entries; a list of exactly one entry falls to the placeholder
                // branch, so both slots show the unknown text even though the first person is
                // known, except for the name the block after the switch sets.
                if (bean.getRelativeInfo().size() > 1) {
                    // Each slot's label uses the same "WOMAN" test as type 0, applied to its own
                    // entry.
                    holder.tv_sex.setText(bean.getRelativeInfo().get(0).getSex().equals("WOMAN") ?
                            context.getResources().getString(R.string.qianyou_nv) : context.getResources().getString(R.string.qianyou_nan));
                    holder.tv_sex_two.setText(bean.getRelativeInfo().get(1).getSex().equals("WOMAN") ?
                            context.getResources().getString(R.string.qianyou_nv) : context.getResources().getString(R.string.qianyou_nan));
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
                    // Birth and death text for each slot follow dynasty name first, then the plain
                    // date, then the unknown text, the same order as type 0.
                    if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDynastyName())) {
                        holder.tv_birthday.setText(bean.getRelativeInfo().get(0).getDynastyName());
                    } else {
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getBirthday())) {
                            holder.tv_birthday.setText(bean.getRelativeInfo().get(0).getBirthday());
                        } else {
                            holder.tv_birthday.setText("未知");
                        }
                    }
                    if (!TextUtils.isEmpty(bean.getRelativeInfo().get(1).getDynastyName())) {
                        holder.tv_birthday_two.setText(bean.getRelativeInfo().get(1).getDynastyName());
                    } else {
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(1).getBirthday())) {
                            holder.tv_birthday_two.setText(bean.getRelativeInfo().get(1).getBirthday());
                        } else {
                            holder.tv_birthday_two.setText("未知");
                        }
                    }

                    if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDeathDynastyName())) {
                        holder.tv_deathday.setText(bean.getRelativeInfo().get(0).getDeathDynastyName());
                    } else {
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDeathday())) {
                            holder.tv_deathday.setText(bean.getRelativeInfo().get(0).getDeathday());
                        } else {
                            holder.tv_deathday.setText("未知");
                        }
                    }

                    if (!TextUtils.isEmpty(bean.getRelativeInfo().get(1).getDeathDynastyName())) {
                        holder.tv_deathday_two.setText(bean.getRelativeInfo().get(1).getDeathDynastyName());
                    } else {
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(1).getDeathday())) {
                            holder.tv_deathday_two.setText(bean.getRelativeInfo().get(1).getDeathday());
                        } else {
                            holder.tv_deathday_two.setText("未知");
                        }
                    }

                    if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDuration())) {
                        holder.tv_deathnum.setText(bean.getRelativeInfo().get(0).getDuration());
                    } else {
                        holder.tv_deathnum.setText("未知");
                    }
                    if (!TextUtils.isEmpty(bean.getRelativeInfo().get(1).getDuration())) {
                        holder.tv_deathnum_two.setText(bean.getRelativeInfo().get(1).getDuration());
                    } else {
                        holder.tv_deathnum_two.setText("未知");
                    }

                    if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getGraveaplaceName()))
                        holder.tv_anzangdi.setText(bean.getRelativeInfo().get(0).getGraveaplaceName());
                    else
                        holder.tv_anzangdi.setText("未知");
                    if (!TextUtils.isEmpty(bean.getRelativeInfo().get(1).getGraveaplaceName()))
                        holder.tv_anzangdi_two.setText(bean.getRelativeInfo().get(1).getGraveaplaceName());
                    else
                        holder.tv_anzangdi_two.setText("未知");

                    // First slot's avatar: an "http" URL goes to Picasso, any other non-empty
                    // value is looked up as a mipmap name, and no value gives the sex placeholder.
                    if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getAvatarUrl())) {
                        if (bean.getRelativeInfo().get(0).getAvatarUrl().startsWith("http")) {
                            Picasso.with(context).load(bean.getRelativeInfo().get(0).getAvatarUrl()).
                                    error("MAN".equals(bean.getRelativeInfo().get(0).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv).into(holder.iv_icon);
                        } else {
                            holder.iv_icon.setImageResource(context.getResources().getIdentifier(bean.getRelativeInfo().get(0).getAvatarUrl(), "mipmap", context.getPackageName()));
                        }
                    } else {
                        holder.iv_icon.setImageResource("MAN".equals(bean.getRelativeInfo().get(0).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv);

                    }
                    // Second slot's avatar follows the same three-way choice and writes into the
                    // second icon, which had its pending Picasso load cancelled at the top of this
                    // method.
                    if (!TextUtils.isEmpty(bean.getRelativeInfo().get(1).getAvatarUrl())) {
                        if (bean.getRelativeInfo().get(1).getAvatarUrl().startsWith("http")) {
                            Picasso.with(context).load(bean.getRelativeInfo().get(1).getAvatarUrl()).
                                    error("MAN".equals(bean.getRelativeInfo().get(1).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv).into(holder.iv_icon_two);
                        } else {
                            holder.iv_icon_two.setImageResource(context.getResources().getIdentifier(bean.getRelativeInfo().get(1).getAvatarUrl(), "mipmap", context.getPackageName()));
                        }
                    } else {
                        holder.iv_icon_two.setImageResource("MAN".equals(bean.getRelativeInfo().get(1).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv);
                    }
                } else {
                    // Both icons get the placeholder in this branch so they do not keep the
                    // reused holder's previous images.
                    holder.iv_icon.setImageResource(R.mipmap.qinyou_zhanweitunv);
                    // Both slots' text is reset too, so nothing from a previously bound two-person
                    // record remains visible.
                    holder.iv_icon_two.setImageResource(R.mipmap.qinyou_zhanweitunv);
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
            // Same first-person fields and fallbacks as type 0, but the type icon is set after the
            // branch and uses a different image.
            case 2:
                holder.tv_deathnum.setVisibility(View.VISIBLE);
                holder.llTime.setVisibility(View.VISIBLE);
                // An empty relative list gives the female placeholder and unknown text, as in type
                // 0.
                if (bean.getRelativeInfo().size() > 0) {
                    // Same label rule as the other cases: only "WOMAN" selects the female string.
                    holder.tv_sex.setText(bean.getRelativeInfo().get(0).getSex().equals("WOMAN") ?
                            context.getResources().getString(R.string.qianyou_nv) : context.getResources().getString(R.string.qianyou_nan));
                    if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getName())) {
                        holder.tv_name.setText(bean.getRelativeInfo().get(0).getName());
                    } else {
                        holder.tv_name.setText("--");
                    }

                    if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDynastyName())) {
                        holder.tv_birthday.setText(bean.getRelativeInfo().get(0).getDynastyName());
                    } else {
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getBirthday())) {
                            holder.tv_birthday.setText(bean.getRelativeInfo().get(0).getBirthday());
                        } else {
                            holder.tv_birthday.setText("未知");
                        }
                    }

                    if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDeathDynastyName())) {
                        holder.tv_deathday.setText(bean.getRelativeInfo().get(0).getDeathDynastyName());
                    } else {
                        if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDeathday())) {
                            holder.tv_deathday.setText(bean.getRelativeInfo().get(0).getDeathday());
                        } else {
                            holder.tv_deathday.setText("未知");
                        }
                    }
                    if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getDuration())) {
                        holder.tv_deathnum.setText(bean.getRelativeInfo().get(0).getDuration());
                    } else {
                        holder.tv_deathnum.setText("未知");
                    }

                    if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getGraveaplaceName()))
                        holder.tv_anzangdi.setText(bean.getRelativeInfo().get(0).getGraveaplaceName());
                    else
                        holder.tv_anzangdi.setText("未知");

                    if (!TextUtils.isEmpty(bean.getRelativeInfo().get(0).getAvatarUrl())) {
                        if (bean.getRelativeInfo().get(0).getAvatarUrl().startsWith("http")) {
                            Picasso.with(context).load(bean.getRelativeInfo().get(0).getAvatarUrl()).
                                    error("MAN".equals(bean.getRelativeInfo().get(0).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv).into(holder.iv_icon);
                        } else {
                            holder.iv_icon.setImageResource(context.getResources().getIdentifier(bean.getRelativeInfo().get(0).getAvatarUrl(), "mipmap", context.getPackageName()));
                        }
                    } else {
                        holder.iv_icon.setImageResource("MAN".equals(bean.getRelativeInfo().get(0).getSex()) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv);
                    }
                } else {
                    // Like type 0's empty branch, this resets every first-slot view so the reused
                    // holder shows none of its earlier record.
                    holder.iv_icon.setImageResource(R.mipmap.qinyou_zhanweitunv);
                    holder.tv_name.setText("--");
                    holder.tv_sex.setText("未知");
                    holder.tv_birthday.setText("未知");
                    holder.tv_deathday.setText("未知");
                    holder.tv_deathnum.setText("未知");
                    holder.tv_anzangdi.setText("未知");
                }
                // Set after the if/else, so both branches share it.
                holder.iv_memorial_type.setImageResource(R.mipmap.nx_jn_mignrenguan);
                break;
            // Record-level fields are used here instead of the relative info list: the memorial's
            // own avatar, name and place.
            case 3:
                // Any non-empty avatar value goes to Picasso, with no "http" check as in types 0
                // to 2; a failed load shows the generic placeholder.
                if (!TextUtils.isEmpty(bean.getAvatarUrl())) {
                    Picasso.with(context).load(bean.getAvatarUrl()).error(R.mipmap.qinyouquan_zhanweitu_03).into(holder.iv_icon);
                } else {
                    holder.iv_icon.setImageResource(R.mipmap.qinyouquan_zhanweitu_03);
                }
                // The date row and duration text are hidden; types 0 to 2 turn them back on when a
                // holder is reused for them.
                holder.llTime.setVisibility(View.GONE);
                holder.tv_deathnum.setVisibility(View.GONE);
                // The sex field is reused as a fixed label string from resources.
                holder.tv_sex.setText(context.getString(R.string.memorial_mart));
                // The memorial name is set without an empty check, so an empty name shows nothing
                // rather than "--".
                holder.tv_name.setText(bean.getMemorialName());
                if (!TextUtils.isEmpty(bean.getPlace()))
                    holder.tv_anzangdi.setText(bean.getPlace());
                else
                    holder.tv_anzangdi.setText("未知");
                holder.iv_memorial_type.setImageResource(R.mipmap.nx_jn_lieshiguan);
                break;
            // Same layout as type 3, except the sex field carries the event value from the record
            // and the type icon differs.
            case 4:
                if (!TextUtils.isEmpty(bean.getAvatarUrl())) {
                    Picasso.with(context).load(bean.getAvatarUrl()).error(R.mipmap.qinyouquan_zhanweitu_03).into(holder.iv_icon);
                } else {
                    holder.iv_icon.setImageResource(R.mipmap.qinyouquan_zhanweitu_03);
                }
                // The event value is shown as received; a null or empty value shows empty text.
                holder.tv_sex.setText(bean.getGmtEvent());
                // Hidden for the same reason as in type 3; types 0 to 2 make them visible again.
                holder.llTime.setVisibility(View.GONE);
                holder.tv_deathnum.setVisibility(View.GONE);
                holder.tv_name.setText(bean.getMemorialName());
                if (!TextUtils.isEmpty(bean.getPlace()))
                    holder.tv_anzangdi.setText(bean.getPlace());
                else
                    holder.tv_anzangdi.setText("未知");
                holder.iv_memorial_type.setImageResource(R.mipmap.nx_jn_shijianguan);
                break;
        }


        // Runs after the switch for every type, so when the relative list is non-empty it
        // overrides any name the switch set; with one entry it sets only the first name, with two
        // or more it sets both.
        if (bean.getRelativeInfo() != null && bean.getRelativeInfo().size() > 0) {
            MemorialInfoBean relativeListBean1 = bean.getRelativeInfo().get(0);
            if (relativeListBean1 != null) {
                // The raw name is used here, so an empty name replaces the "--" set inside the
                // switch with empty text.
                holder.tv_name.setText(relativeListBean1.getName());
            }
            // For a type 1 record with exactly one entry, this block sets the first name but
            // leaves the second name as the "--" set by the placeholder branch.
            if (bean.getRelativeInfo().size() > 1) {
                MemorialInfoBean relativeListBean2 = bean.getRelativeInfo().get(1);
                if (relativeListBean2 != null) {
                    // The second-slot name is written even for types other than 1, where the
                    // second slot is hidden by the visibility rule at the top.
                    holder.tv_name_two.setText(relativeListBean2.getName());
                }
            }
        }
        // A new listener is set on each bind, replacing the one from the holder's earlier record,
        // so a tap always opens the record currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MemorialDetailActivity.class);
                // The detail screen receives only the memorial ID under the key "memorialId".
                intent.putExtra("memorialId", bean.getMemorialId());
                context.startActivity(intent);
            }
        });
        // The delete icon reports the tap to the owner's listener rather than removing the row
        // itself; removing the row from the list and notifying the adapter is left to that
        // listener.
        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when this row was bound, with the memorial ID, so
                // the listener can find the record both ways.
                delItemClickListener.onDelItemClick(view, position, bean.getMemorialId());
            }
        });
    }

    /**
     * Replaces any earlier listener; only one is kept, and rows bound later use whichever is set
     * when the delete icon is tapped.
     */
    public void setOnDelItemClickListener(DelItemClickListener onItemClickListener) {
        this.delItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size each time, so it matches what onBindViewHolder can
        // index only while the list and the adapter's notifications stay in step.
        return list.size();
    }

    /**
     * Holds every view a row can show, found once per inflated row so binds avoid repeated
     * lookups; the second-slot views are filled only for type 1.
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
        TextView tv_status_two;
        ImageView iv_icon_two;
        ImageView iv_memorial_type_two;
        RelativeLayout rel_icon_two;
        RelativeLayout rel_msg_two;

        ImageView iv_del;
        LinearLayout llTime;

        /**
         * Every lookup runs against the inflated item layout, and the casts assume each ID belongs
         * to a view of the type declared for its field.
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
            tv_status_two = (TextView) itemView.findViewById(R.id.tv_status_two);
            iv_icon_two = (ImageView) itemView.findViewById(R.id.iv_icon_two);
            iv_memorial_type_two = (ImageView) itemView.findViewById(R.id.iv_memorial_type_two);

            rel_icon_two = (RelativeLayout) itemView.findViewById(R.id.rel_icon_two);
            rel_msg_two = (RelativeLayout) itemView.findViewById(R.id.rel_msg_two);

            iv_del = (ImageView) itemView.findViewById(R.id.iv_del);
            llTime = (LinearLayout) itemView.findViewById(R.id.ll_time);
        }
    }

    /**
     * 定义删除Item的回调接口
     *
     */
    public interface DelItemClickListener {
        /**
         * 定义删除Item的回调方法
         *
         * @param view
         * @param position
         * @param memorialId
         */
        void onDelItemClick(View view, int position, String memorialId);
    }
}
