/*
 * Builds the chat input bar in code: a row of buttons around the text field, then hidden panels
 * for emoticons, picture emoticons and extra actions stacked below it. setInputMode is the single
 * switch between these states. It shows either the text field or the hold button, at most one
 * panel, and either focuses the field or hides the keyboard. Every action is forwarded to the
 * ChatView given by setChatView; until it is set, buttons do nothing and the hold button ignores
 * touches. Typing also notifies the ChatView, and in a group a typed "@" starts the member picker.
 */
package com.dalvilia.nianyi.ui.news.im.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.ui.news.chat.FuwaAdapter;
import com.dalvilia.nianyi.ui.news.chat.FuwaBean;
import com.dalvilia.nianyi.ui.news.im.util.FaceConversionUtil;
import com.dalvilia.nianyi.ui.news.im.util.FuwaEmoUtil;
import com.dalvilia.nianyi.ui.news.remindMember.RemindMemberActivity;
import com.dalvilia.nianyi.utils.PixelUtil;
import com.dalvilia.nianyi.utils.emojiUtil.expression.ExpressionAdapter;
import com.dalvilia.nianyi.utils.emojiUtil.expression.SmileyParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat screen's input bar: text with emoticons, hold-to-talk voice, picture emoticons and the "+" panel
 * (picture, camera, video, file, location, red packet). What the user asks for goes to the ChatView.
 * In a group chat (setmGroupId) typing "@" opens RemindMemberActivity to pick whom to mention (request 1100).
 */
public class ChatInput extends LinearLayout implements TextWatcher {
    public static final int REQUEST_REMIND = 1100;

    public enum InputMode { TEXT, VOICE, EMOTICON, FUWA, MORE, NONE }

    private final EditText editText;
    private final TextView voiceBtn, holdBtn, sendBtn, addBtn;
    private final GridView emoticonPanel, fuwaPanel;
    private final LinearLayout morePanel;
    private InputMode inputMode = InputMode.NONE;
    private ChatView chatView;
    private String mGroupId;

    public ChatInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xfff5f5f5);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        addView(bar);
        // Each toggle button goes back to TEXT when its own mode is already showing, and otherwise
        // switches to that mode.
        voiceBtn = button(bar, "语音", v -> setInputMode(inputMode == InputMode.VOICE ? InputMode.TEXT : InputMode.VOICE));
        editText = new EditText(context);
        editText.setMaxLines(4);
        editText.addTextChangedListener(this);
        // Tapping into the field while a panel is open switches back to text mode.
        editText.setOnFocusChangeListener((v, focus) -> { if (focus) setInputMode(InputMode.TEXT); });
        bar.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        holdBtn = button(bar, "按住 说话", null);
        holdBtn.setGravity(Gravity.CENTER);
        holdBtn.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        holdBtn.setVisibility(GONE);
        // Returning true claims the gesture so the up or cancel event reaches this listener.
        // Without a ChatView it returns false and no recording starts. Lifting the finger normally
        // sends; a cancelled gesture discards.
        holdBtn.setOnTouchListener((v, e) -> {
            if (chatView == null) return false;
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                holdBtn.setText("松开 结束");
                chatView.startSendVoice();
            } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
                holdBtn.setText("按住 说话");
                if (e.getAction() == MotionEvent.ACTION_UP) chatView.endSendVoice(); else chatView.cancelSendVoice();
            }
            return true;
        });
        button(bar, "表情", v -> setInputMode(inputMode == InputMode.EMOTICON ? InputMode.TEXT : InputMode.EMOTICON));
        button(bar, "福娃", v -> setInputMode(inputMode == InputMode.FUWA ? InputMode.TEXT : InputMode.FUWA));
        addBtn = button(bar, "+", v -> setInputMode(inputMode == InputMode.MORE ? InputMode.TEXT : InputMode.MORE));
        sendBtn = button(bar, "发送", v -> { if (chatView != null) chatView.sendText(); });
        sendBtn.setVisibility(GONE);

        SmileyParser.init(context);
        final SmileyParser parser = SmileyParser.getInstance();
        List<Integer> ids = new ArrayList<>();
        // Emoticon cell positions follow NX_SMILEY_RES_IDS, and each position below
        // arrTextNX.length maps to the token text at that index.
        for (int id : parser.NX_SMILEY_RES_IDS) ids.add(id);
        emoticonPanel = grid(context, 7);
        emoticonPanel.setAdapter(new ExpressionAdapter(android.view.LayoutInflater.from(context), ids));
        emoticonPanel.setOnItemClickListener((p, v, i, id) -> {
            // Cells past the last token act as backspace by sending a delete key to the field.
            if (i >= parser.arrTextNX.length) {
                editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                return;
            }
            // getSelectionStart is -1 when there is no cursor, so it is clamped to 0 before
            // inserting.
            int at = Math.max(0, editText.getSelectionStart());
            editText.getText().insert(at, FaceConversionUtil.getInstace().getExpressionString(getContext(), parser.arrTextNX[i], 20));
        });
        final List<FuwaBean> fuwa = new ArrayList<>();
        // Names and data are paired by index, so emoticonData needs at least as many entries as
        // emoticonName. A tap sends the picture emoticon at once instead of inserting it.
        for (int i = 0; i < FuwaEmoUtil.emoticonName.length; i++) fuwa.add(new FuwaBean(FuwaEmoUtil.emoticonName[i], FuwaEmoUtil.emoticonData[i]));
        fuwaPanel = grid(context, 4);
        fuwaPanel.setAdapter(new FuwaAdapter(context, fuwa));
        fuwaPanel.setOnItemClickListener((p, v, i, id) -> { if (chatView != null) chatView.sendFuwaEmo(fuwa.get(i)); });

        morePanel = new LinearLayout(context);
        morePanel.setVisibility(GONE);
        addView(morePanel);
        button(morePanel, "图片", v -> { if (chatView != null) chatView.sendImage(); });
        button(morePanel, "拍摄", v -> { if (chatView != null) chatView.sendPhoto(); });
        button(morePanel, "视频", v -> { if (chatView != null) chatView.sendVideo(); });
        button(morePanel, "文件", v -> { if (chatView != null) chatView.sendFile(); });
        button(morePanel, "位置", v -> { if (chatView != null) chatView.sendLocation(); });
        button(morePanel, "红包", v -> { if (chatView != null) chatView.sendRedPacket(); });
    }

    /**
     * Buttons are plain TextViews added to parent in call order. A null listener leaves the view
     * without a click handler, because the hold button uses touch instead.
     */
    private TextView button(LinearLayout parent, String text, OnClickListener l) {
        TextView b = new TextView(getContext());
        int p = PixelUtil.dip2px(getContext(), 8);
        b.setPadding(p, p, p, p);
        b.setText(text);
        b.setTextColor(Color.DKGRAY);
        if (l != null) b.setOnClickListener(l);
        parent.addView(b);
        return b;
    }

    private GridView grid(Context context, int columns) {
        GridView g = new GridView(context);
        g.setNumColumns(columns);
        g.setVisibility(GONE);
        // Panels are 200 dp tall, start hidden and are added below the bar in the order they are
        // created.
        addView(g, new LayoutParams(LayoutParams.MATCH_PARENT, PixelUtil.dip2px(context, 200)));
        return g;
    }

    public void setChatView(ChatView chatView) {
        this.chatView = chatView;
    }

    /** Set in a group chat: "@" then offers the group's members. */
    public void setmGroupId(String groupId) {
        mGroupId = groupId;
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
        // The cursor moves to the end, so further typing appends.
        editText.setSelection(editText.length());
    }

    public void setText(int resId) {
        setText(getContext().getString(resId));
    }

    /** Shows the part of the bar for mode (NONE folds everything and hides the keyboard). */
    public void setInputMode(InputMode mode) {
        inputMode = mode;
        editText.setVisibility(mode == InputMode.VOICE ? GONE : VISIBLE);
        holdBtn.setVisibility(mode == InputMode.VOICE ? VISIBLE : GONE);
        voiceBtn.setText(mode == InputMode.VOICE ? "键盘" : "语音");
        emoticonPanel.setVisibility(mode == InputMode.EMOTICON ? VISIBLE : GONE);
        fuwaPanel.setVisibility(mode == InputMode.FUWA ? VISIBLE : GONE);
        morePanel.setVisibility(mode == InputMode.MORE ? VISIBLE : GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // TEXT only requests focus and does not show the keyboard itself; every other mode, NONE
        // included, hides it.
        if (mode == InputMode.TEXT) editText.requestFocus();
        else if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean hasText = s.length() > 0;
        sendBtn.setVisibility(hasText ? VISIBLE : GONE);
        // Send takes the place of + while the field holds text.
        addBtn.setVisibility(hasText ? GONE : VISIBLE);
        // Deletions (count 0) stop here, so only inserted text reports typing to the ChatView and
        // can open the picker.
        if (chatView == null || count == 0) return;
        chatView.sending();
        // The picker opens only when exactly one character was inserted, it is '@', a group id is
        // set and the context is an Activity. Pasting text that contains '@' does not open it.
        if (!TextUtils.isEmpty(mGroupId) && count == 1 && s.charAt(start) == '@' && getContext() instanceof Activity)
            RemindMemberActivity.startActivityForResult((Activity) getContext(), mGroupId, REQUEST_REMIND);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
