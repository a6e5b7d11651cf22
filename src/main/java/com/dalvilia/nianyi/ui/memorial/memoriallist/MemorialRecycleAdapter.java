/*
 * Binds a list of memorial beans into RecyclerView cards. Each card shows either a two-person
 * layout (memorial type 1) or a one-person layout (any other type). Both layouts live in the same
 * item view, and onBindViewHolder hides whichever one does not apply. Avatars come from an http
 * URL through GlideUtils or from a mipmap resource looked up by name, with a placeholder chosen by
 * sex otherwise. The shared field seclecId holds the id of the memorial whose overlay menu
 * (rel_center) should open on the next rebind. Taps are passed to the caller through two listener
 * interfaces, which are attached to views only during binding.
 */
package com.dalvilia.nianyi.ui.memorial.memoriallist;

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

public class MemorialRecycleAdapter extends RecyclerView.Adapter<MemorialRecycleAdapter.MyViewHolder> {

    /**
     * The caller's list is stored as-is, not copied. addItem and removeItem change that same list,
     * so the caller sees their inserts and removals.
     */
    private List<MemorialListBean> list;
    private Context context;

    /**
     * Id of the memorial whose overlay should appear on the next bind; an empty string means no
     * overlay is pending. Being a single string, it can mark at most one memorial at a time.
     */
    private String seclecId = "";

    public MemorialRecycleAdapter(Context context, List<MemorialListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = null;
        View view = LayoutInflater.from(context).inflate(R.layout.item_memorial, parent, false);
        holder = new MyViewHolder(view);
        return holder;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The item id is just the position, so it changes when items are inserted or removed.
        return position;
    }

    // 将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // A click listener is only attached when a click listener was set before this row binds; a
        // listener set later reaches only rows bound after that.
        if (mOnItemClickListener != null) {
            holder.rel_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, so the reported position reflects
                    // inserts and removals made after this bind.
                    mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });

        }

        final MemorialListBean bean = list.get(position);
        // Type 1 selects the two-person layout in the else branch; every other type uses the
        // single-person layout.
        if (list.get(position).getMemorialType() != 1) {

            ViewGroup.LayoutParams params = holder.relOne.getLayoutParams();
            // Makes the tile a square half the screen wide after 20dp of margins. For example, a
            // 1080px width with dip2px(20) = 60 gives (1080 - 60) / 2 = 510px on each side.
            params.width = (CommonUtil.getDisWidth() - CommonUtil.dip2px(20)) / 2;
            params.height = (CommonUtil.getDisWidth() - CommonUtil.dip2px(20)) / 2;
            holder.relOne.setLayoutParams(params);
            holder.ll_one.setVisibility(View.VISIBLE);
            holder.ll_doble.setVisibility(View.GONE);
            ViewGroup.LayoutParams paramsMore = holder.rel_center.getLayoutParams();
            // Copies the root card's size from its most recent layout pass, so the overlay covers
            // the card as it was last measured.
            paramsMore.width = holder.rel_root.getWidth();
            paramsMore.height = holder.rel_root.getHeight();
            holder.rel_center.setLayoutParams(paramsMore);

            // A match means a long-press or "more" tap just set seclecId and called
            // notifyDataSetChanged. The overlay is shown and the id cleared, so only this one
            // rebind opens it and later rebinds hide it again.
            if (bean.getMemorialId().equals(seclecId)) {
                holder.rel_center.setVisibility(View.VISIBLE);
                seclecId = "";
            } else {
                holder.rel_center.setVisibility(View.GONE);
            }

            // Types 0, 2, 3 and 4 each get their own badge icon; other non-1 values set no badge
            // here.
            if (bean.getMemorialType() == 0) {
                holder.iv_one_type.setBackgroundResource(R.mipmap.nx_jn_danrenguan);

            } else if (bean.getMemorialType() == 2) {
                holder.iv_one_type.setBackgroundResource(R.mipmap.nx_jn_mignrenguan);
            } else if (bean.getMemorialType() == 3) {
                holder.iv_one_type.setBackgroundResource(R.mipmap.nx_jn_lieshiguan);
            } else if (bean.getMemorialType() == 4) {
                holder.iv_one_type.setBackgroundResource(R.mipmap.nx_jn_shijianguan);
            }

            // Only the first relation entry is shown in the single layout; a null or empty
            // relation map leaves the avatar, name and cause views untouched.
            if (bean.getRelationMap() != null && bean.getRelationMap().size() > 0) {
                if (bean.getRelationMap().get(0) != null) {
                    MemorialListBean.RelationBean onePeople = bean.getRelationMap().get(0);
                    // The tag holds the avatar string, or null when it is empty, and that choice
                    // decides between loading the avatar and showing the placeholder below.
                    holder.iv_one_icon.setTag(!TextUtils.isEmpty(onePeople.getAvatarUri()) ? onePeople.getAvatarUri() : null);
                    if (holder.iv_one_icon.getTag() != null) {
                        if (holder.iv_one_icon.getTag().toString().equals(onePeople.getAvatarUri())) {
                            // The "http" prefix also matches https URLs, which go to Glide with
                            // corner radius 5 and a sex-based placeholder; any other string is
                            // treated as a local resource name.
                            if (onePeople.getAvatarUri().startsWith("http")) {
                                // The constant is compared first, so a null sex falls through to
                                // the second placeholder instead of throwing.
                                if ("WOMAN".equals(onePeople.getSex())) {
                                    GlideUtils.loadCornerImage(context, onePeople.getAvatarUri(), holder.iv_one_icon, 5, R.mipmap.jinianguan_zhanwei_02, 200);
                                } else {
                                    GlideUtils.loadCornerImage(context, onePeople.getAvatarUri(), holder.iv_one_icon, 5, R.mipmap.jinianguan_zhanwei_01, 200);
                                }
                            } else {
                                // Appends the digit 1 to the stored name and looks up a mipmap of
                                // that name in this app's package. getIdentifier returns 0 when no
                                // such resource exists.
                                int avatar = context.getResources().getIdentifier(onePeople.getAvatarUri() + 1, "mipmap", context.getPackageName());
                                holder.iv_one_icon.setImageResource(avatar);
                            }
                        } else {
                            if ("WOMAN".equals(onePeople.getSex())) {
                                GlideUtils.loadResImage(context, holder.iv_one_icon, R.mipmap.jinianguan_zhanwei_02, 200, 200);
                            } else {
                                GlideUtils.loadResImage(context, holder.iv_one_icon, R.mipmap.jinianguan_zhanwei_01, 200, 200);
                            }
                        }
                    } else {
                        // An empty avatar string shows only the sex-based placeholder at 200x200.
                        if ("WOMAN".equals(onePeople.getSex())) {
                            GlideUtils.loadResImage(context, holder.iv_one_icon, R.mipmap.jinianguan_zhanwei_02, 200, 200);
                        } else {
                            GlideUtils.loadResImage(context, holder.iv_one_icon, R.mipmap.jinianguan_zhanwei_01, 200, 200);
                        }
                    }


                    if (!TextUtils.isEmpty(onePeople.getAppellation())) {
                        // Shows the name followed by the appellation in parentheses, e.g.
                        // "Name(Title)"; without an appellation only the name appears.
                        holder.tv_one_name.setText(onePeople.getName() + "(" + onePeople.getAppellation() + ")");
                    } else {
                        holder.tv_one_name.setText(onePeople.getName());
                    }
                    if (!TextUtils.isEmpty(onePeople.getDeathCause())) {
                        holder.tv_onereson.setText(onePeople.getDeathCause());
                    } else {
                        // A missing death cause shows the memorial_unknow string instead of
                        // leaving the view empty.
                        holder.tv_onereson.setText(R.string.memorial_unknow);
                    }
                }


            }
            // For types 2, 3 and 4 the memorial's own name overwrites the person name set above.
            if (list.get(position).getMemorialType() == 2 || list.get(position).getMemorialType() == 3 || list.get(position).getMemorialType() == 4) {
                holder.tv_one_name.setText(list.get(position).getMemorialName());
            }
            // Types 3 and 4 hide the death-cause line. Other types make it visible again, which
            // matters because the view may have been hidden by an earlier bind.
            if (list.get(position).getMemorialType() == 3 || list.get(position).getMemorialType() == 4) {

                holder.tv_onereson.setVisibility(View.GONE);
            } else {
                holder.tv_onereson.setVisibility(View.VISIBLE);

            }
            // Concatenating with an empty string turns the count into a String for display.
            holder.tv_onejx.setText("" + bean.getBuyCount());
            holder.tv_onecomment.setText("" + bean.getGuestbookCount());
            // The pin badge shows only when memorialTop is 1.
            holder.iv_zd.setVisibility(bean.getMemorialTop() == 1 ? View.VISIBLE : View.GONE);

        } else {

            ViewGroup.LayoutParams params = holder.rel_two_one.getLayoutParams();
            // Both halves of the two-person card use the same square size. This branch takes the
            // width from ScreenUtils.getScreenWidth rather than CommonUtil.getDisWidth.
            params.width = (ScreenUtils.getScreenWidth() - CommonUtil.dip2px(20)) / 2;
            params.height = (ScreenUtils.getScreenWidth() - CommonUtil.dip2px(20)) / 2;
            holder.rel_two_one.setLayoutParams(params);

            ViewGroup.LayoutParams paramstwo = holder.rel_two_two.getLayoutParams();
            paramstwo.width = (ScreenUtils.getScreenWidth() - CommonUtil.dip2px(20)) / 2;
            paramstwo.height = (ScreenUtils.getScreenWidth() - CommonUtil.dip2px(20)) / 2;
            holder.rel_two_two.setLayoutParams(paramstwo);

            ViewGroup.LayoutParams paramsMore = holder.rel_center.getLayoutParams();
            paramsMore.width = holder.rel_root.getWidth();
            paramsMore.height = holder.rel_root.getHeight();
            holder.rel_center.setLayoutParams(paramsMore);

            holder.ll_doble.setVisibility(View.VISIBLE);
            holder.ll_one.setVisibility(View.GONE);

            // Same one-shot overlay check as in the single layout: show the overlay once for the
            // marked memorial, then clear the mark.
            if (bean.getMemorialId().equals(seclecId)) {
                holder.rel_center.setVisibility(View.VISIBLE);
                seclecId = "";
            } else {
                holder.rel_center.setVisibility(View.GONE);
            }

            holder.iv_s_type.setBackgroundResource(R.mipmap.nx_jn_shuangrenguan);
            // Avatars and names are filled only when there are at least two relation entries; with
            // fewer, these views keep whatever they showed before.
            if (bean.getRelationMap().size() > 1) {

                //1
                MemorialListBean.RelationBean onePeople = bean.getRelationMap().get(0);

                holder.iv_s_one.setTag(!TextUtils.isEmpty(onePeople.getAvatarUri()) ? onePeople.getAvatarUri() : null);
                if (holder.iv_s_one.getTag() != null) {
                    if (holder.iv_s_one.getTag().toString().equals(onePeople.getAvatarUri())) {
                        if (onePeople.getAvatarUri().startsWith("http")) {
                            if ("WOMAN".equals(onePeople.getSex())) {
                                GlideUtils.loadCornerImage(context, onePeople.getAvatarUri(), holder.iv_s_one, 5, R.mipmap.jinianguan_zhanwei_02, 200);
                            } else {
                                GlideUtils.loadCornerImage(context, onePeople.getAvatarUri(), holder.iv_s_one, 5, R.mipmap.jinianguan_zhanwei_01, 200);
                            }
                        } else {
                            // Same local-resource lookup as the single layout: the name with "1"
                            // appended, searched among the mipmaps.
                            int avatar = context.getResources().getIdentifier(onePeople.getAvatarUri() + 1, "mipmap", context.getPackageName());
                            holder.iv_s_one.setImageResource(avatar);
                        }
                    } else {
                        if ("WOMAN".equals(onePeople.getSex())) {
                            GlideUtils.loadResImage(context, holder.iv_s_one, R.mipmap.jinianguan_zhanwei_02, 200, 200);
                        } else {
                            GlideUtils.loadResImage(context, holder.iv_s_one, R.mipmap.jinianguan_zhanwei_01, 200, 200);
                        }
                    }
                } else {

                    if ("WOMAN".equals(onePeople.getSex())) {
                        GlideUtils.loadResImage(context, holder.iv_s_one, R.mipmap.jinianguan_zhanwei_02, 200, 200);
                    } else {
                        GlideUtils.loadResImage(context, holder.iv_s_one, R.mipmap.jinianguan_zhanwei_01, 200, 200);
                    }
                }
                // Unlike the single layout, the two-person names are shown without an appellation.
                holder.tvs_onename.setText(onePeople.getName());
                if (!TextUtils.isEmpty(onePeople.getDeathCause())) {
                    holder.tvs_onereson.setText(onePeople.getDeathCause());
                } else {
                    holder.tvs_onereson.setText(R.string.memorial_unknow);
                }

                //2
                MemorialListBean.RelationBean twoPeople = bean.getRelationMap().get(1);

                holder.iv_s_two.setTag(!TextUtils.isEmpty(twoPeople.getAvatarUri()) ? twoPeople.getAvatarUri() : null);
                if (holder.iv_s_two.getTag() != null) {
                    if (holder.iv_s_two.getTag().toString().equals(twoPeople.getAvatarUri())) {
                        if (twoPeople.getAvatarUri().startsWith("http")) {
                            if ("WOMAN".equals(twoPeople.getSex())) {
                                GlideUtils.loadCornerImage(context, twoPeople.getAvatarUri(), holder.iv_s_two, 5, R.mipmap.jinianguan_zhanwei_02, 200);
                            } else {
                                GlideUtils.loadCornerImage(context, twoPeople.getAvatarUri(), holder.iv_s_two, 5, R.mipmap.jinianguan_zhanwei_01, 200);
                            }
                        } else {
                            int avatar = context.getResources().getIdentifier(twoPeople.getAvatarUri() + 1, "mipmap", context.getPackageName());
                            holder.iv_s_two.setImageResource(avatar);
                        }
                    } else {
                        if ("WOMAN".equals(twoPeople.getSex())) {
                            GlideUtils.loadResImage(context, holder.iv_s_two, R.mipmap.jinianguan_zhanwei_02, 200, 200);
                        } else {
                            GlideUtils.loadResImage(context, holder.iv_s_two, R.mipmap.jinianguan_zhanwei_01, 200, 200);
                        }
                    }
                } else {
                    if ("WOMAN".equals(twoPeople.getSex())) {
                        GlideUtils.loadResImage(context, holder.iv_s_two, R.mipmap.jinianguan_zhanwei_02, 200, 200);
                    } else {
                        GlideUtils.loadResImage(context, holder.iv_s_two, R.mipmap.jinianguan_zhanwei_01, 200, 200);
                    }
                }
                holder.tvs_twoname.setText(twoPeople.getName());
                if (!TextUtils.isEmpty(twoPeople.getDeathCause())) {
                    holder.tvs_tworeson.setText(twoPeople.getDeathCause());
                } else {
                    holder.tvs_tworeson.setText(R.string.memorial_unknow);
                }
            }
            holder.tv_s_comment.setText("" + bean.getGuestbookCount());
            holder.tv_s_jx.setText("" + bean.getBuyCount());
            holder.iv_twozd.setVisibility(bean.getMemorialTop() == 1 ? View.VISIBLE : View.GONE);

        }

        // The overlay's collection label toggles between cancel and add, according to isCollection
        // being 1.
        if (bean.getIsCollection() == 1) {
            holder.tv_collection.setText(R.string.memorial_cancel_collection);
        } else {
            holder.tv_collection.setText(R.string.memorial_collection);
        }

        // The overlay's stick label toggles between unstick and stick, according to memorialTop
        // being 1.
        if (bean.getMemorialTop() == 1) {
            holder.tv_zhiding.setText(R.string.memorial_cancel_stick);
        } else {
            holder.tv_zhiding.setText(R.string.memorial_stick);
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

            // Long-press shows the overlay at once, records this memorial in seclecId and informs
            // the listener. notifyDataSetChanged then rebinds every row, and this row's bind sees
            // the matching id and keeps its overlay open. Returning true consumes the event so no
            // click follows.
            holder.rel_root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    holder.rel_center.setVisibility(View.VISIBLE);
                    seclecId = bean.getMemorialId();
                    mOnItemLongClickListener.onItemLongClick(v, holder.getLayoutPosition());
                    notifyDataSetChanged();
                    return true;
                }
            });
        }


        // The two-person "more" button opens the overlay the same way as long-press, but without
        // calling any listener.
        holder.rel_s_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.rel_center.setVisibility(View.VISIBLE);
                seclecId = bean.getMemorialId();
                notifyDataSetChanged();
            }
        });


        // The one-person "more" button does the same as the two-person one.
        holder.rel_onemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.rel_center.setVisibility(View.VISIBLE);
                seclecId = bean.getMemorialId();
                notifyDataSetChanged();
            }
        });

        // Tapping the overlay hides it and clears the pending id without rebinding other rows.
        holder.rel_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seclecId = "";
                holder.rel_center.setVisibility(View.GONE);

            }
        });


        if (mOnItemClickListener != null) {
            holder.tv_collection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the id first means the caller's next refresh rebinds this row with
                    // its overlay hidden.
                    seclecId = "";
                    mOnItemClickListener.onCollectionClick(v, holder.getLayoutPosition());

                }
            });
        }
        if (mOnItemClickListener != null) {
            holder.tv_zhiding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seclecId = "";

                    // Like onCollectionClick, this passes the layout position read at tap time;
                    // the caller decides what sticking or unsticking does.
                    mOnItemClickListener.onTopClick(v, holder.getLayoutPosition());

                }
            });
        }

    }


    /**
     * Public and null by default; while null, onBindViewHolder attaches no item, collection or
     * stick click handlers.
     */
    public OnRecyclerItemClickListener mOnItemClickListener;
    public onRecyclerItemLongClickListener mOnItemLongClickListener;

    public void setOnItemClickListener(OnRecyclerItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(onRecyclerItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }


    /**
     * Looks up the views of both layouts once per holder. Both sets exist in item_memorial, so
     * either layout can be shown by toggling ll_one and ll_doble.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {


        LinearLayout ll_doble;

        RelativeLayout rel_root;
        RelativeLayout rel_center;

        LinearLayout ll_one;
        ImageView iv_one_icon, iv_one_type, iv_zd;
        TextView tv_onejx, tv_onecomment;
        ImageView iv_onemore;
        TextView tv_one_name, tv_onereson, tv_onejn;
        RelativeLayout relOne;

        RelativeLayout rel_two_one;
        RelativeLayout rel_two_two;
        ImageView iv_s_type, iv_twozd;
        ImageView iv_s_one, iv_s_two;
        TextView tv_s_jx, tv_s_comment;
        ImageView iv_s_more;

        TextView tvs_onename, tvs_onereson, tvs_twoname, tvs_tworeson, tvs_jn, tv_collection;

        RelativeLayout rel_onemore;
        TextView tv_zhiding;

        RelativeLayout rel_s_more;

        public MyViewHolder(View itemView) {
            super(itemView);

            ll_doble = (LinearLayout) itemView.findViewById(R.id.ll_double);
            rel_root = (RelativeLayout) itemView.findViewById(R.id.rel_root);
            rel_center = (RelativeLayout) itemView.findViewById(R.id.rel_center);

            //单人纪念馆
            ll_one = (LinearLayout) itemView.findViewById(R.id.ll_one);
            iv_one_icon = (ImageView) itemView.findViewById(R.id.iv_one_icon);
            iv_one_type = (ImageView) itemView.findViewById(R.id.iv_onetype);
            iv_zd = (ImageView) itemView.findViewById(R.id.iv_zd);
            tv_onejx = (TextView) itemView.findViewById(R.id.tv_onejx);
            tv_onecomment = (TextView) itemView.findViewById(R.id.tv_onecomment);
            iv_onemore = (ImageView) itemView.findViewById(R.id.iv_onemore);
            tv_one_name = (TextView) itemView.findViewById(R.id.tv_one_name);
            tv_onereson = (TextView) itemView.findViewById(R.id.tv_onereson);
            tv_onejn = (TextView) itemView.findViewById(R.id.tv_onejn);
            relOne = (RelativeLayout) itemView.findViewById(R.id.rel_one);


            //双人纪念馆
            rel_two_one = (RelativeLayout) itemView.findViewById(R.id.rel_two_one);
            rel_two_two = (RelativeLayout) itemView.findViewById(R.id.rel_two_two);

            iv_s_type = (ImageView) itemView.findViewById(R.id.iv_s_type);
            iv_twozd = (ImageView) itemView.findViewById(R.id.iv_twozd);
            iv_s_one = (ImageView) itemView.findViewById(R.id.iv_s_one);
            iv_s_two = (ImageView) itemView.findViewById(R.id.iv_s_two);
            tv_s_jx = (TextView) itemView.findViewById(R.id.tv_s_jx);
            tv_s_comment = (TextView) itemView.findViewById(R.id.tv_s_comment);
            iv_s_more = (ImageView) itemView.findViewById(R.id.iv_s_more);

            tvs_onename = (TextView) itemView.findViewById(R.id.tvs_onename);
            tvs_onereson = (TextView) itemView.findViewById(R.id.tvs_onereson);
            tvs_twoname = (TextView) itemView.findViewById(R.id.tvs_twoname);
            tvs_tworeson = (TextView) itemView.findViewById(R.id.tvs_tworeson);
            tvs_jn = (TextView) itemView.findViewById(R.id.tvs_jn);
            tv_collection = (TextView) itemView.findViewById(R.id.tv_collection);

            rel_onemore = (RelativeLayout) itemView.findViewById(R.id.rel_onemore);
            tv_zhiding = (TextView) itemView.findViewById(R.id.tv_zhiding);

            rel_s_more = (RelativeLayout) itemView.findViewById(R.id.rel_s_more);


        }
    }

    /**
     * Callbacks receive the tapped view and its layout position; the caller maps the position back
     * to its own list.
     */
    public interface OnRecyclerItemClickListener {
        void onItemClick(View view, int position);

        /**
         * 收藏
         *
         * @param view
         * @param position
         */
        void onCollectionClick(View view, int position);

        /**
         * 置顶
         *
         * @param view
         * @param position
         */
        void onTopClick(View view, int position);

    }

    /**
     * Called from the card's long-press after the overlay has been opened and the memorial
     * recorded.
     */
    public interface onRecyclerItemLongClickListener {
        void onItemLongClick(View view, int position);
    }


    /**
     * Clamps the position into 0..size. For example, with 3 items a position of 7 becomes 3
     * (append) and -2 becomes 0.
     */
    public void addItem(int position, MemorialListBean value) {
        if (position > list.size()) {
            position = list.size();
        }
        if (position < 0) {
            position = 0;
        }
        list.add(position, value);
        // notifyItemInserted updates only the new row instead of rebinding the whole list.
        notifyItemInserted(position);
    }

    /**
     * A position past the last index returns null and leaves the list unchanged; otherwise the
     * removed bean is returned.
     */
    public MemorialListBean removeItem(int position) {
        MemorialListBean data = null;
        if (position > list.size() - 1) {

        } else {
            data = list.remove(position);
            notifyItemRemoved(position);

        }
        return data;
    }
}
