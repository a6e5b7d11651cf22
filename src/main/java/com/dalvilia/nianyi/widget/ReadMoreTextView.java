/*
 * Keeps the text that callers set in full and re-renders it through render() after each setText
 * and each width change. If a StaticLayout at the view's content width needs more than six lines,
 * the text is cut with an ellipsis and a clickable 全文 link, or, when expanded, shown whole with a
 * 收起 link. The inner flag tells render's own setText calls apart from callers', so rendering never
 * overwrites full. The link either asks the listener to change the state, leaving the listener to
 * call setExpand, or flips the state itself.
 */
package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Text that is folded to MAX_LINES lines with a "全文" link when longer; the link reports the wished state
 * through the listener ("收起" folds it again). setExpand sets the state.
 */
public class ReadMoreTextView extends TextView {
    private static final int MAX_LINES = 6;
    private CharSequence full;
    /**
     * inner is true only while render() writes the display text, so the overridden setText does
     * not take that text as new content.
     */
    private boolean expand, inner;
    private ExpandStatusListener listener;

    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);

        void onClickContentText(View v);
    }

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        setOnClickListener(v -> {
            if (listener != null) listener.onClickContentText(v);
        });
    }

    public void setExpandStatusListener(ExpandStatusListener listener) {
        this.listener = listener;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        render();
    }

    public boolean isExpand() {
        return expand;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!inner) full = text == null ? "" : text;
        super.setText(text, type);
        // Posted so that it runs once the width is known after layout; while the width is still
        // zero, render() returns and the plain text stays.
        if (!inner) post(this::render);
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || full == null) return;
        StaticLayout l = new StaticLayout(full, getPaint(), width, Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        inner = true;
        if (l.getLineCount() <= MAX_LINES) {
            super.setText(full, BufferType.NORMAL);
        } else {
            SpannableStringBuilder sb = new SpannableStringBuilder();
            if (expand) sb.append(full).append("\n");
            else sb.append(full.subSequence(0, Math.max(0, l.getLineEnd(MAX_LINES - 1) - 4))).append("…\n");
            int at = sb.length();
            sb.append(expand ? "收起" : "全文");
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // With a listener the view does not change by itself; the listener is expected
                    // to call setExpand with the state it accepts.
                    if (listener != null) listener.statusChange(!expand);
                    else setExpand(!expand);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#576B95"));
                    ds.setUnderlineText(false);
                }
            }, at, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            super.setText(sb, BufferType.SPANNABLE);
        }
        inner = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Line breaks depend only on the width, so only a change of width triggers a new render.
        if (w != oldw) post(this::render);
    }
}
