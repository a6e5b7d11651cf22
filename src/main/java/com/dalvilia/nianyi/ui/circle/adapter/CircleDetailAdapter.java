/*
 * Shows the comments on a circle post, each with the author's avatar, a mark shown when getDead()
 * is true, the text with emoji spans, and a nested list of replies. A click on a reply goes to the
 * optional OnDetailCommendClickListenner with the outer row position and the reply. The resetItem
 * and deleteItem methods let callers change one comment and then redraw the whole list. An empty
 * list shows a dedicated empty-comment layout.
 */
package com.dalvilia.nianyi.ui.circle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleCommendListBean;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.utils.PicassoUtils;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.utils.emojiUtil.expression.SmileyParser;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.CommentDetailListView;
import com.dalvilia.nianyi.widget.CommentListView;

import java.lang.ref.WeakReference;
import java.util.List;

public class CircleDetailAdapter extends BaseRecyclerViewAdapter<CircleCommendListBean> {

    private OnDetailCommendClickListenner listennr;

    private SmileyParser mParser;

    public CircleDetailAdapter(Context context, OnItemClickListner onItemClickListner) {
        super(context, onItemClickListner);
        // The reference is read back at once, so init receives the same context passed to the
        // constructor.
        WeakReference<Context> weakReference = new WeakReference<>(context);
        SmileyParser.init(weakReference.get());
        mParser = SmileyParser.getInstance();
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.circle_detail_commend_item_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, CircleCommendListBean data, int position) {
        CircleImageView icon = (CircleImageView) holder.getView(R.id.commend_icon);
        ImageView deathIv = (ImageView) holder.getView(R.id.death_iv);
        TextView name = (TextView) holder.getView(R.id.commend_name);
        TextView content = (TextView) holder.getView(R.id.commend_content);
        LinearLayout commendGroup = (LinearLayout) holder.getView(R.id.replay_commend_group);
        CommentDetailListView commentListView = (CommentDetailListView) holder.getView(R.id.replay_commendlist);

        // The mark must be set both ways, because rows are reused.
        if (data.getDead()) {
            deathIv.setVisibility(View.VISIBLE);
        } else {
            deathIv.setVisibility(View.GONE);
        }
        // An http URL is loaded remotely with a placeholder chosen by sex. Other values are used
        // as mipmap names. An empty URL gets the default for that sex.
        if (!TextUtils.isEmpty(data.getUrl())) {
            if (data.getUrl().startsWith("http")) {
                if ("MAN".equals(data.getSourceSex())) {
                    PicassoUtils.loadImage(mContext, icon, data.getUrl(), R.mipmap.qinyou_yuan_man);
                } else {
                    PicassoUtils.loadImage(mContext, icon, data.getUrl(), R.mipmap.qinyou_yuan_women);
                }
            } else {
                icon.setImageResource(mContext.getResources().getIdentifier(data.getUrl(), "mipmap", mContext.getPackageName()));
            }
        } else {
            if ("MAN".equals(data.getSourceSex())) {
                icon.setImageResource(R.mipmap.qinyou_yuan_man);
            } else {
                icon.setImageResource(R.mipmap.qinyou_yuan_women);
            }
        }
        if (StrUtils.isEmpty(data.getAppellation())) {
            name.setText(data.getSourceName());
        } else {
            name.setText(data.getSourceName() + "(" + data.getAppellation() + ")");
        }
        // Empty content hides the text view rather than leaving a blank line.
        if (StrUtils.isEmpty(data.getCommentContent())) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);
            content.setText(mParser.addSmileySpansReSize(data.getCommentContent(), 15, 15));
        }
        List<CircleCommendListBean.ListBean> list = data.getList();
        // A null or empty reply list hides the whole reply group. The nested list and its listener
        // are only set when there is at least one reply.
        if (list != null && list.size() > 0) {
            commendGroup.setVisibility(View.VISIBLE);
            commentListView.setDatas(list);
            // The listener captures this row's position. The callback therefore reports which
            // comment the tapped reply belongs to, and listennr is read at click time, so it may
            // be set after binding.
            commentListView.setOnItemClickListener(new CommentListView.OnItemClickListener() {

                @Override
                public void onItemClick(int commendPosition) {
                    //回复信息点击事件
                    CircleCommendListBean.ListBean listBean = commentListView.getDatas().get(commendPosition);
                    String commendId = listBean.getCommentId();
                    if (listennr != null) {
                        listennr.onCommendListClick(position, listBean);
                    }

                }
            });
        } else {
            commendGroup.setVisibility(View.GONE);
        }
    }

    @Override
    protected int setEmptyView() {
        return R.layout.layout_empty_commend_view;
    }

    /**
     * Replaces the item only for a non-negative index and a non-null bean. The whole list is
     * redrawn even when nothing was replaced.
     */
    public void resetItem(int dealPosition, CircleCommendListBean circleCommendListBean) {
        if (dealPosition >= 0 && circleCommendListBean != null) {
            datas.set(dealPosition, circleCommendListBean);
        }
        notifyDataSetChanged();
    }

    /**
     * dealPosition only gates the call. The item is removed by equality with the given bean, not
     * by index, and the list is redrawn either way.
     */
    public void deleteItem(int dealPosition, CircleCommendListBean circleCommendListBean) {
        if (dealPosition >= 0 && circleCommendListBean != null) {
            datas.remove(circleCommendListBean);
        }
        notifyDataSetChanged();
    }

    public void setOnDetailCommendClickListenner(OnDetailCommendClickListenner commendClickListenner) {
        listennr = commendClickListenner;
    }


    /**
     * Gets the index of the outer comment and the reply that was tapped inside it.
     */
    public interface OnDetailCommendClickListenner {
        void onCommendListClick(int position, CircleCommendListBean.ListBean listBean);
    }

}
