/*
 * Lists circle notifications. Each row shows who acted, when, their message with emoji spans, and
 * a preview of the post it concerns. Two switches set the row: newType picks whether the like icon
 * shows, and dynamicType picks which of the text, image or video-thumbnail views is visible. The
 * emoji parser is a shared instance that is set up once in the constructor.
 */
package com.dalvilia.nianyi.ui.circle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.httpresuest.RemindCircleListBean;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.utils.PicassoUtils;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.utils.emojiUtil.expression.SmileyParser;
import com.dalvilia.nianyi.widget.CircleImageView;

public class CircleActionAdapter extends BaseRecyclerViewAdapter<RemindCircleListBean> {

    private SmileyParser mParser;

    public CircleActionAdapter(Context context, OnItemClickListner onItemClickListner) {
        super(context, onItemClickListner);
        // The application context is passed to init, not the caller's context. The adapter then
        // keeps the instance that getInstance returns.
        SmileyParser.init(context.getApplicationContext());
        mParser = SmileyParser.getInstance();
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.circle_action_item_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, RemindCircleListBean data, int position) {
        CircleImageView actionIcon = (CircleImageView) holder.getView(R.id.circle_action_icon);
        TextView actionName = (TextView) holder.getView(R.id.circle_action_name);
        TextView actionTime = (TextView) holder.getView(R.id.circle_action_time);
        ImageView zanImg = (ImageView) holder.getView(R.id.circle_action_zan);
        TextView actionText = (TextView) holder.getView(R.id.circle_action_text);
        ImageView actionImg = (ImageView) holder.getView(R.id.circle_action_img);
        TextView actionContent = (TextView) holder.getView(R.id.circle_action_content);
        RelativeLayout videoGroup = (RelativeLayout) holder.getView(R.id.circle_action_video_group);
        ImageView videoImg = (ImageView) holder.getView(R.id.circle_action_video_img);

        // An http avatar is loaded remotely. Any other non-empty value is used as a mipmap name.
        // An empty value falls back to the default person image.
        if (!TextUtils.isEmpty(data.getAvatarUrl())) {
            if (data.getAvatarUrl().startsWith("http")) {
                PicassoUtils.loadImage(mContext, actionIcon, data.getAvatarUrl(), R.mipmap.person_default);
            } else {
                actionIcon.setImageResource(mContext.getResources().getIdentifier(data.getAvatarUrl(), "mipmap", mContext.getPackageName()));
            }
        } else {
            actionIcon.setImageResource(R.mipmap.person_default);
        }
        // An empty appellation shows only the name. Otherwise it shows "name(appellation)".
        if (StrUtils.isEmpty(data.getAppellation())) {
            actionName.setText(data.getRelativeName());
        } else {
            actionName.setText(data.getRelativeName() + "(" + data.getAppellation() + ")");
        }
        actionTime.setText(data.getTime());
        // Rows are reused, so the text is cleared first. An empty content then leaves no earlier
        // row's message behind.
        actionText.setText("");
        // Only type "2" shows the like icon. Every other value, including ones not listed, hides
        // it, and every branch renders the content the same way.
        switch (data.getNewType()) {
            case "1":
                zanImg.setVisibility(View.GONE);
                if (!StrUtils.isEmpty(data.getContent())) {
                    actionText.setText(mParser.addSmileySpansReSize(data.getContent(), 15, 15));
                }
                break;
            case "2"://点赞
                zanImg.setVisibility(View.VISIBLE);
                if (!StrUtils.isEmpty(data.getContent())) {
                    actionText.setText(mParser.addSmileySpansReSize(data.getContent(), 15, 15));
                }
                break;
            case "3":
                zanImg.setVisibility(View.GONE);
                if (!StrUtils.isEmpty(data.getContent())) {
                    actionText.setText(mParser.addSmileySpansReSize(data.getContent(), 15, 15));
                }
                break;
            default:
                zanImg.setVisibility(View.GONE);
                if (!StrUtils.isEmpty(data.getContent())) {
                    actionText.setText(mParser.addSmileySpansReSize(data.getContent(), 15, 15));
                }
                break;
        }
        // Cleared for the same reuse reason, since only cases 0 and the default write new text
        // here.
        actionContent.setText("");
        // 0 shows the post text. 1 shows the post's image. 2 shows the video group with its
        // thumbnail. 3 shows a fixed voice image. Any other value behaves like 0, so an unknown
        // type still shows text.
        switch (data.getDynamicType()) {
            case 0:
                actionContent.setVisibility(View.VISIBLE);
                if (!StrUtils.isEmpty(data.getDynamicContent())) {
                    actionContent.setText(data.getDynamicContent());
                }
                videoGroup.setVisibility(View.GONE);
                actionImg.setVisibility(View.GONE);
                break;
            case 1:
                actionContent.setVisibility(View.GONE);
                videoGroup.setVisibility(View.GONE);
                actionImg.setVisibility(View.VISIBLE);
                // Case 3 reuses the same image view with a fixed resource, so a recycled row never
                // keeps a remote picture from case 1.
                PicassoUtils.loadRoundImage(mContext, actionImg, data.getFileUrl(), R.mipmap.qinyouquan_zhanweitu_04);
                break;
            case 2:
                actionContent.setVisibility(View.GONE);
                videoGroup.setVisibility(View.VISIBLE);
                actionImg.setVisibility(View.GONE);
                PicassoUtils.loadRoundImage(mContext, videoImg, data.getFileUrl(), R.mipmap.qinyouquan_zhanweitu_04);
                break;
            case 3:
                actionContent.setVisibility(View.GONE);
                videoGroup.setVisibility(View.GONE);
                actionImg.setVisibility(View.VISIBLE);
                PicassoUtils.loadImage(mContext, actionImg, R.mipmap.qinyouquan_yuyinzhanshi);
                break;
            default:
                actionContent.setVisibility(View.VISIBLE);
                if (!StrUtils.isEmpty(data.getDynamicContent())) {
                    actionContent.setText(data.getDynamicContent());
                }
                videoGroup.setVisibility(View.GONE);
                actionImg.setVisibility(View.GONE);
                break;
        }
    }
}
