/*
 * Lists the field changes inside one edit record, choosing the label and detail widget from each
 * entry's type code. Types 1 and 3 to 6 show the new text inline, and 2 shows the new avatar.
 * Types 7 and 8 open the text in ShowContentActivity. Type 9 toggles a music preview and 10 opens
 * a style, both through the listener the row adapter sets. getItemCount caps the list at three
 * unless setShowAll(true) was called, and a change to that flag takes effect only after a notify.
 */
package com.dalvilia.nianyi.ui.memorial.memorialhistory;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.List;

public class MemorialHistoryEditAdapter extends RecyclerView.Adapter<MemorialHistoryEditAdapter.ViewHolder> {
    private Context context;
    private List<MemorialHistoryBean.DataBean> mData;

    public MemorialHistoryEditAdapter(Context context, List<MemorialHistoryBean.DataBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the parent's layout params apply
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_memorial_history_edit, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tv_type = view.findViewById(R.id.tv_type);
        viewHolder.iv_icon = view.findViewById(R.id.iv_icon);
        viewHolder.tv_content = view.findViewById(R.id.tv_content);
        viewHolder.tv_operate = view.findViewById(R.id.tv_operate);


        return viewHolder;
    }

    /**
     * Read only by getItemCount; false by default, so a new adapter starts collapsed.
     */
    boolean isShowAll = false;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MemorialHistoryBean.DataBean dataBean = mData.get(position);
        // All optional widgets are hidden first so a recycled holder loses the previous type's
        // widgets; each case shows again only what it uses.
        holder.iv_icon.setVisibility(View.GONE);
        holder.tv_content.setVisibility(View.GONE);
        holder.tv_operate.setVisibility(View.GONE);
        switch (dataBean.getType()) {
            case "1":
                holder.tv_type.setText("更换了姓名");
                holder.tv_content.setVisibility(View.VISIBLE);
                holder.tv_content.setText(dataBean.getContent());
                break;
            case "2":
                holder.tv_type.setText("更换了头像");
                holder.iv_icon.setVisibility(View.VISIBLE);
                // The same avatar rule as the row avatar applies: http through Glide as a 60-size
                // circle, any other name as a mipmap resource, and empty as the placeholder.
                if (!TextUtils.isEmpty(dataBean.getContent())) {
                    if (dataBean.getContent().startsWith("http")) {
                        GlideUtils.loadCircleImage(context, dataBean.getContent(), holder.iv_icon, R.mipmap.qinyou_zhanweitunnan2, 60);
                    } else {
                        holder.iv_icon.setImageResource(context.getResources().getIdentifier(dataBean.getContent(), "mipmap", context.getPackageName()));
                    }

                } else {
                    GlideUtils.loadCircleResImage(context, holder.iv_icon, R.mipmap.qinyou_zhanweitunnan2, 60);
                }
                break;
            case "3":
                holder.tv_type.setText("更换了出生日期");
                holder.tv_content.setVisibility(View.VISIBLE);
                holder.tv_content.setText(dataBean.getContent());
                break;
            case "4":
                holder.tv_type.setText("更换了逝世日期");
                holder.tv_content.setVisibility(View.VISIBLE);
                holder.tv_content.setText(dataBean.getContent());
                break;
            case "5":
                holder.tv_type.setText("更换了出生地");
                holder.tv_content.setVisibility(View.VISIBLE);
                holder.tv_content.setText(dataBean.getContent());
                break;
            case "6":
                holder.tv_type.setText("更换了安葬地");
                holder.tv_content.setVisibility(View.VISIBLE);
                holder.tv_content.setText(dataBean.getContent());
                break;
            case "7":
                holder.tv_type.setText("更换了逝世原因");
                holder.tv_operate.setVisibility(View.VISIBLE);
                holder.tv_operate.setText("点击查看");
                holder.tv_operate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShowContentActivity.startActivity(context, dataBean.getContent());
                    }
                });
                break;
            case "8":
                holder.tv_type.setText("更换了逝者简介");
                holder.tv_operate.setVisibility(View.VISIBLE);
                holder.tv_operate.setText("点击查看");
                holder.tv_operate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShowContentActivity.startActivity(context, dataBean.getContent());
                    }
                });
                break;
            case "9":
                holder.tv_type.setText("更换了音乐");
                holder.tv_operate.setVisibility(View.VISIBLE);
                // isPlay is set by the activity's toPlay. A playing entry offers pause (true) and
                // any other offers listen (false). For example, tapping listen in row 2 flags all
                // of row 2 as playing and redraws it, so this branch then shows pause.
                if (dataBean.isPlay()) {
                    holder.tv_operate.setText("点击暂停");
                    // A click handler is attached only when a listener has been set.
                    if(clickListenr!=null){
                        holder.tv_operate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clickListenr.toPlay(dataBean.getContent(),true);
                            }
                        });
                    }
                } else {
                    holder.tv_operate.setText("点击试听");
                    if(clickListenr!=null){
                        holder.tv_operate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clickListenr.toPlay(dataBean.getContent(),false);
                            }
                        });
                    }
                }
                break;
            case "10":
                holder.tv_type.setText("更换了风格");
                holder.tv_operate.setVisibility(View.VISIBLE);
                holder.tv_operate.setText("点击查看");
                if(clickListenr!=null){
                    holder.tv_operate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickListenr.toStyle(dataBean.getContent());
                        }
                    });
                }
                break;
        }

    }

    onClickListenr clickListenr;

    public onClickListenr getClickListenr() {
        return clickListenr;
    }

    public void setClickListenr(onClickListenr clickListenr) {
        this.clickListenr = clickListenr;
    }

    // Shows at most three entries unless expanded
    @Override
    public int getItemCount() {
        // For example, 5 changes show 3 while collapsed and 5 when expanded; 2 changes show 2
        // either way.
        int num = 3;
        if (mData.size() > 3) {
            if (isShowAll) {
                num = mData.size();
            } else {
                num = 3;
            }
        } else {
            num = mData.size();
        }
        return num;
    }

    /**
     * Does not notify, so the caller must call notifyDataSetChanged, as the row adapter's expand
     * bar does.
     */
    public void setShowAll(boolean isShowAll) {
        this.isShowAll = isShowAll;
    }

    /**
     * The child views are filled in by onCreateViewHolder, not by this constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;

        TextView tv_operate;
        TextView tv_type;
        TextView tv_content;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * No row position is passed here; the row adapter adds it before forwarding to the activity.
     */
    public interface onClickListenr {
        void toPlay(String url, boolean isPause);

        void toStyle(String url);
    }
}
