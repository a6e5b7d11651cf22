/*
 * Builds each comment row in code rather than from the inflated layout: getView empties the
 * recycled LinearLayout and adds one RelativeLayout row, either "author：content" or "author 回复
 * target：content", depending on whether the item names a reply target. Tapping a name label opens
 * that user's profile. Tapping elsewhere on the row asks the host, through ClickListener, to start
 * a reply to that item, unless the item's nxId matches the cached "releate_id"; then a toast
 * refuses replying to oneself. Labels and content overlap in the same RelativeLayout, and leading
 * full-width spaces push the content past the labels. mData is the caller's own list, so the
 * caller changes it and then calls notifyDataSetChanged.
 */
package com.dalvilia.nianyi.ui.memorial.commentdetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.index.userdetail.UserDetailActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.CommonUtil;

import java.util.List;

public class CommentCommentAdapter extends BaseAdapter {

    private Context context;
    /**
     * The list passed in, held by reference and not copied; getCount and getView read it directly,
     * so the owner's changes show on the next notifyDataSetChanged.
     */
    private List<CommentDetailBean> mData;
    /**
     * Read once from the cache key "releate_id" when the adapter is built, and compared with each
     * row's nxId to choose between a reply and the self-reply toast; a later change to the cached
     * value is not seen here.
     */
    private String relativeId;
    /**
     * Must be set through setClickListener before any row is tapped, because the row click
     * handlers call it without a null check.
     */
    private ClickListener clickListener;

    public CommentCommentAdapter(Context context, List<CommentDetailBean> mData) {
        this.context = context;
        this.mData = mData;
        relativeId = CacheUtils.getString("releate_id","");
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            // The inflated root is cast to LinearLayout below, so item_circle_comment must have a
            // LinearLayout root.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_circle_comment, parent, false);
            vh = new ViewHolder();
            vh.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        CommentDetailBean dataBean = mData.get(position);
        final LinearLayout superView = (LinearLayout) convertView;
        // Rows are rebuilt on every bind, so a recycled view is emptied first; without this, each
        // reuse would stack another row under the old ones. It also removes the children the
        // layout inflated.
        superView.removeAllViews();
        // A null or empty replyUserId means a direct comment and gives the single-label row; any
        // other value adds the "回复 target：" labels.
        if (TextUtils.isEmpty(dataBean.getReplyUserId())) {
            createItem(dataBean, convertView);
        } else {
            createSecondItem(dataBean, convertView);
        }

        return convertView;
    }

    /**
     * Builds a "name：content" row. The name label and the content TextView both sit at the
     * top-left of the RelativeLayout with no positioning rule, so only the content's leading
     * spaces keep its first line clear of the label.
     */
    public void createItem(final CommentDetailBean commentDetailSecondBean, final View convertView) {
        final RelativeLayout rlFirst = new RelativeLayout(context);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlFirst.setLayoutParams(params1);
        rlFirst.setPadding(0, CommonUtil.getPx(2), 0, CommonUtil.getPx(2));

        final TextView tvReply = new TextView(context);
        tvReply.setText(commentDetailSecondBean.getUserName() + "：");
        tvReply.setTextColor(context.getResources().getColor(R.color.text_theme));
        tvReply.setTextSize(15);
        // Setting a click listener makes the label clickable, so a tap on the name opens that
        // user's profile and does not reach the row's reply listener.
        tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserDetailActivity.startActivity(context, commentDetailSecondBean.getUserId(),commentDetailSecondBean.getNxId());
            }
        });
        rlFirst.addView(tvReply);


        final TextView tvContent = new TextView(context);
        final StringBuffer buffer = new StringBuffer();
        // pad with full-width spaces so the content starts after the name label
        for (int i = 0; i < tvReply.getText().length(); i++) {
            // Example: for the name 李明 the label 李明： has 3 characters, so 3 full-width spaces come
            // before the content. The alignment holds when the label's characters are about as
            // wide as a full-width space, as CJK characters are.
            buffer.append("　");
        }
        buffer.append(commentDetailSecondBean.getContent());
        tvContent.setText(buffer.toString());
        tvContent.setTextColor(context.getResources().getColor(R.color.color_66));
        tvContent.setTextSize(15);
        rlFirst.addView(tvContent);
        rlFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row whose nxId equals relativeId belongs to the current user and cannot be
                // replied to. Otherwise the host gets the author's name for its hint and the item
                // id as the reply target.
                if (!relativeId.equals(commentDetailSecondBean.getNxId())) {
                    clickListener.comment(commentDetailSecondBean.getUserName(), commentDetailSecondBean.getId());
                } else {
                    ToastUtils.show("不能回复自己");
                }
            }
        });
        final LinearLayout superView = (LinearLayout) convertView;
        superView.addView(rlFirst);
    }

    /**
     * Builds an "author 回复 target：content" row. The three labels are chained with RIGHT_OF rules,
     * which need view ids, so fixed ids are assigned. The ids only have to differ within this one
     * RelativeLayout, because each row gets its own layout and the rules resolve among its
     * children.
     */
    public void createSecondItem(final CommentDetailBean commentDetailSecondBean, final View convertView) {
        final RelativeLayout rlFirst = new RelativeLayout(context);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlFirst.setLayoutParams(params1);
        rlFirst.setPadding(0, CommonUtil.getPx(2), 0, CommonUtil.getPx(2));

        final TextView tvReply = new TextView(context);
        tvReply.setId(Integer.MAX_VALUE - 1000);
        tvReply.setText(commentDetailSecondBean.getUserName());
        tvReply.setTextColor(context.getResources().getColor(R.color.text_theme));
        tvReply.setTextSize(15);
        tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserDetailActivity.startActivity(context, commentDetailSecondBean.getUserId(),commentDetailSecondBean.getNxId());
            }
        });
        rlFirst.addView(tvReply);

        final TextView tv = new TextView(context);
        tv.setId(Integer.MAX_VALUE - 2000);
        tv.setText("回复");
        tv.setTextColor(context.getResources().getColor(R.color.color_66));
        tv.setTextSize(15);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.RIGHT_OF, tvReply.getId());
        rlFirst.addView(tv, params2);

        final TextView tvPerson = new TextView(context);
        tvPerson.setId(Integer.MAX_VALUE - 3000);
        tvPerson.setText(commentDetailSecondBean.getReplyUserName() + "：");
        tvPerson.setTextColor(context.getResources().getColor(R.color.text_theme));
        tvPerson.setTextSize(15);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params3.addRule(RelativeLayout.RIGHT_OF, tv.getId());
        // Tapping the target name opens the replied-to user's profile, using the reply-side ids
        // rather than the author's.
        tvPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserDetailActivity.startActivity(context, commentDetailSecondBean.getReplyUserId(),commentDetailSecondBean.getReplyNxId());
            }
        });
        rlFirst.addView(tvPerson, params3);


        final TextView tvContent = new TextView(context);
        final StringBuffer buffer = new StringBuffer();
        // pad with full-width spaces so the content starts after the labels
        int length = tvReply.getText().length() + tv.getText().length() + tvPerson.getText().length();
        for (int i = 0; i < length; i++) {
            buffer.append("　");
        }
        buffer.append(commentDetailSecondBean.getContent());
        tvContent.setText(buffer.toString());
        tvContent.setTextColor(context.getResources().getColor(R.color.color_66));
        tvContent.setTextSize(15);
        rlFirst.addView(tvContent);
        rlFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap anywhere else on the row replies to the row's author and item id, not to
                // the user named after 回复.
                if (!relativeId.equals(commentDetailSecondBean.getNxId())) {
                    clickListener.comment(commentDetailSecondBean.getUserName(), commentDetailSecondBean.getId());

                } else {
                    ToastUtils.show("不能回复自己");
                }
            }
        });
        final LinearLayout superView = (LinearLayout) convertView;
        superView.addView(rlFirst);


    }

    /**
     * Appends one "author 回复 target：content" row per element of mList to convertView, in list
     * order, with the same labels, padding and click rules as createSecondItem. Unlike getView, it
     * does not empty convertView first, so calling it twice adds the rows twice; an empty list
     * adds nothing. convertView must be a LinearLayout.
     */
    public void createChildView(List<CommentDetailSecondBean> mList, String guestBookId, View convertView) {
        for (int i = 0; i < mList.size(); i++) {
            final CommentDetailSecondBean replyDataBean = mList.get(i);
            final RelativeLayout rlFirst = new RelativeLayout(context);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rlFirst.setLayoutParams(params1);
            rlFirst.setPadding(0, CommonUtil.getPx(2), 0, CommonUtil.getPx(2));

            final TextView tvReply = new TextView(context);
            // The same fixed ids repeat in every iteration. This works because each element gets a
            // new RelativeLayout, and RIGHT_OF rules look only at siblings in that layout.
            tvReply.setId(Integer.MAX_VALUE - 1000);
            tvReply.setText(replyDataBean.getUserName());
            tvReply.setTextColor(context.getResources().getColor(R.color.text_theme));
            tvReply.setTextSize(15);
            tvReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserDetailActivity.startActivity(context, replyDataBean.getUserId(),replyDataBean.getNxId());
                }
            });
            rlFirst.addView(tvReply);

            final TextView tv = new TextView(context);
            tv.setId(Integer.MAX_VALUE - 2000);
            tv.setText("回复");
            tv.setTextColor(context.getResources().getColor(R.color.color_66));
            tv.setTextSize(15);
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params2.addRule(RelativeLayout.RIGHT_OF, tvReply.getId());
            rlFirst.addView(tv, params2);

            final TextView tvPerson = new TextView(context);
            tvPerson.setId(Integer.MAX_VALUE - 3000);
            tvPerson.setText(replyDataBean.getReplyUserName() + "：");
            tvPerson.setTextColor(context.getResources().getColor(R.color.text_theme));
            tvPerson.setTextSize(15);
            RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params3.addRule(RelativeLayout.RIGHT_OF, tv.getId());
            tvPerson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserDetailActivity.startActivity(context, replyDataBean.getReplyUserId(),replyDataBean.getReplyNxId());
                }
            });
            rlFirst.addView(tvPerson, params3);


            final TextView tvContent = new TextView(context);
            final StringBuffer buffer = new StringBuffer();
            // pad with full-width spaces so the content starts after the labels
            int length = tvReply.getText().length() + tv.getText().length() + tvPerson.getText().length();
            for (int x = 0; x < length; x++) {
                buffer.append("　");
            }
            buffer.append(replyDataBean.getContent());
            tvContent.setText(buffer.toString());
            tvContent.setTextColor(context.getResources().getColor(R.color.color_66));
            tvContent.setTextSize(15);
            rlFirst.addView(tvContent);
            rlFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same self-reply check as the other rows, made against this element's
                    // nxId.
                    if (!relativeId.equals(replyDataBean.getNxId())) {
                        clickListener.comment(replyDataBean.getUserName(), replyDataBean.getId());

                    } else {
                        ToastUtils.show("不能回复自己");
                    }
                }
            });
            final LinearLayout superView = (LinearLayout) convertView;
            superView.addView(rlFirst);
        }

    }

    /**
     * Holds the tv_content view found in a freshly inflated row; it is stored as the row's tag.
     */
    class ViewHolder {
        TextView tv_content;
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Implemented by the host screen. comment receives the display name for the input hint and the
     * id of the item being replied to.
     */
    public interface ClickListener {
        void comment(String name, String id);
    }
}
