/*
 * Builds every list row in code rather than from a layout: each item is an empty LinearLayout that
 * is cleared on bind, then refilled with one RelativeLayout for the top-level message and one more
 * per reply, in list order. Tapping an avatar or name opens UserDetailActivity for that person.
 * Tapping a message or reply body passes the author name, the guest book id and, for replies, the
 * reply id to the registered OnClickListener, unless the cached identity matches the author, in
 * which case a toast is shown. setClickListener has to be called before any row body is tapped,
 * because the click handlers call clickListener directly.
 */
package com.dalvilia.nianyi.ui.memorial.mourn;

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

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.index.userdetail.UserDetailActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.PixelUtil;

import java.util.List;

public class MournAdapter extends RecyclerView.Adapter<MournAdapter.ViewHolder> {
    /**
     * Held by reference, not copied: MournDialog fills and clears this same list and then calls
     * notifyDataSetChanged.
     */
    private List<MournListBean> mData;
    private Context context;
    /**
     * Receives reply requests from row clicks; it is assigned through setClickListener and is not
     * checked for null.
     */
    OnClickListener clickListener;

    public MournAdapter(Context context, List<MournListBean> data) {
        this.context = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mourn, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast requires the root of item_mourn to be a LinearLayout. removeAllViews is needed
        // because a recycled holder still carries the rows of its previous position, and without
        // it the rows would pile up.
        LinearLayout view = (LinearLayout) holder.itemView;
        view.removeAllViews();
        MournListBean mournListBean = mData.get(position);
        createItem(mournListBean, view);
        // A null or empty reply list leaves only the top-level row.
        if (mournListBean.getReplyList() != null && mournListBean.getReplyList().size() > 0) {
            for (int i = 0; i < mournListBean.getReplyList().size(); i++) {
                MournListBean.ReplyBean replyBean = mournListBean.getReplyList().get(i);
                // The parent message id is passed along, so replying to a reply still posts under
                // the same guest book entry.
                createSecondItem(replyBean, mournListBean.getId(), view);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps no view references, because onBindViewHolder rebuilds all of the item's content every
     * time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The avatar is 30dp wide with a 15dp left margin and a 10dp right margin. That is why the
     * name and content use a 55dp left margin (15 + 30 + 10 = 55), which places the text just
     * right of the avatar.
     */
    public void createItem(MournListBean bean, View convertView) {
        RelativeLayout rlFirst = new RelativeLayout(context);
        rlFirst.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rlFirst.setPadding(0, CommonUtil.getPx(0), 0, CommonUtil.getPx(0));
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(PixelUtil.dip2px(context, 30), PixelUtil.dip2px(context, 30));
        imageParams.setMargins(PixelUtil.dip2px(context, 15), 0, PixelUtil.dip2px(context, 10), 0);
        imageView.setLayoutParams(imageParams);
        // A non-empty value starting with "http" is loaded by Glide as a circle, with a
        // placeholder chosen by sex. Any other non-empty value is treated as a mipmap resource
        // name. An empty value shows the sex-dependent placeholder alone. The constant-first
        // equals lets a null sex fall to the second branch.
        if (!TextUtils.isEmpty(bean.getAvatarUri())) {
            if (bean.getAvatarUri().startsWith("http")) {
                if ("WOMAN".equals(bean.getSex())) {
                    GlideUtils.loadCircleImage(context, bean.getAvatarUri(), imageView, R.mipmap.qinyou_zhanweitunv2);
                } else {
                    GlideUtils.loadCircleImage(context, bean.getAvatarUri(), imageView, R.mipmap.qinyou_zhanweitunnan2);
                }
            } else {
                // The avatar string is looked up at runtime as a mipmap name in this app's
                // package, not as a URL.
                imageView.setImageResource(context.getResources().getIdentifier(bean.getAvatarUri(), "mipmap", context.getPackageName()));
            }
        } else {
            if ("WOMAN".equals(bean.getSex())) {
                GlideUtils.loadCircleResImage(context, imageView, R.mipmap.qinyou_zhanweitunv2);
            } else {
                GlideUtils.loadCircleResImage(context, imageView, R.mipmap.qinyou_zhanweitunnan2);
            }
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second argument is empty here, while reply rows pass the reply's NX id.
                UserDetailActivity.startActivity(context, bean.getUserId(), "");
            }
        });
        rlFirst.addView(imageView, imageParams);
        TextView tvName = new TextView(context);
        tvName.setTextColor(context.getResources().getColor(R.color.btn_selector));
        tvName.setTextSize(12);
        RelativeLayout.LayoutParams nameParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameParams.setMargins(PixelUtil.dip2px(context, 55), 0, 0, 0);
        // The name is followed by the appellation in parentheses only when the appellation is
        // non-empty: name X with appellation Y shows "X(Y)", and with no appellation it shows "X".
        StringBuffer buffer = new StringBuffer();
        buffer.append(bean.getName());
        if (!TextUtils.isEmpty(bean.getAppellation())) {
            buffer.append("(").append(bean.getAppellation()).append(")");
        }
        tvName.setText(buffer.toString());
        // A fixed id is needed so the content view can be placed BELOW it. It only has to be
        // unique inside this RelativeLayout, because every row creates its own.
        tvName.setId(0x89);
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserDetailActivity.startActivity(context, bean.getUserId(), "");
            }
        });
        rlFirst.addView(tvName, nameParams);
        TextView content = new TextView(context);
        content.setTextColor(context.getResources().getColor(R.color.black_33));
        content.setTextSize(15);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 5dp top margin separates the body from the name, and the 15dp bottom margin spaces
        // this entry from the next row.
        contentParams.setMargins(PixelUtil.dip2px(context, 55), PixelUtil.dip2px(context, 5), 0, PixelUtil.dip2px(context, 15));
        content.setText(bean.getContent());
        contentParams.addRule(RelativeLayout.BELOW, tvName.getId());
        rlFirst.addView(content, contentParams);
        rlFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cached "user_id" is compared with the author's userId. If they differ, the
                // listener opens a reply to this message. If they are equal, a toast is shown
                // instead.
                if (!CacheUtils.getString("user_id", "").equals(bean.getUserId())) {
                    // The empty third argument marks the reply as aimed at the top-level message
                    // itself rather than at one of its replies.
                    clickListener.comment(bean.getName(), bean.getId(), "");
                } else {
                    ToastUtils.show("不能回复自己");
                }
            }
        });
        ((LinearLayout) convertView).addView(rlFirst);
    }

    /**
     * The 55dp left padding on the whole row lines replies up under the parent's text. The first
     * line chains replier, the fixed word and replied-to name with RIGHT_OF, and the content sits
     * BELOW the replier's name.
     */
    public void createSecondItem(MournListBean.ReplyBean bean, String guestBookId, View convertView) {
        RelativeLayout rlFirst = new RelativeLayout(context);
        rlFirst.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rlFirst.setPadding(CommonUtil.getPx(55), CommonUtil.getPx(0), 0, CommonUtil.getPx(0));
        TextView tvReply = new TextView(context);
        // The three ids, Integer.MAX_VALUE minus 1000, 2000 and 3000, are distinct within the row,
        // which lets the RIGHT_OF and BELOW rules find their anchors.
        tvReply.setId(Integer.MAX_VALUE - 1000);
        StringBuffer name = new StringBuffer();
        name.append(bean.getUserName());
        if (!TextUtils.isEmpty(bean.getAppellation())) {
            name.append("(").append(bean.getAppellation()).append(")");
        }
        tvReply.setText(name.toString());
        tvReply.setTextColor(context.getResources().getColor(R.color.text_theme));
        tvReply.setTextSize(12);
        tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserDetailActivity.startActivity(context, bean.getUserId(), bean.getNxId());
            }
        });
        // Added without params, so it takes the RelativeLayout default position at the top left,
        // which the other views anchor to.
        rlFirst.addView(tvReply);
        TextView tv = new TextView(context);
        tv.setId(Integer.MAX_VALUE - 2000);
        tv.setText("回复");
        tv.setTextColor(context.getResources().getColor(R.color.color_66));
        tv.setTextSize(12);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.RIGHT_OF, tvReply.getId());
        rlFirst.addView(tv, params);
        TextView tvPerson = new TextView(context);
        tvPerson.setId(Integer.MAX_VALUE - 3000);
        StringBuffer replyName = new StringBuffer();
        replyName.append(bean.getReplyUserName());
        if (!TextUtils.isEmpty(bean.getReplyAppellation())) {
            replyName.append("(").append(bean.getReplyAppellation()).append(")");
        }
        tvPerson.setText(replyName.toString());
        tvPerson.setTextColor(context.getResources().getColor(R.color.text_theme));
        tvPerson.setTextSize(12);
        RelativeLayout.LayoutParams personParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        personParams.addRule(RelativeLayout.RIGHT_OF, tv.getId());
        tvPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the profile of the person being replied to, using that person's user id
                // and NX id.
                UserDetailActivity.startActivity(context, bean.getReplyUserId(), bean.getReplyNxId());
            }
        });
        rlFirst.addView(tvPerson, personParams);
        TextView tvContent = new TextView(context);
        tvContent.setTextColor(context.getResources().getColor(R.color.black_33));
        tvContent.setTextSize(15);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.setMargins(0, PixelUtil.dip2px(context, 5), 0, PixelUtil.dip2px(context, 15));
        tvContent.setText(bean.getContent());
        contentParams.addRule(RelativeLayout.BELOW, tvReply.getId());
        rlFirst.addView(tvContent, contentParams);
        rlFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The self-check here compares the cached "releate_id" with the reply author's NX
                // id, whereas top-level rows compare "user_id" with userId.
                if (!CacheUtils.getString("releate_id", "").equals(bean.getNxId())) {
                    // Passes the parent guest book id together with this reply's id, so
                    // MournDialog posts a comment under the same message aimed at this reply.
                    clickListener.comment(bean.getUserName(), guestBookId, bean.getId());
                } else {
                    ToastUtils.show("不能回复自己");
                }
            }
        });
        ((LinearLayout) convertView).addView(rlFirst);
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * name is used for the input hint, commentId is the guest book id, and relyId is empty when
     * replying to a top-level message.
     */
    public interface OnClickListener {
        void comment(String name, String commentId, String relyId);
    }
}
