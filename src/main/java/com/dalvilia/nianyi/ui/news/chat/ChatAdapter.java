/*
 * Shows chat Message items in a ListView. getView reuses or inflates a row and caches its child
 * views in a ViewHolder tag. Each message fills its own content through showMessage, and the
 * adapter then sets the avatar. Own messages use the cached user avatar, one-to-one peers use
 * faceUrl given through setFaceUrl, and group senders use their profile's face URL. An avatar
 * starting with "http" loads through Picasso with an error image. Any other non-empty value is
 * looked up as a mipmap resource name. Tapping a left avatar opens UserDetailActivity for that
 * peer or sender.
 */
package com.dalvilia.nianyi.ui.news.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.Picasso;
import com.tencent.imsdk.TIMConversationType;
import com.dalvilia.nianyi.MyApplication;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.index.userdetail.UserDetailActivity;
import com.dalvilia.nianyi.ui.news.im.db.MessageDBHelper;
import com.dalvilia.nianyi.ui.news.im.message.Message;
import com.dalvilia.nianyi.utils.CacheUtils;

import java.util.List;

public class ChatAdapter extends ArrayAdapter<Message> {

    private final String TAG = "ChatAdapter";
    private Context context;
    private int resourceId;
    private MessageDBHelper messageDBHelper;
    /**
     * view and viewHolder are fields, so each getView call overwrites them and they hold only the
     * row of the latest call.
     */
    private View view;
    /**
     * Glide options: placeholder image, center crop, half-size multiplier, full disk caching and a
     * 160x160 size.
     */
    RequestOptions options;
    private ViewHolder viewHolder;
    /**
     * Avatar of the other party in one-to-one chats. It applies to every row from the other side,
     * and null or "" falls back to the default image.
     */
    private String faceUrl;

    public ChatAdapter(final Context context, final int textViewResourceId, final List<Message> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.resourceId = textViewResourceId;
        // One database helper per adapter, created along with it and used for the peer lookup in
        // getView.
        messageDBHelper = new MessageDBHelper(context);
        options = new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(160, 160);

    }


    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {


        // A recycled row already carries the ViewHolder tag set at inflation, so its child views
        // are not looked up again.
        if (convertView != null) {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        } else {
            // The row is inflated with a null parent and uses the layout id given to the
            // constructor.
            view = LayoutInflater.from(getContext()).inflate(resourceId, null);
            viewHolder = new ViewHolder();
            viewHolder.leftMessage = (RelativeLayout) view.findViewById(R.id.leftMessage);
            viewHolder.rightMessage = (RelativeLayout) view.findViewById(R.id.rightMessage);
            viewHolder.leftPanel = (RelativeLayout) view.findViewById(R.id.leftPanel);
            viewHolder.rightPanel = (RelativeLayout) view.findViewById(R.id.rightPanel);
            viewHolder.sending = (ProgressBar) view.findViewById(R.id.sending);
            viewHolder.error = (ImageView) view.findViewById(R.id.sendError);
            viewHolder.sender = (TextView) view.findViewById(R.id.sender);
            viewHolder.rightDesc = (TextView) view.findViewById(R.id.rightDesc);
            viewHolder.systemMessage = (TextView) view.findViewById(R.id.systemMessage);
            viewHolder.leftAvatar = (ImageView) view.findViewById(R.id.leftAvatar);
            viewHolder.rightAvatar = (ImageView) view.findViewById(R.id.rightAvatar);
            viewHolder.systemLayout = (RelativeLayout) view.findViewById(R.id.systemLayout);
            view.setTag(viewHolder);
        }
        // getItem is only called for positions below getCount.
        if (position < getCount()) {
            final Message data = getItem(position);
            // The message fills the content areas of the holder itself; the code below handles
            // only avatars.
            data.showMessage(viewHolder, getContext());
            if (data != null) {
                //数据库查询是否有该好友
                messageDBHelper.queryByIdentifier(data.getMessage().getConversation().getPeer());
                if (data.isSelf()) {
                    Log.e(TAG, "isSelf url=" + MyApplication.getInstance().avatarUri);
                    String avatarUri = CacheUtils.getString("user_avataruri", "");
                    if (!TextUtils.isEmpty(avatarUri)) {
                        if (avatarUri.startsWith("http")) {
                            // The error image depends on the cached "user_sex": exactly "WOMAN"
                            // picks one resource, and any other value, including "", picks the
                            // other.
                            if ("WOMAN".equals(CacheUtils.getString("user_sex", ""))) {
                                Picasso.with(context).load(avatarUri).error(R.mipmap.qinyou_zhanweitunv2).into(viewHolder.rightAvatar);
                            } else {
                                Picasso.with(context).load(avatarUri).error(R.mipmap.qinyou_zhanweitunnan2).into(viewHolder.rightAvatar);
                            }
                        } else {
                            viewHolder.rightAvatar.setImageResource(context.getResources().getIdentifier(avatarUri, "mipmap", context.getPackageName()));
                        }

                    } else {

                        if ("WOMAN".equals(CacheUtils.getString("user_sex", ""))) {
                            Picasso.with(context).load(R.mipmap.qinyou_zhanweitunnan2).into(viewHolder.rightAvatar);
                        } else {
                            Picasso.with(context).load(R.mipmap.qinyou_zhanweitunnan2).into(viewHolder.rightAvatar);
                        }
                    }

                } else {
                    // Only C2C and Group conversations set the left avatar and its click handler.
                    if (data.getMessage().getConversation().getType() == TIMConversationType.C2C) {
                        if (!TextUtils.isEmpty(faceUrl)) {
                            if (faceUrl.startsWith("http")) {
                                // The error image follows the current user's cached sex, not the
                                // peer's.
                                if ("WOMAN".equals(CacheUtils.getString("user_sex", ""))) {
                                    Picasso.with(context).load(faceUrl).error(R.mipmap.qinyou_zhanweitunv2).into(viewHolder.leftAvatar);
                                } else {
                                    Picasso.with(context).load(faceUrl).error(R.mipmap.qinyou_zhanweitunnan2).into(viewHolder.leftAvatar);
                                }
                            } else {
                                viewHolder.leftAvatar.setImageResource(context.getResources().getIdentifier(faceUrl, "mipmap", context.getPackageName()));
                            }

                        } else {
                            Picasso.with(context).load(R.mipmap.qinyou_zhanweitunnan2).into(viewHolder.leftAvatar);
                        }


                        // The listener is set on every bind, so a recycled row opens the profile
                        // for the message now shown in it.
                        viewHolder.leftAvatar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                UserDetailActivity.startActivity(context, data.getMessage().getConversation().getPeer(), "");
                            }
                        });

                    } else if (data.getMessage().getConversation().getType() == TIMConversationType.Group) {
                        // Each step is null-checked so a message without a sender profile falls
                        // through to the default image.
                        if (data.getMessage() != null && data.getMessage().getSenderProfile() != null && !TextUtils.isEmpty(data.getMessage().getSenderProfile().getFaceUrl())) {
                            if (data.getMessage().getSenderProfile().getFaceUrl().startsWith("http")) {
                                Picasso.with(context).load(data.getMessage().getSenderProfile().getFaceUrl()).error(R.mipmap.qinyou_zhanweitunnan2).into(viewHolder.leftAvatar);
                            } else {
                                viewHolder.leftAvatar.setImageResource(context.getResources().getIdentifier(data.getMessage().getSenderProfile().getFaceUrl(), "mipmap", context.getPackageName()));
                            }

                        } else {
                            // The default is set directly here rather than through Picasso as in
                            // the other branches.
                            viewHolder.leftAvatar.setImageResource(R.mipmap.qinyou_zhanweitunnan2);
                        }


                        viewHolder.leftAvatar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Group rows open the message's sender, not the conversation peer.
                                UserDetailActivity.startActivity(context, data.getSender(), "");
                            }
                        });
                    }


                }

            }

        }
        return view;
    }

    /**
     * Holds a row's child views; all fields are filled once when the row is inflated and read back
     * from the view tag.
     */
    public class ViewHolder {
        public RelativeLayout leftMessage;
        public RelativeLayout rightMessage;
        public RelativeLayout leftPanel;
        public RelativeLayout rightPanel;

        public ProgressBar sending;
        public ImageView error;
        public TextView rightDesc;
        public TextView sender;
        public TextView systemMessage;
        public ImageView leftAvatar;
        public ImageView rightAvatar;

        public RelativeLayout systemLayout;
    }


    public String getFaceUrl() {
        return faceUrl;
    }

    /**
     * Changing the URL affects only rows bound after the call; rows already shown keep their old
     * avatar until they are bound again.
     */
    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
