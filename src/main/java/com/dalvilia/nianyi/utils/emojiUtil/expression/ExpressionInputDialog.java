/*
 * Builds a dialog in code: a bar with a weighted EditText and two text keys sits above a hidden
 * seven-column emoji grid, filled with SmileyParser's resource ids. Tapping the grid inserts the
 * matching smiley text as a sized span at the cursor; tapping the last cell sends a delete key to
 * the field instead. Send passes the raw text to the listener only when its trimmed form is
 * non-empty and a listener is set; the dialog is neither dismissed nor cleared. showAtLocation
 * places the window at the bottom before showing it.
 */
package com.dalvilia.nianyi.utils.emojiUtil.expression;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A comment box at the bottom of the screen: a text field, an emoji key that opens the emoji grid and a
 * send key that hands the text (when not blank) to the listener. Views are built in code.
 */
public class ExpressionInputDialog extends Dialog {
    private final EditText edit;
    private OnSendClickListener listener;

    public ExpressionInputDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The parser is initialised with this context before its instance is fetched, and that
        // instance supplies the emoji ids and texts used below.
        SmileyParser.init(context);
        final SmileyParser parser = SmileyParser.getInstance();
        int p = PixelUtil.dip2px(context, 8);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(p, p, p, p);
        edit = new EditText(context);
        edit.setTextSize(15);
        TextView emoji = key(context, "☺"), send = key(context, "发送");
        // A width of 0 with weight 1 lets the field take all the space the two keys leave.
        bar.addView(edit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(emoji);
        bar.addView(send);
        final GridView grid = new GridView(context);
        grid.setNumColumns(7);
        grid.setVisibility(View.GONE);
        final List<Integer> ids = new ArrayList<>();
        // ids keep the order of NX_SMILEY_RES_IDS, so a grid position is also the index of the
        // matching entry in arrTextNX.
        for (int id : parser.NX_SMILEY_RES_IDS) ids.add(id);
        grid.setAdapter(new ExpressionAdapter(getLayoutInflater(), ids));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (position < ids.size()) {
                // getSelectionStart is -1 when the field has no cursor; that value is clamped to
                // 0, so the smiley goes at the front.
                edit.getText().insert(Math.max(0, edit.getSelectionStart()), parser.addSmileySpansReSize(parser.arrTextNX[position], 15, 15));
            } else {
                // Only the key-down event is dispatched, which is enough for the field to delete
                // before the cursor.
                edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }
        });
        root.addView(bar);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(context, 200)));
        // Switches the grid between shown and gone.
        emoji.setOnClickListener(v -> grid.setVisibility(grid.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        send.setOnClickListener(v -> {
            String text = edit.getText().toString();
            if (!TextUtils.isEmpty(text.trim()) && listener != null) listener.onSendClick(text);
        });
        setContentView(root);
    }

    private static TextView key(Context c, String text) {
        TextView t = new TextView(c);
        t.setText(text);
        t.setTextSize(16);
        int p = PixelUtil.dip2px(c, 8);
        t.setPadding(p, p, p, p);
        return t;
    }

    public void setHitText(String hint) {
        edit.setHint(hint);
    }

    public void setOnSendClickListener(OnSendClickListener listener) {
        this.listener = listener;
    }

    /** Shows the box full width at the bottom with the keyboard up. */
    public void showAtLocation() {
        Window w = getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Shows the keyboard when the dialog opens, and resizes the window so the bar stays
            // above the keyboard.
            w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        show();
        // Focus is requested after show(), so the text field receives the keyboard input.
        edit.requestFocus();
    }

    public interface OnSendClickListener {
        void onSendClick(String content);
    }
}
