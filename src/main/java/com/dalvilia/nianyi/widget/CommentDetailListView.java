/*
 * Lists the replies under a comment as styled lines, using the same line builder and row factory
 * as CommentListView. setDatas rebuilds every row from the list it is given. Each row looks the
 * listener up at tap time, so a listener set after setDatas still applies.
 */
package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dalvilia.nianyi.ui.circle.httpresuest.CircleCommendListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The replies under a comment on the post detail page, one line each; a tap reports its position.
 */
public class CommentDetailListView extends LinearLayout {
    /**
     * Never null: setDatas swaps a null list for an empty one.
     */
    private List<CircleCommendListBean.ListBean> datas = new ArrayList<>();
    private CommentListView.OnItemClickListener listener;

    public CommentDetailListView(Context context) {
        this(context, null);
    }

    public CommentDetailListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(CommentListView.OnItemClickListener listener) {
        this.listener = listener;
    }

    public List<CircleCommendListBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<CircleCommendListBean.ListBean> list) {
        // The given list is kept by reference, so getDatas returns that same list.
        datas = list == null ? new ArrayList<>() : list;
        removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            CircleCommendListBean.ListBean b = datas.get(i);
            // The lambda reads the listener field when a line is tapped, not when it is built.
            CommentListView.addLine(this, i, CommentListView.line(b.getSourceName(), b.getSourceAppellation(), b.getTargetName(),
                    b.getTargetAppellations(), b.getCommentContent()), () -> listener);
        }
    }
}
