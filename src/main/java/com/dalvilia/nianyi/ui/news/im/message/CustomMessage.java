/*
 * Wraps a Tencent IM TIMMessage whose single custom element carries a JSON payload, covering red
 * packets, red-packet result notices, emotion stickers and a typing indicator. Outgoing messages
 * are built from a Bundle, or as a typing status, and the JSON is written into the element's
 * bytes. Incoming messages are parsed so that the payload's "type" string, kept in customType,
 * picks how the chat row is drawn and how the one-line summary reads. showMessage builds the row
 * views by hand and reads the element bytes again rather than the cached data field. The opened
 * state of a red packet comes from a RedPacketDBHelper that showMessage creates and the card's
 * click listener reuses.
 */
package com.dalvilia.nianyi.ui.news.im.message;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.dalvilia.nianyi.MyApplication;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.news.chat.ChatAdapter;
import com.dalvilia.nianyi.ui.news.redpacketdetail.RedPacketBean;
import com.dalvilia.nianyi.ui.news.redpacketdetail.RedPacketDBHelper;
import com.dalvilia.nianyi.ui.news.redpacketdetail.RedPacketDetailActivity;
import com.dalvilia.nianyi.ui.news.snatchredpacket.SnatchRedPacketActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.PixelUtil;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomMessage extends Message {

    private String TAG = getClass().getSimpleName();
    /**
     * Payload JSON as a string. The Bundle constructor builds it and parse decodes it from the
     * element bytes; getSummary reads it for red packets.
     */
    private String data;
    /**
     * Within this class only parse assigns it, and always to INVALID; the typing constructor does
     * not store TYPING here.
     */
    private Type type;
    private String desc;
    /**
     * Written as the payload's userAction value for the typing indicator.
     */
    private final int TYPE_TYPING = 14;
    /**
     * Holds one of the CustomTypeS strings. A null value matches no branch, so showMessage draws
     * no content and getSummary returns an empty string.
     */
    private String customType;

    /**
     * The customType argument is a numeric CustomType code, but the field and the payload get the
     * matching CustomTypeS string, which is what parse and showMessage match on.
     */
    public CustomMessage(Bundle bundle, String customType) {
        this.message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        JSONObject json = new JSONObject();
        try {
            if (CustomType.TYPE_RED_PACKET.equals(customType)) {
                this.customType = CustomTypeS.TYPE_RED_PACKET;
                json.put("type", CustomTypeS.TYPE_RED_PACKET);
                json.put("msg", bundle.getString("msg"));
                json.put("identify", bundle.getString("identify"));
                // The Bundle key is redPacketId, but the payload key is packetId, which
                // showMessage and its click handler use for the database lookup.
                json.put("packetId", bundle.getString("redPacketId"));
                // Read with getInt, so a Bundle without this key writes 0.
                json.put("conversationType", bundle.getInt("conversationType"));
                this.data = json.toString();
                // Red packets use this fixed description. The emotion branch takes desc from the
                // Bundle and also keeps it in the field for getSummary.
                elem.setDesc("收到红包消息");
            } else if (CustomType.TYPE_FUWA_EMOTION.equals(customType)) {
                this.customType = CustomTypeS.TYPE_FUWA_EMOTION;
                json.put("type", CustomTypeS.TYPE_FUWA_EMOTION);
                json.put("path", bundle.getString("path"));
                this.data = json.toString();
                elem.setDesc(bundle.getString("desc"));
                this.desc = bundle.getString("desc");
            }

        } catch (JSONException e) {
            Log.e(TAG, "generate json error");
        }
        // Both handled branches assign data before this line; these bytes are what parse and
        // showMessage read back on the other side.
        elem.setData(data.getBytes());
        message.addElement(elem);
    }

    /**
     * Wraps a received message. Element 0 must be a TIMCustomElem or the cast throws. desc comes
     * from the element's own description, not from the payload.
     */
    public CustomMessage(TIMMessage message) {
        this.message = message;

        TIMCustomElem e = (TIMCustomElem) this.message.getElement(0);
        parse(e.getData());
        this.desc = e.getDesc();
    }


    /**
     * For TYPING, builds a payload with userAction 14 and actionParam set; any other status leaves
     * data empty, so the element carries zero bytes. customType is not set, and this payload has
     * no "type" key, so parse on the receiving side logs an error and leaves customType null.
     */
    public CustomMessage(Type status) {
        this.message = new TIMMessage();
        String data = "";
        JSONObject json = new JSONObject();
        try {
            switch (status) {
                case TYPING:
                    json.put("userAction", TYPE_TYPING);
                    json.put("actionParam", "EIMAMSG_InputStatus_Ing");
                    data = json.toString();
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            Log.e(TAG, "generate json error");
        }
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data.getBytes());
        message.addElement(elem);
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }


    public String getCustomType() {
        return customType;
    }

    public void setCustomType(String customType) {
        this.customType = customType;
    }

    /**
     * Resets type to INVALID first. The decoded string stays in data even when the JSON is
     * invalid. customType is set only when a "type" key exists, because getString throws on a
     * missing key and the catch leaves the field unchanged. The switch makes no per-type changes,
     * so any type string is accepted. The String constructor's UnsupportedEncodingException is an
     * IOException, which is why that catch is needed.
     */
    private void parse(byte[] data) {
        type = Type.INVALID;
        try {
            this.data = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(this.data);
            customType = jsonObj.getString("type");
            switch (customType) {
                case CustomTypeS.TYPE_RED_PACKET:
                    break;
                case CustomTypeS.TYPE_FUWA_EMOTION:
                    break;
                default:
                    break;
            }
        } catch (IOException | JSONException e) {
            Log.e(TAG, "parse json error");
        }
    }


    /**
     * TYPING selects the typing-indicator payload in the third constructor; INVALID is the value
     * parse assigns.
     */
    public enum Type {
        TYPING,
        INVALID,
    }

    /**
     * Numeric codes. In this class only TYPE_RED_PACKET and TYPE_FUWA_EMOTION are checked, as the
     * selector argument of the Bundle constructor.
     */
    public static class CustomType {

        public static final String TYPE_SYSTEM_MESSAGE = "1";
        public static final String TYPE_ADD_FRIEND_REPLY = "0";
        public static final String TYPE_ADD_FRIEND = "2";
        public static final String TYPE_LOOK_DATA = "3";
        public static final String TYPE_LOOK_FRIENDS_CIRCLE = "4";
        public static final String TYPE_TRANSFER_RECORD = "5";
        public static final String TYPE_AGREE_FRIEND = "6";
        public static final String TYPE_REFUSE_FRIEND = "7";
        public static final String TYPE_APPLY_LOOK_DATA_REFUSED = "8";
        public static final String TYPE_APPLY_LOOK_DATA_AGREED = "9";
        public static final String TYPE_LOOK_DATA_THREE = "10";
        public static final String TYPE_LOOK_DATA_CREATOR = "11";
        public static final String TYPE_LOOK_DATA_MORE = "12";
        public static final String TYPE_LOOK_CREATE_AGGRE = "13";
        public static final String TYPE_LOOK_CREATE_REFUSE = "14";
        public static final String TYPE_LOOK_MORE_AGGRE = "15";
        public static final String TYPE_LOOK_MORE_REFUSE = "16";
        public static final String TYPE_RED_PACKET_RETURN = "17";
        public static final String TYPE_APPLY_BIND = "18";
        public static final String TYPE_AGREE_BIND = "19";
        public static final String TYPE_REFUSE_BIND = "20";
        public static final String TYPE_POSSIBLE_KNOW = "21";
        public static final String TYPE_MEMORIAL_EXPIER = "22";
        public static final String TYPE_RED_PACKET = "50";
        public static final String TYPE_RED_PACKET_NOTIFY = "51";
        public static final String TYPE_FUWA_EMOTION = "52";
        public static final String TYPE_ADDED_TO_FAMILY = "91";
        public static final String TYPE_NEW_YEAR_REDPACKET = "92";
    }

    /**
     * Payload "type" strings. showMessage and getSummary compare customType against literal copies
     * of these values rather than the constants, so changing a value here also means changing
     * those literals.
     */
    public static class CustomTypeS {

        public static final String TYPE_RED_PACKET = "red_packet";
        public static final String TYPE_RED_PACKET_NOTIFY = "red_packet_notify";
        public static final String TYPE_FUWA_EMOTION = "EIMAMSG_FaceCustom";
        public static final String TYPE_REMIND = "remind";

    }

    /**
     * Rebuilds the row content on every call, after clearView, and picks a layout by customType.
     * The status step at the end runs for every type, including types that no branch matches.
     */
    @Override
    public void showMessage(ChatAdapter.ViewHolder holder, Context context) {
        clearView(holder);

        if ("red_packet".equals(customType)) {
            // A new helper is created on each bind and stored in the field. The click listener
            // below reads that field when clicked, so it uses the helper from the latest bind.
            redPacketDBHelper = new RedPacketDBHelper(context);
            RelativeLayout lyt_content = new RelativeLayout(context);
            lyt_content.setBackgroundResource(R.mipmap.xiaoxi_qunliao_hongbaoyangshi);
            // Fixed 140x150 dp card that holds the packet image and both text lines.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(PixelUtil.dip2px(context, 140), PixelUtil.dip2px(context, 150));
            TextView first = new TextView(context);
            first.setTextColor(context.getResources().getColor(R.color.color_FDE09C));
            first.setTextSize(14);
            first.setText(R.string.send_red_packet_nianxiang);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // Both text views are bottom-aligned and centered. The 40 and 20 bottom margins stack
            // the fixed caption above the message line.
            params1.setMargins(0, 0, 0, CommonUtil.getPx(40));
            lyt_content.addView(first, params1);
            TextView second = new TextView(context);
            second.setTextColor(context.getResources().getColor(R.color.color_FDE09C));
            second.setTextSize(10);
            second.setPadding(CommonUtil.getPx(10), 0, CommonUtil.getPx(10), 0);
            // Kept to a single line with an end ellipsis, so a long message stays inside the
            // fixed-height card.
            second.setLines(1);
            second.setEllipsize(TextUtils.TruncateAt.END);
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params2.setMargins(0, 0, 0, CommonUtil.getPx(20));

            // The payload is read only when the message holds exactly one custom element.
            // Otherwise the card has no message text and keeps the default full opacity.
            if (message.getElementCount() == 1 && message.getElement(0) instanceof TIMCustomElem) {
                TIMCustomElem customElem = (TIMCustomElem) message.getElement(0);
                try {
                    JSONObject jsonObject = new JSONObject(new String(customElem.getData()));
                    second.setText(jsonObject.optString("msg"));

                    // Opened packets are shown dimmed
                    RedPacketBean packetBean = redPacketDBHelper.queryByPacketId(jsonObject.optString("packetId"));
                    if (packetBean != null && packetBean.isOpen()) {
                        lyt_content.setAlpha(0.7f);
                    } else {
                        lyt_content.setAlpha(1f);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Added even when parsing fails, in which case the line shows no text.
            lyt_content.addView(second, params2);

            // Chooses the screen at click time and queries the database again, so a packet opened
            // after this bind is seen as opened.
            lyt_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (message.getElementCount() == 1 && message.getElement(0) instanceof TIMCustomElem) {
                        TIMCustomElem customElem = (TIMCustomElem) message.getElement(0);
                        try {
                            JSONObject jsonObject = new JSONObject(new String(customElem.getData()));
                            RedPacketBean packetBean = redPacketDBHelper.queryByPacketId(jsonObject.optString("packetId"));
                            // Compares the sender with the cached user_id to tell the current
                            // user's own packets from other people's.
                            if (message.getSender().equals(CacheUtils.getString("user_id", ""))) {
                                // Own packet in a group: the snatch screen opens until the local
                                // record says opened, then the detail screen.
                                if (TIMConversationType.Group == message.getConversation().getType()) {
                                    if (packetBean != null && packetBean.isOpen()) {
                                        RedPacketDetailActivity.startActivity(context, jsonObject.optString("packetId"),
                                                message.getConversation().getType());
                                    } else {
                                        SnatchRedPacketActivity.startActivity(context, jsonObject.optString("packetId"), message.getConversation().getType());
                                    }
                                } else {
                                    // Own packet outside a group skips the snatch screen. The
                                    // record is marked opened, updated if it exists or saved as
                                    // new otherwise, before the details open, so the card dims on
                                    // the next bind.
                                    if (packetBean != null) {
                                        packetBean.setOpen(true);
                                        redPacketDBHelper.update(packetBean);
                                    } else {
                                        packetBean = new RedPacketBean(jsonObject.optString("packetId"), true);
                                        redPacketDBHelper.save(packetBean);
                                    }
                                    RedPacketDetailActivity.startActivity(context, jsonObject.optString("packetId"),
                                            message.getConversation().getType());

                                }
                            } else {
                                // Someone else's packet: the detail screen once it is opened
                                // locally, otherwise the snatch screen.
                                if (packetBean != null && packetBean.isOpen()) {
                                    RedPacketDetailActivity.startActivity(context, jsonObject.optString("packetId"),
                                            message.getConversation().getType());
                                } else {
                                    SnatchRedPacketActivity.startActivity(context, jsonObject.optString("packetId"), message.getConversation().getType());

                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            getBubbleView(holder).addView(lyt_content, params);
            // The packet is drawn in the bubble, so the system notice area is hidden.
            holder.systemLayout.setVisibility(View.GONE);
        } else if ("red_packet_notify".equals(customType)) {
            // Emptied first so that repeated binds don't pile up notice views in this area.
            holder.systemLayout.removeAllViews();

            LinearLayout linearLayout = new LinearLayout(context);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setBackgroundResource(R.drawable.bg_cornor_gray_red_large);
            linearLayout.setPadding(CommonUtil.getPx(10), CommonUtil.getPx(5), CommonUtil.getPx(10), CommonUtil.getPx(5));
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(imageParams);
            imageView.setImageResource(R.mipmap.xiaoxi_qunliaotian_hongb);
            linearLayout.addView(imageView);

            TextView textView = new TextView(context);
            LinearLayout.LayoutParams txtParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            );
            textView.setLayoutParams(txtParams);
            textView.setTextSize(10);
            textView.setPadding(CommonUtil.getPx(5), 0, 0, 0);
            textView.setTextColor(context.getResources().getColor(R.color.color_66));

            // Set visible before getRedPacketTips runs, because that call may hide the area again
            // when the current user is neither sender nor receiver. Reversing the order would undo
            // that hiding.
            holder.systemLayout.setVisibility(View.VISIBLE);
            textView.setText(getRedPacketTips(context, holder.systemLayout, holder.systemMessage));

            linearLayout.addView(textView);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            // Both chat panels are hidden, so only the centered notice shows.
            holder.leftPanel.setVisibility(View.GONE);
            holder.rightPanel.setVisibility(View.GONE);
            holder.systemLayout.addView(linearLayout);

        } else if ("EIMAMSG_FaceCustom".equals(customType)) {
            holder.systemLayout.setVisibility(View.GONE);
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(CommonUtil.getPx(120),
                    CommonUtil.getPx(120));
            imageView.setLayoutParams(imageParams);

            if (message.getElementCount() == 1 && message.getElement(0) instanceof TIMCustomElem) {
                TIMCustomElem customElem = (TIMCustomElem) message.getElement(0);
                try {
                    JSONObject jsonObject = new JSONObject(new String(customElem.getData()));
                    String path = jsonObject.optString("path");
                    // url is only logged. Example: path "smile.gif" gives the resource name
                    // "smile". A path without a dot makes substring(0, -1) throw; the empty catch
                    // swallows it, and an empty image view is still added.
                    String url = "R.mipmap." + path.substring(0, path.lastIndexOf("."));
                    // The emotion file name (without extension) names a mipmap resource
                    int id = context.getResources().getIdentifier(path.substring(0, path.lastIndexOf(".")), "mipmap", context.getPackageName());
                    Log.e("url", url);
                    Log.e("url", id + "");
                    // Uses the disk cache but skips the memory cache. The resource is loaded as an
                    // animated GIF and center-cropped to 120x120.
                    RequestOptions requestOptions = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(context).asGif().load(id).apply(requestOptions).into(imageView);
                } catch (Exception e) {
                }


            }
            // Added whether or not the load was set up, so the bubble always gets the image view.
            getBubbleView(holder).addView(imageView);
        }

        // Sending, SendSucc and SendFail all clear both message backgrounds, so the custom views
        // show without the normal bubble background; any other status leaves the backgrounds as
        // they are.
        showStatus(holder);
        switch (message.status()) {
            case Sending:
                holder.leftMessage.setBackground(null);
                holder.rightMessage.setBackground(null);
                break;
            case SendSucc:
                holder.leftMessage.setBackground(null);
                holder.rightMessage.setBackground(null);
                break;
            case SendFail:
                holder.leftMessage.setBackground(null);
                holder.rightMessage.setBackground(null);
                break;
        }


    }

    /**
     * Set in showMessage for red packets and read by the card's click listener.
     */
    RedPacketDBHelper redPacketDBHelper;

    /**
     * Builds the notice text from the payload's sender and receiver fields, compared with the
     * cached user id, and shows or hides the given views. Both views may be null, as getSummary
     * passes them. Returns an empty string when the message is not a single custom element, when
     * the JSON is invalid, or when the current user is neither party.
     */
    public String getRedPacketTips(Context context, RelativeLayout system_layout, TextView system_message) {
        StringBuilder builder = new StringBuilder();
        if (message.getElementCount() == 1 && message.getElement(0) instanceof TIMCustomElem) {
            TIMCustomElem customElem = (TIMCustomElem) message.getElement(0);
            try {
                JSONObject object = new JSONObject(new String(customElem.getData()));
                String sendUserId = object.optString("sendUserId");
                String receiverUserId = object.optString("receiverUserId");
                String sendName = object.optString("sendName");
                String sendAppellation = object.optString("sendAppellation");
                String receiverName = object.optString("receiverName");
                String receiverAppellation = object.optString("receiverAppellation");
                // A missing isMax reads as false.
                boolean isMax = object.optBoolean("isMax");

                // isMax chooses the tip_1 to tip_4 wording, otherwise tip_6 to tip_9. Example:
                // with isMax false, the current user as receiver, sendName "A" and sendAppellation
                // "B", the text is tip_8 + "A(B)" + tip_9.
                if (isMax) {
                    // If the cached id and sendUserId are both empty strings, they compare equal
                    // and this branch is taken.
                    if (CacheUtils.getString("user_id", "").equals(sendUserId)) {
                        if (CacheUtils.getString("user_id", "").equals(receiverUserId)) {//自己给自己发的红包，但手气最佳
                            builder.append(context.getResources().getString(R.string.red_packet_tip_1));

                        } else {
                            builder.append(context.getResources().getString(R.string.red_packet_tip_2));
                            // The appellation in parentheses is appended only after a non-empty
                            // name; an empty name drops both.
                            if (!TextUtils.isEmpty(receiverName)) {
                                builder.append(receiverName);
                                if (!TextUtils.isEmpty(receiverAppellation)) {
                                    builder.append("(").append(receiverAppellation).append(")");
                                }
                            }
                            builder.append(context.getResources().getString(R.string.red_packet_tip_3));
                        }
                        if (system_layout != null) {
                            system_layout.setVisibility(View.VISIBLE);
                        }
                    } else if (CacheUtils.getString("user_id", "").equals(receiverUserId)) {
                        if (!TextUtils.isEmpty(sendName)) {
                            builder.append(sendName);
                            if (!TextUtils.isEmpty(sendAppellation)) {
                                builder.append("(").append(sendAppellation).append(")");
                            }
                        }
                        builder.append(context.getResources().getString(R.string.red_packet_tip_4));
                        if (system_layout != null) {
                            system_layout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Neither party: nothing is appended and both views are hidden, so the
                        // notice disappears.
                        if (system_layout != null) {
                            system_layout.setVisibility(View.GONE);
                        }
                        if (system_message != null) {
                            system_message.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (CacheUtils.getString("user_id", "").equals(sendUserId)) {
                        if (CacheUtils.getString("user_id", "").equals(receiverUserId)) {//自己给自己发红包
                            builder.append(context.getResources().getString(R.string.red_packet_tip_6));
                        } else {
                            // Same name and appellation rule as above; an empty receiverName
                            // leaves only tip_7.
                            if (!TextUtils.isEmpty(receiverName)) {
                                builder.append(receiverName);
                                if (!TextUtils.isEmpty(receiverAppellation)) {
                                    builder.append("(").append(receiverAppellation).append(")");
                                }
                            }
                            builder.append(context.getResources().getString(R.string.red_packet_tip_7));
                        }
                        if (system_layout != null) {
                            system_layout.setVisibility(View.VISIBLE);
                        }
                    } else if (CacheUtils.getString("user_id", "").equals(receiverUserId)) {
                        builder.append(context.getResources().getString(R.string.red_packet_tip_8));

                        if (!TextUtils.isEmpty(sendName)) {
                            builder.append(sendName);
                            if (!TextUtils.isEmpty(sendAppellation)) {
                                builder.append("(").append(sendAppellation).append(")");
                            }
                        }
                        builder.append(context.getResources().getString(R.string.red_packet_tip_9));

                        if (system_layout != null) {
                            system_layout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (system_layout != null) {
                            system_layout.setVisibility(View.GONE);
                        }
                        if (system_message != null) {
                            system_message.setVisibility(View.GONE);
                        }
                    }
                }
                // Logs the chosen branch input and the result on every successful parse.
                Log.e("tips", "  isMax=" + isMax + " builder.toString()=" + builder.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();

    }


    /**
     * Unlike showMessage, the red packet case here reads the cached data field. If parsing fails,
     * the result is still the bare summary prefix.
     */
    @Override
    public String getSummary() {
        String summary = "";
        if ("red_packet".equals(customType)) {
            try {
                JSONObject jsonObj = new JSONObject(data);
                summary = MyApplication.getInstance().getString(R.string.summary_nx_red_package) + jsonObj
                        .optString("msg");
            } catch (JSONException e) {
                e.printStackTrace();
                summary = MyApplication.getInstance().getString(R.string.summary_nx_red_package);
            }
        } else if ("red_packet_notify".equals(customType)) {
            // Passes null views so that building the text changes no UI.
            summary = getRedPacketTips(MyApplication.getInstance().getContext(), null, null);
        } else if ("EIMAMSG_FaceCustom".equals(customType)) {
            // desc comes from the element for received messages and from the Bundle for sent ones.
            summary = desc;
        }
        return summary;
    }

    @Override
    public void save() {

    }
}
