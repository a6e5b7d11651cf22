/*
 * Builds outgoing voice messages from a recorded file and draws voice rows as a speaker icon plus
 * the length in seconds. A tap plays through the shared MediaUtil player, so starting one voice
 * stops any other. Received sounds without a local file are fetched into the cache directory
 * first.
 */
package com.dalvilia.nianyi.ui.news.im.message;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.news.chat.ChatAdapter;
import com.dalvilia.nianyi.ui.news.im.util.MediaUtil;
import com.dalvilia.nianyi.utils.PixelUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;

/** A voice message: its length in seconds; a tap plays it. */
public class VoiceMessage extends Message {

    public VoiceMessage(TIMMessage message) {
        this.message = message;
    }

    /** duration in seconds. */
    public VoiceMessage(long duration, String filePath) {
        // The duration is stored as given, and the row both shows it and sizes the bar from it, so
        // it must be in seconds.
        message = new TIMMessage();
        TIMSoundElem e = new TIMSoundElem();
        e.setPath(filePath);
        e.setDuration(duration);
        message.addElement(e);
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        // Assumes the first element is a TIMSoundElem, as for rows MessageFactory made from Sound
        // messages.
        final TIMSoundElem e = (TIMSoundElem) message.getElement(0);
        LinearLayout l = new LinearLayout(context);
        l.setGravity(Gravity.CENTER_VERTICAL);
        ImageView iv = new ImageView(context);
        iv.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
        TextView tv = new TextView(context);
        tv.setTextColor(Color.BLACK);
        tv.setText(e.getDuration() + "\"");
        // the bar grows with the length, 30 to 200 dp
        tv.setMinWidth(PixelUtil.dip2px(context, Math.min(200, 30 + 3 * e.getDuration())));
        l.addView(iv);
        l.addView(tv);
        getBubbleView(viewHolder).addView(l);
        getBubbleView(viewHolder).setBackgroundResource(isSelf() ? R.mipmap.nianxiang_xiaoxi_liaotiao_bg_right_white : R.mipmap.nianxiang_xiaoxi_liaotiao_bg_left);
        int p = PixelUtil.dip2px(context, 12);
        // Unlike text rows, the padding here is the same on both sides.
        getBubbleView(viewHolder).setPadding(p, p * 2 / 3, p, p * 2 / 3);
        getBubbleView(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sender's own recording plays directly while its file exists.
                if (e.getPath() != null && new File(e.getPath()).exists()) {
                    MediaUtil.getInstance().play(e.getPath());
                    return;
                }
                // Received sounds are saved under their uuid in the cache directory, and playing
                // starts only after getSoundToFile succeeds.
                final String path = new File(v.getContext().getCacheDir(), e.getUuid()).getAbsolutePath();
                e.getSoundToFile(path, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess() {
                        MediaUtil.getInstance().play(path);
                    }
                });
            }
        });
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        return "[语音]";
    }

    @Override
    public void save() {
    }
}
