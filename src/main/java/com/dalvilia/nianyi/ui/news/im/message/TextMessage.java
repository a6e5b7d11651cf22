/*
 * Builds outgoing text messages and draws text rows as a bubble. getString joins the text of the
 * TIMTextElem elements only. showMessage uses it with emoticon pictures and getSummary uses it as
 * plain text, so remind custom elements never appear as text. Outgoing mentions ride after the
 * text element as JSON custom elements.
 */
package com.dalvilia.nianyi.ui.news.im.message;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.news.chat.ChatAdapter;
import com.dalvilia.nianyi.ui.news.creategroup.GroupMemberBean;
import com.dalvilia.nianyi.ui.news.im.util.FaceConversionUtil;
import com.dalvilia.nianyi.utils.PixelUtil;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A text message; emoticon tokens ("[微笑]") show as pictures. In a group each @-mentioned member rides along as a "remind" custom element. */
public class TextMessage extends Message {

    public TextMessage(TIMMessage message) {
        this.message = message;
    }

    public TextMessage(CharSequence s) {
        this(s, null);
    }

    /**
     * The text element comes first, so MessageFactory still picks TextMessage on receipt. Then one
     * custom element is added per member in list order. A member whose JSON or UTF-8 encoding
     * fails is skipped without notice.
     */
    public TextMessage(CharSequence s, List<GroupMemberBean> remind) {
        message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(s.toString());
        message.addElement(elem);
        if (remind != null) for (GroupMemberBean m : remind) {
            try {
                TIMCustomElem c = new TIMCustomElem();
                c.setData(new JSONObject().put("type", CustomMessage.CustomTypeS.TYPE_REMIND).put("target", m.getUserId()).toString().getBytes("UTF-8"));
                message.addElement(c);
            } catch (JSONException | java.io.UnsupportedEncodingException ignored) {
            }
        }
    }

    /** The text of the given elements (a draft's), with emoticons as pictures sized like tv when given (plain without a context). */
    public static CharSequence getString(List<TIMElem> elems, Context context, TextView tv) {
        StringBuilder sb = new StringBuilder();
        for (TIMElem e : elems) if (e instanceof TIMTextElem) sb.append(((TIMTextElem) e).getText());
        if (context == null) return sb.toString();
        // The emoticon size in dp follows the view's text: its pixel size over the density, plus
        // 4. For example, 16sp at density 2 gives 32/2+4 = 20. Without a view the size is 20.
        int size = tv == null ? 20 : (int) (tv.getTextSize() / context.getResources().getDisplayMetrics().density) + 4;
        return FaceConversionUtil.getInstace().getExpressionString(context, sb, size);
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        // clearView runs first so a recycled row drops the views, click listener and padding left
        // by another kind of message.
        clearView(viewHolder);
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.BLACK);
        tv.setMaxWidth(PixelUtil.dip2px(context, 220));
        tv.setText(getString(elems(), context, tv));
        getBubbleView(viewHolder).addView(tv);
        getBubbleView(viewHolder).setBackgroundResource(isSelf() ? R.mipmap.nianxiang_xiaoxi_liaotiao_bg_right_white : R.mipmap.nianxiang_xiaoxi_liaotiao_bg_left);
        int p = PixelUtil.dip2px(context, 12);
        // The bubble gets half again as much padding on its tail side. With the 12dp base, own
        // messages get 12 left and 18 right, others 18 left and 12 right, and both get 8 top and
        // bottom.
        getBubbleView(viewHolder).setPadding(isSelf() ? p : p + p / 2, p * 2 / 3, isSelf() ? p + p / 2 : p, p * 2 / 3);
        showStatus(viewHolder);
    }

    private List<TIMElem> elems() {
        List<TIMElem> l = new ArrayList<>();
        for (int i = 0; i < message.getElementCount(); i++) l.add(message.getElement(i));
        return l;
    }

    @Override
    public String getSummary() {
        return getString(elems(), null, null).toString();
    }

    @Override
    public void save() {
    }
}
