/*
 * Shows a list of memorials as cards, each bound either as a single-person card or, when
 * memorialType is 1, as a two-person card, with every photo box sized to half the screen width
 * less a margin. For each relative shown, the photo is a sex-based placeholder when the URL is
 * empty, a remote image loaded through GlideUtils.loadCornerImage when it starts with "http", and
 * otherwise a mipmap resource looked up by that name. Taps, long taps and the collection and top
 * buttons report the holder's layout position through the listener interfaces. addItem and
 * removeItem edit the list and send the matching insert or remove notification.
 */
package com.dalvilia.nianyi.ui.my.mymemorial;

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

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.ScreenUtils;

import java.util.List;

public class MyMemorialRecycleAdapter extends RecyclerView.Adapter<MyMemorialRecycleAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so addItem and removeItem change the caller's list as well,
     * and edits the caller makes directly need their own notify call to show.
     */
    private List<MyMemorialBean> list;
    /**
     * Cleared to an empty string by the overlay, collection and top click handlers.
     */
    private String seclecId = "";


    public MyMemorialRecycleAdapter(Context context, List<MyMemorialBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attach set to false gives the item the parent's layout
        // params while leaving it to the RecyclerView to add the view.
        View v = LayoutInflater.from(context).inflate(R.layout.item_memorial, parent, false);
        MyViewHolder holder = new MyViewHolder(v);
        return holder;
    }

    @Override
    public int getItemCount() {
        // Relies on the list given to the constructor being non-null.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes when rows above it are added or
        // removed.
        return (long) position;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        if (mOnItemClickListener != null) {
            holder.rel_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read with getLayoutPosition at tap time, not captured at
                    // bind time, so it reflects where the row sits after later inserts or
                    // removals.
                    mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        }
        MyMemorialBean myMemorialBean = list.get(position);
        // Any type other than 1 gets the single-person card; type 1 gets the two-person card in
        // the else branch.
        if (list.get(position).getMemorialType() != 1) {
            //个人纪念馆
            ViewGroup.LayoutParams layoutParams = holder.relOne.getLayoutParams();
            // Each side is half of the display width less 20dp. For example, on a 1080 px wide
            // display where dip2px(20) gives 60, each side is (1080 - 60) / 2 = 510 px.
            layoutParams.width = (CommonUtil.getDisWidth() - CommonUtil.dip2px(20)) / 2;
            layoutParams.height = (CommonUtil.getDisWidth() - CommonUtil.dip2px(20)) / 2;
            holder.relOne.setLayoutParams(layoutParams);
            holder.ll_one.setVisibility(View.VISIBLE);
            holder.ll_doble.setVisibility(View.GONE);
            // The overlay is sized to the root's current size; before the root has been laid out,
            // getWidth and getHeight return 0.
            ViewGroup.LayoutParams llr = holder.rel_center.getLayoutParams();
            llr.width = holder.rel_root.getWidth();
            llr.height = holder.rel_root.getHeight();
            holder.rel_center.setLayoutParams(llr);
            // Types 0, 2, 3 and 4 each get their own icon; any other value leaves the icon
            // background as this holder last had it.
            if (myMemorialBean.getMemorialType() == 0) {//单人
                holder.iv_one_type.setBackgroundResource(R.mipmap.nx_jn_danrenguan);
            } else if (myMemorialBean.getMemorialType() == 2) {//名人
                holder.iv_one_type.setBackgroundResource(R.mipmap.nx_jn_mignrenguan);
            } else if (myMemorialBean.getMemorialType() == 3) {//烈士
                holder.iv_one_type.setBackgroundResource(R.mipmap.nx_jn_lieshiguan);
            } else if (myMemorialBean.getMemorialType() == 4) {//事件
                holder.iv_one_type.setBackgroundResource(R.mipmap.nx_jn_shijianguan);
            }
            // Only the first relative is shown. If the list is null or empty, or its first entry
            // is null, the photo, name and cause are reset to the placeholder values.
            if (myMemorialBean.getRelativeList() != null && myMemorialBean.getRelativeList().size() > 0 && myMemorialBean.getRelativeList().get(0) != null) {
                MyMemorialBean.RelativeListBean relationBean = myMemorialBean.getRelativeList().get(0);
                // Because the tag is set from the URL just before the check below, the placeholder
                // branch is taken only when the URL is null or empty. Example: URL "" sets the tag
                // to null, so a "WOMAN" relative gets placeholder 02 and anyone else, including a
                // null sex, gets 01. A URL starting with "http" goes to loadCornerImage with 5 and
                // that same sex-based placeholder, and any other text is treated as a mipmap name
                // in this package.
                holder.iv_one_icon.setTag(TextUtils.isEmpty(relationBean.getUrl()) ? null : relationBean.getUrl());
                if (holder.iv_one_icon.getTag() == null || !holder.iv_one_icon.getTag().toString().equals(relationBean.getUrl())) {
                    if ("WOMAN".equals(relationBean.getSex())) {
                        GlideUtils.loadResImage(context, holder.iv_one_icon, R.mipmap.jinianguan_zhanwei_02, 200, 200);
                    } else {
                        GlideUtils.loadResImage(context, holder.iv_one_icon, R.mipmap.jinianguan_zhanwei_01, 200, 200);
                    }
                } else {
                    if (relationBean.getUrl().startsWith("http")) {
                        if ("WOMAN".equals(relationBean.getSex())) {
                            GlideUtils.loadCornerImage(context, relationBean.getUrl(), holder.iv_one_icon, 5, R.mipmap.jinianguan_zhanwei_02, 200);
                        } else {
                            GlideUtils.loadCornerImage(context, relationBean.getUrl(), holder.iv_one_icon, 5, R.mipmap.jinianguan_zhanwei_01, 200);
                        }
                    } else {
                        // getIdentifier returns 0 when no mipmap of that name exists in this
                        // package.
                        int resId = context.getResources().getIdentifier(
                                relationBean.getUrl(), "mipmap",
                                context.getPackageName());
                        holder.iv_one_icon.setImageResource(resId);
                    }
                }
                if (!TextUtils.isEmpty(relationBean.getAppellation())) {
                    // With an appellation the name reads as name(appellation), so "A" and "B" give
                    // "A(B)"; without one only the name is shown.
                    holder.tv_one_name.setText(relationBean.getRelativeName() + "(" + relationBean.getAppellation() + ")");//姓名
                } else {
                    holder.tv_one_name.setText(relationBean.getRelativeName());//姓名
                }
                if (!TextUtils.isEmpty(relationBean.getDeathCause())) {
                    holder.tv_onereson.setText(relationBean.getDeathCause());//死因
                } else {
                    holder.tv_onereson.setText(R.string.memorial_unknow);//死因
                }
            } else {
                // Clearing the tag and texts keeps a recycled holder from showing the previous
                // item's relative.
                holder.iv_one_icon.setTag(null);
                GlideUtils.loadResImage(context, holder.iv_one_icon, R.mipmap.jinianguan_zhanwei_01, 200, 200);
                holder.tv_one_name.setText("");
                holder.tv_onereson.setText(R.string.memorial_unknow);//死因
            }
            // Prefixing "" turns the int into a String, so setText shows the number instead of
            // treating it as a resource id.
            holder.tv_onejx.setText("" + myMemorialBean.getOrderNumber());
            holder.tv_onecomment.setText("" + myMemorialBean.getGuestbookNumber());//留言数
        } else {
            ViewGroup.LayoutParams layoutParamsTwoOne = holder.rel_two_one.getLayoutParams();
            // Same half-width sizing as the single card, but the width comes from
            // ScreenUtils.getScreenWidth rather than CommonUtil.getDisWidth.
            layoutParamsTwoOne.width = (ScreenUtils.getScreenWidth() - CommonUtil.dip2px(20)) / 2;
            layoutParamsTwoOne.height = (ScreenUtils.getScreenWidth() - CommonUtil.dip2px(20)) / 2;
            holder.rel_two_one.setLayoutParams(layoutParamsTwoOne);

            ViewGroup.LayoutParams layoutParamsTwoTwo = holder.rel_two_two.getLayoutParams();
            layoutParamsTwoTwo.width = (ScreenUtils.getScreenWidth() - CommonUtil.dip2px(20)) / 2;
            layoutParamsTwoTwo.height = (ScreenUtils.getScreenWidth() - CommonUtil.dip2px(20)) / 2;
            holder.rel_two_two.setLayoutParams(layoutParamsTwoTwo);

            ViewGroup.LayoutParams llr = holder.rel_center.getLayoutParams();
            llr.width = holder.rel_root.getWidth();
            llr.height = holder.rel_root.getHeight();
            holder.rel_center.setLayoutParams(llr);

            // The single-person container is hidden here, as the double one is in the other
            // branch, so a recycled holder never shows both.
            holder.ll_doble.setVisibility(View.VISIBLE);
            holder.ll_one.setVisibility(View.GONE);
            // Every two-person card gets the same type icon, whatever its relatives are.
            holder.iv_s_type.setBackgroundResource(R.mipmap.nx_jn_shuangrenguan);
            // The double layout fills both slots only when there are at least two relatives. With
            // fewer, both slots are reset to the placeholder values.
            if (myMemorialBean.getRelativeList() != null && myMemorialBean.getRelativeList().size() > 1) {
                // Unlike the single card, entries 0 and 1 are not null-checked, so both must be
                // non-null; relatives after the second are not shown.
                MyMemorialBean.RelativeListBean onePeople = myMemorialBean.getRelativeList().get(0);
                holder.iv_s_one.setTag(TextUtils.isEmpty(onePeople.getUrl()) ? null : onePeople.getUrl());
                if (holder.iv_s_one.getTag() == null || !holder.iv_s_one.getTag().toString().equals(onePeople.getUrl())) {
                    if ("WOMAN".equals(onePeople.getSex())) {
                        GlideUtils.loadResImage(context, holder.iv_s_one, R.mipmap.jinianguan_zhanwei_02, 200, 200);
                    } else {
                        GlideUtils.loadResImage(context, holder.iv_s_one, R.mipmap.jinianguan_zhanwei_01, 200, 200);
                    }
                } else {
                    if (onePeople.getUrl().startsWith("http")) {
                        if ("WOMAN".equals(onePeople.getSex())) {
                            GlideUtils.loadCornerImage(context, onePeople.getUrl(), holder.iv_s_one, 5, R.mipmap.jinianguan_zhanwei_02, 200);
                        } else {
                            GlideUtils.loadCornerImage(context, onePeople.getUrl(), holder.iv_s_one, 5, R.mipmap.jinianguan_zhanwei_01, 200);
                        }
                    } else {
                        int resId = context.getResources().getIdentifier(onePeople.getUrl(), "mipmap", context.getPackageName());
                        holder.iv_s_one.setImageResource(resId);
                    }
                }
                // The two-person card shows the plain relative name, without the appellation used
                // on the single card.
                holder.tvs_onename.setText(onePeople.getRelativeName());
                if (!TextUtils.isEmpty(onePeople.getDeathCause())) {
                    holder.tvs_onereson.setText(onePeople.getDeathCause());
                } else {
                    holder.tvs_onereson.setText(R.string.memorial_unknow);
                }

                // The second slot follows the first slot's rules: placeholder for an empty URL,
                // loadCornerImage for "http", mipmap name otherwise.
                MyMemorialBean.RelativeListBean twoPeople = myMemorialBean.getRelativeList().get(1);
                holder.iv_s_two.setTag(TextUtils.isEmpty(twoPeople.getUrl()) ? null : twoPeople.getUrl());
                if (holder.iv_s_two.getTag() == null || !holder.iv_s_two.getTag().toString().equals(twoPeople.getUrl())) {
                    if ("WOMAN".equals(twoPeople.getSex())) {
                        GlideUtils.loadResImage(context, holder.iv_s_two, R.mipmap.jinianguan_zhanwei_02, 200, 200);
                    } else {
                        GlideUtils.loadResImage(context, holder.iv_s_two, R.mipmap.jinianguan_zhanwei_01, 200, 200);
                    }
                } else {
                    if (twoPeople.getUrl().startsWith("http")) {
                        if ("WOMAN".equals(twoPeople.getSex())) {
                            GlideUtils.loadCornerImage(context, twoPeople.getUrl(), holder.iv_s_two, 5, R.mipmap.jinianguan_zhanwei_02, 200);
                        } else {
                            GlideUtils.loadCornerImage(context, twoPeople.getUrl(), holder.iv_s_two, 5, R.mipmap.jinianguan_zhanwei_01, 200);
                        }
                    } else {
                        int resId = context.getResources().getIdentifier(twoPeople.getUrl(), "mipmap", context.getPackageName());
                        holder.iv_s_two.setImageResource(resId);
                    }
                }
                holder.tvs_twoname.setText(twoPeople.getRelativeName());
                if (!TextUtils.isEmpty(twoPeople.getDeathCause())) {
                    holder.tvs_tworeson.setText(twoPeople.getDeathCause());
                } else {
                    holder.tvs_tworeson.setText(R.string.memorial_unknow);
                }
            } else {
                holder.iv_s_one.setTag(null);
                GlideUtils.loadResImage(context, holder.iv_s_one, R.mipmap.jinianguan_zhanwei_01, 200, 200);
                holder.tvs_onename.setText("");
                holder.tvs_onereson.setText(R.string.memorial_unknow);
                holder.iv_s_two.setTag(null);
                GlideUtils.loadResImage(context, holder.iv_s_two, R.mipmap.jinianguan_zhanwei_01, 200, 200);
                holder.tvs_twoname.setText("");
                holder.tvs_tworeson.setText(R.string.memorial_unknow);
            }
            holder.tv_s_comment.setText("" + myMemorialBean.getGuestbookNumber());//留言数
            holder.tv_s_jx.setText("" + myMemorialBean.getOrderNumber());
        }


        if (mOnItemClickListener != null) {
            holder.rel_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            holder.rel_root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemLongClickListener.onItemLongClick(v, holder.getLayoutPosition());
                    // Returning true consumes the long press so no click is delivered for it as
                    // well.
                    return true;
                }
            });
        }
        holder.rel_s_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.rel_onemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.rel_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the overlay clears the selection id and hides the overlay.
                seclecId = "";
                holder.rel_center.setVisibility(View.GONE);
            }
        });
        //收藏
        if (mOnItemClickListener != null) {
            // Collection and top taps are wired only when a click listener is set; both clear
            // seclecId before reporting the position.
            holder.tv_collection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seclecId = "";
                    mOnItemClickListener.onCollectionClick(v, holder.getLayoutPosition());

                }
            });
        }
        //置顶
        if (mOnItemClickListener != null) {
            holder.tv_zhiding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seclecId = "";
                    mOnItemClickListener.onTopClick(v, holder.getLayoutPosition());
                }
            });
        }


    }

    /**
     * All three callbacks receive the tapped view and the holder's layout position at tap time.
     */
    public interface OnRecyclerItemClickListener {
        void onItemClick(View v, int pos);

        void onCollectionClick(View v, int pos);

        void onTopClick(View v, int pos);
    }

    public interface onRecyclerItemLongClickListener {
        void onItemLongClick(View v, int pos);
    }

    /**
     * Listeners are attached in onBindViewHolder only when non-null, so one set after rows are
     * bound takes effect only for rows bound afterwards.
     */
    public OnRecyclerItemClickListener mOnItemClickListener;
    public onRecyclerItemLongClickListener mOnItemLongClickListener;

    public void setOnItemClickListener(OnRecyclerItemClickListener mlistener) {
        this.mOnItemClickListener = mlistener;
    }

    public void setOnItemLongClickListener(onRecyclerItemLongClickListener mlistener) {
        this.mOnItemLongClickListener = mlistener;
    }

    /**
     * 添加item
     *
     * @param position 指定位置
     * @param value    对应的MyMemorialBean对象
     */
    public void addItem(int position, MyMemorialBean value) {
        // Out-of-range positions are clamped rather than rejected. With 3 items, position 7
        // becomes 3 and the item is appended; position -2 becomes 0 and it goes first.
        if (position > list.size()) {//防止越界
            position = list.size();
        }
        if (position < 0) {
            position = 0;
        }
        list.add(position, value);
        // The clamped position is the one notified, so the RecyclerView's rows match the list.
        notifyItemInserted(position);
    }


    public MyMemorialBean removeItem(int position) {
        // A position past the end returns null and changes nothing: with 3 items, position 3
        // returns null, and an empty list returns null for any position of 0 or more. Negative
        // positions are not checked here, so callers must pass 0 or more.
        if (position > list.size() - 1) {//防止删除越界
            return null;
        }
        MyMemorialBean remove = list.remove(position);
        notifyItemRemoved(position);
        return remove;
    }


    /**
     * Finds every view of the item_memorial layout once per holder so binding does no lookups.
     * ll_doble reads R.id.ll_double, iv_one_type reads R.id.iv_onetype and relOne reads
     * R.id.rel_one.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_doble, ll_one;
        RelativeLayout rel_root, rel_center;
        ImageView iv_one_type, iv_zd, iv_onemore, iv_s_more;
        TextView tv_onejx, tv_onecomment, tv_onejn, tv_s_jx, tv_s_comment, tv_one_name, tv_onereson, tv_zhiding, tv_collection;
        RelativeLayout relOne, rel_two_one, rel_two_two, rel_onemore, rel_s_more;
        ImageView iv_one_icon, iv_twozd, iv_s_one, iv_s_two, iv_s_type;
        TextView tvs_onename, tvs_jn, tvs_onereson, tvs_twoname, tvs_tworeson;

        public MyViewHolder(View itemView) {
            super(itemView);
            ll_doble = itemView.findViewById(R.id.ll_double);
            rel_root = itemView.findViewById(R.id.rel_root);
            rel_center = itemView.findViewById(R.id.rel_center);
            ll_one = itemView.findViewById(R.id.ll_one);

            iv_one_icon = itemView.findViewById(R.id.iv_one_icon);
            iv_one_type = itemView.findViewById(R.id.iv_onetype);
            iv_zd = itemView.findViewById(R.id.iv_zd);
            tv_onejx = itemView.findViewById(R.id.tv_onejx);
            tv_onecomment = itemView.findViewById(R.id.tv_onecomment);
            iv_onemore = itemView.findViewById(R.id.iv_onemore);
            tv_one_name = itemView.findViewById(R.id.tv_one_name);
            tv_onereson = itemView.findViewById(R.id.tv_onereson);
            tv_onejn = itemView.findViewById(R.id.tv_onejn);
            relOne = itemView.findViewById(R.id.rel_one);

            rel_two_one = itemView.findViewById(R.id.rel_two_one);
            rel_two_two = itemView.findViewById(R.id.rel_two_two);
            iv_s_type = itemView.findViewById(R.id.iv_s_type);
            iv_twozd = itemView.findViewById(R.id.iv_twozd);
            iv_s_one = itemView.findViewById(R.id.iv_s_one);
            iv_s_two = itemView.findViewById(R.id.iv_s_two);
            tv_s_jx = itemView.findViewById(R.id.tv_s_jx);
            tv_s_comment = itemView.findViewById(R.id.tv_s_comment);
            iv_s_more = itemView.findViewById(R.id.iv_s_more);
            tvs_onename = itemView.findViewById(R.id.tvs_onename);
            tvs_onereson = itemView.findViewById(R.id.tvs_onereson);
            tvs_twoname = itemView.findViewById(R.id.tvs_twoname);
            tvs_tworeson = itemView.findViewById(R.id.tvs_tworeson);
            tvs_jn = itemView.findViewById(R.id.tvs_jn);
            tv_collection = itemView.findViewById(R.id.tv_collection);
            rel_onemore = itemView.findViewById(R.id.rel_onemore);
            tv_zhiding = itemView.findViewById(R.id.tv_zhiding);
            rel_s_more = itemView.findViewById(R.id.rel_s_more);

        }
    }
}
