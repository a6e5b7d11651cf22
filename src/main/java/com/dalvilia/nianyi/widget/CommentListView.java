/*
 * Shows the comments under a post as one styled TextView each. setDatas clears the rows and adds
 * one per bean through addLine. The text comes from line: coloured names, an optional reply
 * target, then the content with emoji spans when SmileyParser has been initialised. addLine and
 * line are package-level so CommentDetailListView builds its rows the same way.
 */
package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.ui.circle.httpresuest.PersonCircleBean;
import com.dalvilia.nianyi.utils.emojiUtil.expression.SmileyParser;

import java.util.List;

/**
 * The comments under a post, one line each ("name 回复 name: text", emoji shown); a tap on a line reports
 * its position. Lines built in code.
 */
public class CommentListView extends LinearLayout {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener listener;

    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Serves as the Source for this view's own rows, so taps reach whichever listener is current.
     */
    OnItemClickListener listener() {
        return listener;
    }

    public void setDatas(List<PersonCircleBean.CommentListBean> list) {
        removeAllViews();
        // Rows are removed before the null check, so a null list leaves the view empty.
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            PersonCircleBean.CommentListBean b = list.get(i);
            addLine(this, i, line(b.getSourceName(), b.getSourceAppellation(), b.getTargetName(), b.getTargetAppellations(), b.getCommentContent()), this::listener);
        }
    }

    /**
     * Supplies the listener at tap time; a null result makes the tap do nothing.
     */
    interface Source {
        OnItemClickListener get();
    }

    static void addLine(LinearLayout parent, final int position, CharSequence text, final Source source) {
        TextView t = new TextView(parent.getContext());
        t.setText(text);
        t.setTextSize(14);
        t.setTextColor(Color.parseColor("#333333"));
        // 3 dp top and bottom padding, e.g. 6 px at density 2.
        int p = (int) (3 * parent.getResources().getDisplayMetrics().density);
        t.setPadding(0, p, 0, p);
        t.setOnClickListener(v -> {
            if (source.get() != null) source.get().onItemClick(position);
        });
        parent.addView(t);
    }

    /**
     * Builds e.g. "Ann(aunt) 回复 Bo: hi" for source "Ann", call "aunt", target "Bo" and an empty
     * target call.
     */
    static CharSequence line(String source, String sourceCall, String target, String targetCall, String content) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        name(sb, source, sourceCall);
        // Without a target the line reads just "name: content".
        if (!TextUtils.isEmpty(target)) {
            sb.append(" 回复 ");
            name(sb, target, targetCall);
        }
        sb.append(": ");
        // The instance stays null until SmileyParser.init has run; content is then shown as plain
        // text, with null becoming "".
        SmileyParser parser = SmileyParser.getInstance();
        sb.append(parser == null ? (content == null ? "" : content) : parser.addSmileySpansReSize(content, 15, 15));
        return sb;
    }

    private static void name(SpannableStringBuilder sb, String name, String call) {
        // The colour span covers the name and its bracketed call together. A null name still gets
        // "(call)" when a call is given.
        int start = sb.length();
        sb.append(name == null ? "" : name);
        if (!TextUtils.isEmpty(call)) sb.append("(").append(call).append(")");
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#576B95")), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
