/*
 * Binds a list of notice messages to rows of a RecyclerView. Every row is inflated from one
 * layout, and onCreateViewHolder looks its views up once and keeps them in a ViewHolder.
 * onBindViewHolder hands each bind to setData, which reads the bean's type string and, for each
 * known type, fills the name, detail and operation texts and the avatar, and decides whether the
 * positive button, the second button and the status label show. Many branches compare the bean's
 * getSourceNxId with the cached "releate_id" value and word the row one way when they match and
 * another way when they differ. Button taps go to the OnClickListener given through
 * setClickListener, a few types start an activity directly, and the delete button closes the swipe
 * menu before reporting onDelete.
 */
package com.dalvilia.nianyi.ui.news.NoticeMessage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.activity.CircleDetailActivity;
import com.dalvilia.nianyi.ui.index.userdetail.UserDetailActivity;
import com.dalvilia.nianyi.ui.memorial.memorialdetail.MemorialDetailActivity;
import com.dalvilia.nianyi.ui.news.redpacketrecord.RedPacketRecordActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.SwipeMenuLayout;

import java.util.List;

public class NoticeMessageAdapter extends RecyclerView.Adapter<NoticeMessageAdapter.ViewHolder> {

    /**
     * Used for inflation, resource and identifier lookups, Glide loads and the startActivity calls
     * in types 4, 92 and 22, so it should be a context that can start activities.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference as passed in, with no copy, so getItemCount and setData always read the
     * caller's current list; changes to it show once the caller notifies the adapter.
     */
    private List<NoticeMessageBean> mData;
    /**
     * Null until setClickListener is called, and the tap handlers call it with no check, so it
     * must be set before rows can be tapped.
     */
    private OnClickListener clickListener;

    /**
     * The inflater is created once from the given context and reused for every row in
     * onCreateViewHolder.
     */
    public NoticeMessageAdapter(Context context, List<NoticeMessageBean> data) {
        mContext = context;
        mData = data;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Fills one recycled holder from the bean at position. The common texts are set first, then
     * every type-dependent view is reset, then one type branch overwrites only what it needs. A
     * null bean returns without touching the holder, so that row keeps whatever the holder last
     * showed.
     */
    public void setData(final ViewHolder holder, int position) {

        // position comes from onBindViewHolder, so it lies in 0 to getItemCount() - 1 of the same
        // list.
        final NoticeMessageBean dataBean = mData.get(position);
        if (dataBean != null) {
            holder.tvName.setText(dataBean.getName());
            // tvData starts as the bean's word. Several sender-side branches later overwrite it
            // with an agreed or rejected text, and the other branches leave this value.
            holder.tvData.setText(dataBean.getWord());

            // A null or empty send time clears the text, so a reused holder does not keep the time
            // of the row it showed before.
            if (!TextUtils.isEmpty(dataBean.getSendTime())) {
                holder.tvTime.setText(dataBean.getSendTime());
            } else {
                holder.tvTime.setText("");
            }


            // A null or empty type skips every branch, and so does a type no branch matches. Such
            // a row shows only name, word and time, with both buttons, the status label and the
            // row click cleared.
            String type = dataBean.getType();
            // Holders are reused across types, so the two buttons and the status label are hidden
            // and the row click is cleared first. Each type branch then sets only the ones it needs.
            holder.tvPositive.setVisibility(View.GONE);
            // tvNegetive is shown only by type 6, which is why it must be hidden here for every
            // other type.
            holder.tvNegetive.setVisibility(View.GONE);
            holder.tvStatus.setVisibility(View.GONE);
            // Only types 92 and 22 set a row click, so clearing it here stops a reused holder from
            // keeping their activity launch.
            holder.relItem.setOnClickListener(null);


            // This unbraced if governs the whole else-if chain below, while the delete handler
            // after the chain is set for every non-null bean. The branches for types 18, 19, 20
            // and 91 are empty, so those rows get only the common fields and the reset.
            if (!TextUtils.isEmpty(type))
                if (type.equals("2") ||type.equals("0")) {

                    // getString falls back to "" when nothing is cached under "releate_id", so the
                    // ids match only when the bean's source id equals the cached value. If both
                    // are "42", the first wording with the target name is used. If the cache holds
                    // "42" and the source id is "7", the fixed text in the else branch is used.
                    if (dataBean.getSourceNxId().equals(CacheUtils.getString("releate_id", ""))) {

                        StringBuffer buffer = new StringBuffer();

                        // Built as prefix, then target name, then suffix, so an empty target name
                        // still gives a full sentence with nothing between the two fixed parts.
                        buffer.append("您请求添加").append(dataBean.getTargetName()).append("为好友");
                        holder.tvOperate.setText(buffer.toString());

                    } else {
                        holder.tvOperate.setText("请求添加您为好友");

                    }


                    holder.tvPositive.setText("查看");
                    holder.tvPositive.setVisibility(View.VISIBLE);
                    // The anonymous listener captures the final dataBean of this bind, so a tap
                    // reports the bean currently shown. The next bind of this holder replaces the
                    // listener.
                    holder.tvPositive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickListener.onLook(dataBean);
                        }
                    });


                    // Avatar rule, repeated in several branches and also in setIcon. A non-empty
                    // value starting with "http" (so "https" too) is loaded by Glide as a circle,
                    // with a placeholder chosen by sex. Any other non-empty value is taken as a
                    // mipmap resource name. An empty value loads only the placeholder as a circle.
                    if (!TextUtils.isEmpty(dataBean.getAvatarUrl())) {
                        if (dataBean.getAvatarUrl().startsWith("http")) {

                            // Calling equals on the constant is null-safe: a null, "MAN" or any
                            // other sex picks the second placeholder, and only exactly "WOMAN"
                            // picks the first.
                            if ("WOMAN".equals(dataBean.getSex())) {
                                GlideUtils.loadCircleImage(mContext, dataBean.getAvatarUrl(), holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
                            } else {
                                GlideUtils.loadCircleImage(mContext, dataBean.getAvatarUrl(), holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                            }
                        } else {
                            // getIdentifier looks up a mipmap by name in this app's package and
                            // returns 0 when no resource has that name. A stored value such as
                            // "avatar_3" therefore has to match a mipmap file name exactly.
                            holder.ivHead.setImageResource(mContext.getResources().getIdentifier(dataBean.getAvatarUrl(), "mipmap", mContext.getPackageName()));

                        }

                    } else {

                        if ("WOMAN".equals(dataBean.getSex())) {
                            GlideUtils.loadCircleResImage(mContext, holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
                        } else {
                            GlideUtils.loadCircleResImage(mContext, holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                        }
                    }


                } else if (type.equals("3")) {
                    // Type 3 has the same look button and onLook callback as types 0 and 2, but a
                    // fixed operation text with no sender or receiver check.
                    holder.tvPositive.setText("查看");
                    holder.tvOperate.setText("请求查看你的资料");
                    holder.tvPositive.setVisibility(View.VISIBLE);
                    holder.tvNegetive.setVisibility(View.GONE);
                    holder.tvPositive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickListener.onLook(dataBean);
                        }
                    });

                    // Same avatar rule as in the friend-request branch above, applied to the
                    // bean's own avatar URL.
                    if (!TextUtils.isEmpty(dataBean.getAvatarUrl())) {
                        if (dataBean.getAvatarUrl().startsWith("http")) {

                            if ("WOMAN".equals(dataBean.getSex())) {
                                GlideUtils.loadCircleImage(mContext, dataBean.getAvatarUrl(), holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
                            } else {
                                GlideUtils.loadCircleImage(mContext, dataBean.getAvatarUrl(), holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                            }
                        } else {
                            holder.ivHead.setImageResource(mContext.getResources().getIdentifier(dataBean.getAvatarUrl(), "mipmap", mContext.getPackageName()));

                        }

                    } else {

                        if ("WOMAN".equals(dataBean.getSex())) {
                            GlideUtils.loadCircleResImage(mContext, holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
                        } else {
                            GlideUtils.loadCircleResImage(mContext, holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                        }
                    }
                }
                else if (type.equals("4")) {

                    // Type 4 loads the avatar first and then sets the texts. The order does not
                    // matter, because the two touch different views.
                    if (!TextUtils.isEmpty(dataBean.getAvatarUrl())) {
                        if (dataBean.getAvatarUrl().startsWith("http")) {

                            if ("WOMAN".equals(dataBean.getSex())) {
                                GlideUtils.loadCircleImage(mContext, dataBean.getAvatarUrl(), holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
                            } else {
                                GlideUtils.loadCircleImage(mContext, dataBean.getAvatarUrl(), holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                            }
                        } else {
                            holder.ivHead.setImageResource(mContext.getResources().getIdentifier(dataBean.getAvatarUrl(), "mipmap", mContext.getPackageName()));

                        }

                    } else {

                        if ("WOMAN".equals(dataBean.getSex())) {
                            GlideUtils.loadCircleResImage(mContext, holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
                        } else {
                            GlideUtils.loadCircleResImage(mContext, holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                        }
                    }

                    holder.tvPositive.setText("查看");
                    // The look button for type 4 does not go through the listener; it opens the
                    // circle detail screen itself.
                    holder.tvOperate.setText("发布了新的亲友圈");
                    holder.tvPositive.setVisibility(View.VISIBLE);
                    holder.tvNegetive.setVisibility(View.GONE);
                    holder.tvPositive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty dynamicId makes the tap do nothing. Otherwise the id is
                            // parsed and put as a Long extra, so "1024" arrives as the long 1024
                            // under the key "dynamicId".
                            if (!TextUtils.isEmpty(dataBean.getDynamicId())) {
                                Intent intent = new Intent(mContext, CircleDetailActivity.class);
                                intent.putExtra("dynamicId", Long.valueOf(dataBean.getDynamicId()));
                                mContext.startActivity(intent);
                            }

                        }
                    });
                } else if (type.equals("5")) {

                    // Type 5 has no button and no row click. It shows only the avatar, the common
                    // texts and a fixed operation text.
                    if (!TextUtils.isEmpty(dataBean.getAvatarUrl())) {
                        if (dataBean.getAvatarUrl().startsWith("http")) {

                            if ("WOMAN".equals(dataBean.getSex())) {
                                GlideUtils.loadCircleImage(mContext, dataBean.getAvatarUrl(), holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
                            } else {
                                GlideUtils.loadCircleImage(mContext, dataBean.getAvatarUrl(), holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                            }
                        } else {
                            holder.ivHead.setImageResource(mContext.getResources().getIdentifier(dataBean.getAvatarUrl(), "mipmap", mContext.getPackageName()));

                        }

                    } else {

                        if ("WOMAN".equals(dataBean.getSex())) {
                            GlideUtils.loadCircleResImage(mContext, holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
                        } else {
                            GlideUtils.loadCircleResImage(mContext, holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                        }
                    }


                    holder.tvOperate.setText("向你转让了念忆币");
                } else if (type.equals("6")) {
                    // Chooses whose avatar and name to show. If a user avatar URL is cached and
                    // differs from the bean's avatar, the bean's own party is shown. If it equals
                    // the bean's avatar, the other party (target) is shown. For example, cached
                    // "a.png" with bean avatar "a.png" shows the target avatar and target name.
                    if (!TextUtils.isEmpty(CacheUtils.getString("user_avataruri", ""))) {
                        if (!TextUtils.equals(CacheUtils.getString("user_avataruri", ""), dataBean.getAvatarUrl())) {
                            // The bean's sex picks the placeholder even when the target's avatar
                            // is the one loaded.
                            setIcon(holder, dataBean.getSex(), dataBean.getAvatarUrl());
                            holder.tvName.setText(dataBean.getName());
                        } else {
                            setIcon(holder, dataBean.getSex(), dataBean.getTargetAvatarUrl());
                            holder.tvName.setText(dataBean.getTargetName());
                        }
                    } else {
                        // With no cached user avatar, the side whose URL is empty is skipped in
                        // favour of the other. If both URLs are empty, both ifs run, and the
                        // second leaves the placeholder and the bean's own name. If neither is
                        // empty, neither if runs, and the name from the common setup stays.
                        if (TextUtils.isEmpty(dataBean.getAvatarUrl())) {
                            setIcon(holder, dataBean.getSex(), dataBean.getTargetAvatarUrl());
                            holder.tvName.setText(dataBean.getTargetName());
                        }
                        if (TextUtils.isEmpty(dataBean.getTargetAvatarUrl())) {
                            setIcon(holder, dataBean.getSex(), dataBean.getAvatarUrl());
                            holder.tvName.setText(dataBean.getName());

                        }
                    }

                    // On the matching side, tvData's word is replaced with the target's name and a
                    // fixed suffix, and the operation text names the target. The other side keeps
                    // the word set at the top.
                    if (dataBean.getSourceNxId().equals(CacheUtils.getString("releate_id", ""))) {
                        StringBuffer data = new StringBuffer();
                        data.append(dataBean.getTargetName()).append("已同意");
                        holder.tvData.setText(data.toString());

                        StringBuffer buffer = new StringBuffer();
                        buffer.append("您请求添加").append(dataBean.getTargetName()).append("为好友");
                        holder.tvOperate.setText(buffer.toString());
                    } else {
                        holder.tvOperate.setText("请求添加您为好友");
                    }


                    // Type 6 alone uses tvNegetive, labelled for chat and reporting onChat.
                    // tvPositive stays hidden from the reset.
                    holder.tvNegetive.setText("聊天");
                    holder.tvNegetive.setVisibility(View.VISIBLE);
                    holder.tvNegetive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickListener.onChat(dataBean);
                        }
                    });

                } else if (type.equals("7")) {
                    // Same cached-avatar choice as type 6, but only the icon changes here; the
                    // name is set only in the matching branch below.
                    if (!TextUtils.isEmpty(CacheUtils.getString("user_avataruri", ""))) {
                        if (!TextUtils.equals(CacheUtils.getString("user_avataruri", ""), dataBean.getAvatarUrl())) {
                            setIcon(holder, dataBean.getSex(), dataBean.getAvatarUrl());
                        } else {
                            setIcon(holder, dataBean.getSex(), dataBean.getTargetAvatarUrl());
                        }
                    } else {

                        if (TextUtils.isEmpty(dataBean.getAvatarUrl())) {
                            setIcon(holder, dataBean.getSex(), dataBean.getTargetAvatarUrl());
                        }
                        if (TextUtils.isEmpty(dataBean.getTargetAvatarUrl())) {
                            setIcon(holder, dataBean.getSex(), dataBean.getAvatarUrl());

                        }
                    }


                    // On the matching side, name, data and operation texts are all replaced. On
                    // the other side, only the operation text changes, and the name and word from
                    // the top remain.
                    if (dataBean.getSourceNxId().equals(CacheUtils.getString("releate_id", ""))) {

                        holder.tvName.setText("请求添加好友");
                        StringBuffer data = new StringBuffer();
                        data.append(dataBean.getTargetName()).append("已拒绝");
                        holder.tvData.setText(data.toString());

                        StringBuffer buffer = new StringBuffer();
                        buffer.append("您请求添加").append(dataBean.getTargetName()).append("为好友");
                        holder.tvOperate.setText(buffer.toString());
                    } else {
                        holder.tvOperate.setText("请求添加您为好友");
                    }
                    // The status label is shown on both sides for type 7, after the sender check.
                    holder.tvStatus.setText("已拒绝");
                    holder.tvStatus.setVisibility(View.VISIBLE);

                } else if (type.equals("8")) {
                    // For type 8, the matching side rewrites name, data and operation texts with
                    // no status label. The other side shows the status label and leaves the name
                    // and word from the top.
                    if (dataBean.getSourceNxId().equals(CacheUtils.getString("releate_id", ""))) {

                        holder.tvName.setText("请求查看消息");
                        setIcon(holder, dataBean.getSex(), dataBean.getAvatarUrl());

                        StringBuffer buffer = new StringBuffer();
                        buffer.append("请求查看").append(dataBean.getTargetName()).append("的资料");
                        holder.tvOperate.setText(buffer.toString());

                        StringBuffer data = new StringBuffer();
                        data.append(dataBean.getTargetName()).append("已拒绝");
                        holder.tvData.setText(data.toString());


                    } else {
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        setIcon(holder, dataBean.getSex(), dataBean.getAvatarUrl());
                        holder.tvStatus.setText("已拒绝");
                        holder.tvOperate.setText("请求查看您的资料");
                    }
                } else if (type.equals("9")) {
                    // Type 9 is laid out like type 8, except that the matching side gets a look
                    // button reporting onDetail.
                    if (dataBean.getSourceNxId().equals(CacheUtils.getString("releate_id", ""))) {

                        holder.tvName.setText("请求查看消息");
                        setIcon(holder, dataBean.getSex(), dataBean.getAvatarUrl());

                        StringBuffer buffer = new StringBuffer();
                        buffer.append("请求查看").append(dataBean.getTargetName()).append("的资料");
                        holder.tvOperate.setText(buffer.toString());

                        StringBuffer data = new StringBuffer();
                        data.append(dataBean.getTargetName()).append("已同意");
                        holder.tvData.setText(data.toString());

                        holder.tvPositive.setVisibility(View.VISIBLE);
                        holder.tvPositive.setText("查看");
                        holder.tvPositive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clickListener.onDetail(dataBean);
                            }
                        });


                    } else {
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        setIcon(holder, dataBean.getSex(), dataBean.getAvatarUrl());
                        holder.tvStatus.setText("已同意");
                        holder.tvOperate.setText("请求查看您的资料");
                    }
                } else if (type.equals("10")||type.equals("11")) {


                    // Types 10 and 11 share one layout: the avatar rule, a look button reporting
                    // onLook, and an operation text that includes an appellative.
                    if (!TextUtils.isEmpty(dataBean.getAvatarUrl())) {
                        if (dataBean.getAvatarUrl().startsWith("http")) {

                            if ("WOMAN".equals(dataBean.getSex())) {
                                GlideUtils.loadCircleImage(mContext, dataBean.getAvatarUrl(), holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
                            } else {
                                GlideUtils.loadCircleImage(mContext, dataBean.getAvatarUrl(), holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                            }
                        } else {
                            holder.ivHead.setImageResource(mContext.getResources().getIdentifier(dataBean.getAvatarUrl(), "mipmap", mContext.getPackageName()));

                        }

                    } else {

                        if ("WOMAN".equals(dataBean.getSex())) {
                            GlideUtils.loadCircleResImage(mContext, holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
                        } else {
                            GlideUtils.loadCircleResImage(mContext, holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                        }
                    }
                    // The appellative falls back to a fixed kinship word when null or empty. With
                    // appellative "X" and target name "Y", the text is the prefix, then "X", then
                    // "Y", then the suffix.
                    StringBuffer buffer = new StringBuffer();
                    buffer.append("请求查看您");
                    if (!TextUtils.isEmpty(dataBean.getAppellative())) {
                        buffer.append(dataBean.getAppellative());
                    } else {
                        buffer.append("亲属");
                    }
                    buffer.append(dataBean.getTargetName()).append("的资料");
                    holder.tvOperate.setText(buffer.toString());

                    holder.tvPositive.setVisibility(View.VISIBLE);
                    holder.tvPositive.setText("查看");
                    holder.tvPositive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            clickListener.onLook(dataBean);

                        }
                    });
                } else if (type.equals("13")) {
                    // Sender side shows a fixed notice icon instead of any avatar. The receiver
                    // side shows the message avatar.
                    if (dataBean.getSourceNxId().equals(CacheUtils.getString("releate_id", ""))) {

                        // The name and data texts set here replace the bean's name and word from
                        // the top, and the fixed notice icon replaces the avatar.
                        holder.tvName.setText("请求查看消息");
                        holder.ivHead.setImageResource(R.mipmap.nx_tongzhi);
                        holder.tvData.setText("已同意");


                        StringBuffer buffer = new StringBuffer();
                        buffer.append("请求查看").append(dataBean.getTargetName()).append("的资料");
                        holder.tvOperate.setText(buffer.toString());

                        holder.tvPositive.setVisibility(View.VISIBLE);
                        holder.tvPositive.setText("查看");
                        // Only the matching side gets a button, and it reports onDetail rather
                        // than onLook.
                        holder.tvPositive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clickListener.onDetail(dataBean);
                            }
                        });


                    } else {

                        // The receiver side builds the same appellative sentence as types 10 and
                        // 11, then shows a fixed agreed status.
                        StringBuffer buffer = new StringBuffer();
                        buffer.append("请求查看您");
                        if (!TextUtils.isEmpty(dataBean.getAppellative())) {
                            buffer.append(dataBean.getAppellative());
                        } else {
                            buffer.append("亲属");
                        }
                        buffer.append(dataBean.getTargetName()).append("的资料");
                        holder.tvOperate.setText(buffer.toString());
                        holder.tvStatus.setText("已同意");
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        setIcon(holder, dataBean.getSex(), dataBean.getAvatarUrl());

                    }
                } else if (type.equals("14")) {

                    // Type 14 is built like type 13, but the matching side shows a rejected status
                    // label instead of data text and a button.
                    if (dataBean.getSourceNxId().equals(CacheUtils.getString("releate_id", ""))) {

                        holder.tvName.setText("请求查看消息");
                        holder.ivHead.setImageResource(R.mipmap.nx_tongzhi);
                        holder.tvStatus.setText("已拒绝");
                        holder.tvStatus.setVisibility(View.VISIBLE);

                        StringBuffer buffer = new StringBuffer();
                        buffer.append("请求查看").append(dataBean.getTargetName()).append("的资料");
                        holder.tvOperate.setText(buffer.toString());
                    } else {

                        StringBuffer buffer = new StringBuffer();
                        buffer.append("请求查看您");
                        if (!TextUtils.isEmpty(dataBean.getAppellative())) {
                            buffer.append(dataBean.getAppellative());
                        } else {
                            buffer.append("亲属");
                        }
                        buffer.append(dataBean.getTargetName()).append("的资料");
                        holder.tvOperate.setText(buffer.toString());

                        holder.tvStatus.setText("已拒绝");
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        setIcon(holder, dataBean.getSex(), dataBean.getAvatarUrl());
                    }
                } else if (type.equals("15")) {
                    // Type 15 shows progress by agreement count on the matching side.
                    if (dataBean.getSourceNxId().equals(CacheUtils.getString("releate_id", ""))) {

                        holder.tvName.setText("请求查看消息");
                        holder.ivHead.setImageResource(R.mipmap.nx_tongzhi);
                        // With agreeNum 1 or 2, only the data text changes and the button stays
                        // hidden. Only 3 shows the button that reports onDetail. Any other count,
                        // such as 0 or 4, keeps the bean's word in tvData with the button hidden
                        // by the reset.
                        if (dataBean.getAgreeNum() == 1) {
                            holder.tvData.setText("已有一人同意");
                            holder.tvPositive.setVisibility(View.GONE);
                        } else if (dataBean.getAgreeNum() == 2) {
                            holder.tvData.setText("已有两人同意");
                            holder.tvPositive.setVisibility(View.GONE);

                        } else if (dataBean.getAgreeNum() == 3) {
                            holder.tvData.setText("已有三人同意");
                            holder.tvPositive.setVisibility(View.VISIBLE);
                            holder.tvPositive.setText("查看");
                            holder.tvPositive.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    clickListener.onDetail(dataBean);
                                }
                            });
                        }

                        StringBuffer buffer = new StringBuffer();
                        buffer.append("请求查看").append(dataBean.getTargetName()).append("的资料");
                        holder.tvOperate.setText(buffer.toString());
                    } else {

                        // The receiver side of type 15 matches type 13's receiver side:
                        // appellative sentence, agreed status and avatar.
                        StringBuffer buffer = new StringBuffer();
                        buffer.append("请求查看您");
                        if (!TextUtils.isEmpty(dataBean.getAppellative())) {
                            buffer.append(dataBean.getAppellative());
                        } else {
                            buffer.append("亲属");
                        }
                        buffer.append(dataBean.getTargetName()).append("的资料");
                        holder.tvOperate.setText(buffer.toString());

                        holder.tvStatus.setText("已同意");
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        setIcon(holder, dataBean.getSex(), dataBean.getAvatarUrl());
                    }
                } else if (type.equals("16")) {

                    // Type 16 repeats type 14's layout for both sides.
                    if (dataBean.getSourceNxId().equals(CacheUtils.getString("releate_id", ""))) {

                        holder.tvName.setText("请求查看消息");
                        holder.ivHead.setImageResource(R.mipmap.nx_tongzhi);
                        holder.tvStatus.setText("已拒绝");
                        holder.tvStatus.setVisibility(View.VISIBLE);

                        StringBuffer buffer = new StringBuffer();
                        buffer.append("请求查看").append(dataBean.getTargetName()).append("的资料");
                        holder.tvOperate.setText(buffer.toString());
                    } else {
                        StringBuffer buffer = new StringBuffer();
                        buffer.append("请求查看您");
                        if (!TextUtils.isEmpty(dataBean.getAppellative())) {
                            buffer.append(dataBean.getAppellative());
                        } else {
                            buffer.append("亲属");
                        }
                        buffer.append(dataBean.getTargetName()).append("的资料");
                        holder.tvOperate.setText(buffer.toString());

                        holder.tvStatus.setText("已拒绝");
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        setIcon(holder, dataBean.getSex(), dataBean.getAvatarUrl());
                    }
                } else if (type.equals("17")) {
                    // Type 17 takes its texts from string resources. The name and the fixed
                    // red-packet icon replace the bean's own name and avatar.
                    holder.tvName.setText(mContext.getResources().getString(R.string.notify_message_red_packet_return));
                    // The price is joined to a currency resource text by string concatenation.
                    holder.tvData.setText(dataBean.getPrice() + mContext.getResources().getString(R.string.send_red_packet_yuan));
                    String sendToText = mContext.getResources().getString(R.string.notify_message_red_packet_send_to);
                    String redPacketName = dataBean.getRedPacketName();
                    String noReceiveText = mContext.getResources().getString(R.string.notify_message_red_packet_no_receive);
                    // The operation text is built from three parts: a send-to text, the red
                    // packet's name and a not-received text.
                    holder.tvOperate.setText(sendToText + redPacketName + noReceiveText);
                    holder.ivHead.setImageResource(R.mipmap.nianxiang_xiaoxi_tixing);
                    holder.tvStatus.setVisibility(View.GONE);
                    holder.tvPositive.setVisibility(View.GONE);
                    holder.tvNegetive.setVisibility(View.GONE);
                } else if (type.equals("21")) {//有可能认识的人推荐

                    // The detail text is cleared here, so type 21 never shows the bean's word.
                    holder.tvName.setText(mContext.getResources().getString(R.string.notify_message_somebody_tuijan_possible_know));
                    holder.tvData.setText("");
                    String name = dataBean.getName();
                    String sourceName = dataBean.getSourceName();
                    // The operation sentence is the bean's name, a fixed recommend word, the
                    // source name, then a fixed invitation.
                    holder.tvOperate.setText(name + "推荐" + sourceName + "给您,快去添加Ta吧");
                    if (!TextUtils.isEmpty(dataBean.getAvatarUrl())) {
                        if (dataBean.getAvatarUrl().startsWith("http")) {

                            if ("WOMAN".equals(dataBean.getSex())) {
                                GlideUtils.loadCircleImage(mContext, dataBean.getAvatarUrl(), holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
                            } else {
                                GlideUtils.loadCircleImage(mContext, dataBean.getAvatarUrl(), holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                            }
                        } else {
                            holder.ivHead.setImageResource(mContext.getResources().getIdentifier(dataBean.getAvatarUrl(), "mipmap", mContext.getPackageName()));

                        }

                    } else {

                        if ("WOMAN".equals(dataBean.getSex())) {
                            GlideUtils.loadCircleResImage(mContext, holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
                        } else {
                            GlideUtils.loadCircleResImage(mContext, holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                        }
                    }
                    holder.tvPositive.setVisibility(View.VISIBLE);
                    holder.tvPositive.setText("查看");
                    holder.tvPositive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the user detail screen directly for the recommended person,
                            // passing the source user id and source nx id, and skips the listener.
                            UserDetailActivity.startActivity(mContext, dataBean.getSourceUserId(), dataBean.getSourceNxId());
                        }
                    });
                    holder.tvNegetive.setVisibility(View.GONE);
                    holder.tvStatus.setVisibility(View.GONE);
                } else if (type.equals("18")) {

                } else if (type.equals("19")) {

                } else if (type.equals("20")) {
                } else if (type.equals("91")) {

                } else if (type.equals("92")) {
                    // Type 92 shows no buttons. The whole row is clickable instead, so relItem
                    // gets a listener that the reset at the top clears on the next bind.
                    holder.tvName.setText("新春祝福红包");
                    holder.ivHead.setImageResource(R.mipmap.xiaoxi_hongbaotongzhi);
                    holder.tvStatus.setVisibility(View.GONE);
                    holder.tvNegetive.setVisibility(View.GONE);
                    holder.tvPositive.setVisibility(View.GONE);
                    StringBuilder builder = new StringBuilder();
                    // The message is assembled from fixed text around the target name and the
                    // price, in that order.
                    builder.append("我是").append(dataBean.getTargetName())
                            .append(",我在念忆亲友圈给你发了一条新春祝福并为你领到了")
                            .append(dataBean.getPrice())
                            .append("元红包");
                    holder.tvOperate.setText(builder.toString());
                    holder.relItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, RedPacketRecordActivity.class);
                            // The red-packet record screen receives "type" as the string "1", not
                            // as an int.
                            intent.putExtra("type", "1");
                            mContext.startActivity(intent);
                        }
                    });
                } else if (type.equals("22")) {
                    // Type 22 reuses the red-packet icon and shows the bean's name as the
                    // operation text.
                    holder.tvName.setText("纪念馆通知");
                    holder.ivHead.setImageResource(R.mipmap.xiaoxi_hongbaotongzhi);
                    holder.tvStatus.setVisibility(View.GONE);
                    holder.tvNegetive.setVisibility(View.GONE);
                    holder.tvPositive.setVisibility(View.GONE);
                    // The bean's name moves to tvOperate, and tvName gets the fixed title set just
                    // above.
                    holder.tvOperate.setText(dataBean.getName());
                    holder.relItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, MemorialDetailActivity.class);
                            // memorialId is passed with the type getMemorialId returns, so the
                            // detail screen must read it with that same type.
                            intent.putExtra("memorialId", dataBean.getMemorialId());
                            mContext.startActivity(intent);

                        }
                    });
                }
            // The cast below needs the root of item_notice_message to be a SwipeMenuLayout. The
            // delete button lives in that swipe menu.
            final View finalConvertView = holder.itemView;
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SwipeMenuLayout) finalConvertView).quickClose();
                    // The row's swipe menu is closed first, then the bean is reported, so the
                    // listener decides whether to remove it from the list.
                    clickListener.onDelete(dataBean);

                }
            });

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the root's layout parameters apply.
        View view = mInflater.inflate(R.layout.item_notice_message, parent, false);

        // viewType is ignored: every type uses this one layout, and setData switches views on and
        // off per bind.
        ViewHolder holder = new ViewHolder(view);
        // The findViewById lookups run once per holder, not on each bind. The ids must exist in
        // item_notice_message, or the matching field stays null.
        holder.ivHead = (ImageView) view.findViewById(R.id.iv_head);
        holder.tvTime = (TextView) view.findViewById(R.id.tv_time);
        holder.tvName = (TextView) view.findViewById(R.id.tv_name);
        holder.tvData = (TextView) view.findViewById(R.id.tv_data);
        holder.tvOperate = (TextView) view.findViewById(R.id.tv_operate);
        holder.tvPositive = (TextView) view.findViewById(R.id.tv_positive);
        holder.tvNegetive = (TextView) view.findViewById(R.id.tv_negetive);
        holder.tvStatus = (TextView) view.findViewById(R.id.tv_status);
        holder.tvDelete = (TextView) view.findViewById(R.id.tv_delete);
        holder.relItem = (RelativeLayout) view.findViewById(R.id.rel_item);
        return holder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All binding goes through setData, which can also be called directly with a holder from
        // this adapter.
        setData(holder, position);
    }

    @Override
    public int getItemCount() {
        // The row count is read live from the list passed to the constructor, so that list must
        // not be null.
        return mData.size();
    }


    public OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnClickListener clickListener) {
        // Replaces any earlier listener. Handlers already attached read the field when tapped, so
        // they use the latest listener.
        this.clickListener = clickListener;
    }

    /**
     * A plain view holder. Its fields are filled by onCreateViewHolder, not by this constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        ImageView ivHead;
        TextView tvTime;
        TextView tvName;
        TextView tvData;
        TextView tvOperate;
        /**
         * Look button shown by many types. Its label and listener are set per bind, and it is
         * hidden at the start of every bind.
         */
        TextView tvPositive;
        /**
         * Second button, shown only for type 6 as a chat action reporting onChat.
         */
        TextView tvNegetive;
        /**
         * Status label for agreed or rejected states, hidden at the start of each bind.
         */
        TextView tvStatus;
        /**
         * Delete action inside the swipe menu. Its listener is set on every non-null bind.
         */
        TextView tvDelete;
        /**
         * Row container. It is clickable only for types 92 and 22, and its listener is cleared at
         * the start of each bind.
         */
        RelativeLayout relItem;


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callbacks from row buttons. onLook comes from types 0, 2, 3, 10 and 11. onChat comes from
     * type 6. onDetail comes from types 9, 13 and 15 on the matching side. onDelete comes from the
     * delete action of any row.
     */
    public interface OnClickListener {
        void onLook(NoticeMessageBean bean);

        void onChat(NoticeMessageBean bean);

        void onDetail(NoticeMessageBean bean);

        void onDelete(NoticeMessageBean bean);

        void onClick(NoticeMessageBean bean);

    }


    /**
     * Same avatar rule as the inline branches: an "http" prefix loads by Glide with a sex-based
     * placeholder, another non-empty value is a mipmap name looked up in this package, and null or
     * empty loads the placeholder as a circle. For example, sex null with url "" shows the second
     * placeholder.
     */
    public void setIcon(ViewHolder holder, String sex, String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http")) {
                if ("WOMAN".equals(sex)) {
                    GlideUtils.loadCircleImage(mContext, url, holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
                } else {
                    GlideUtils.loadCircleImage(mContext, url, holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                }
            } else {
                holder.ivHead.setImageResource(mContext.getResources().getIdentifier(url, "mipmap", mContext.getPackageName()));
            }

        } else {
            if ("WOMAN".equals(sex)) {
                GlideUtils.loadCircleResImage(mContext, holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
            } else {
                GlideUtils.loadCircleResImage(mContext, holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
            }
        }

    }

}
