/*
 * Binds one ListView row per history record: the author's avatar, name and time and, for edit
 * records, a nested RecyclerView that lists the individual changes through
 * MemorialHistoryEditAdapter. The list is the one the activity changes, followed by
 * notifyDataSetChanged. Clicks inside a row's nested list are passed to the listener with the row
 * position added, so the activity can tell which record asked for music. Rows with more than three
 * changes get an expand bar; its state lives on the bean, so it survives view recycling.
 */
package com.dalvilia.nianyi.ui.memorial.memorialhistory;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.List;

public class MemorialHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<MemorialHistoryBean> dataList;

    /**
     * The list is kept as the given reference, so rows the activity adds show up after it calls
     * notifyDataSetChanged.
     */
    public MemorialHistoryAdapter(Context context, List<MemorialHistoryBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // The count follows the shared list directly.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is just its position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are looked up once per inflated row and cached in the tag. A recycled row reuses
        // them, so each branch below sets every visibility it depends on again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_history_memorial, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_time = convertView.findViewById(R.id.tv_time);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            viewHolder.tv_edit = convertView.findViewById(R.id.tv_edit);
            viewHolder.id_user_icon = convertView.findViewById(R.id.id_user_icon);
            viewHolder.tv_appellation = convertView.findViewById(R.id.tv_appellation);
            viewHolder.recycler_edit = convertView.findViewById(R.id.recycler_edit);
            viewHolder.ll_expand = convertView.findViewById(R.id.ll_expand);
            viewHolder.tv_expand = convertView.findViewById(R.id.tv_expand);
            viewHolder.iv_expand = convertView.findViewById(R.id.iv_expand);
            viewHolder.view_line = convertView.findViewById(R.id.view_line);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final MemorialHistoryBean memorialHistoryBean = dataList.get(position);
        // An http avatar loads through Glide as a circle; any other non-empty value is treated as
        // a mipmap resource name and resolved with getIdentifier; an empty value shows a
        // placeholder chosen by sex.
        if (!TextUtils.isEmpty(memorialHistoryBean.getAvatarUri())) {
            if (memorialHistoryBean.getAvatarUri().startsWith("http")) {
                // Only an exact "WOMAN" picks the female placeholder; any other value, null
                // included, picks the other one.
                if ("WOMAN".equals(memorialHistoryBean.getSex())) {
                    GlideUtils.loadCircleImage(context, memorialHistoryBean.getAvatarUri(), viewHolder.id_user_icon, R.mipmap.qinyou_zhanweitunv2, 40);
                } else {
                    GlideUtils.loadCircleImage(context, memorialHistoryBean.getAvatarUri(), viewHolder.id_user_icon, R.mipmap.qinyou_zhanweitunnan2, 40);
                }
            } else {
                viewHolder.id_user_icon.setImageResource(context.getResources().getIdentifier(memorialHistoryBean.getAvatarUri(), "mipmap", context.getPackageName()));
            }
        } else {
            if ("WOMAN".equals(memorialHistoryBean.getSex())) {
                GlideUtils.loadCircleResImage(context, viewHolder.id_user_icon, R.mipmap.qinyou_zhanweitunv2, 40);
            } else {
                GlideUtils.loadCircleResImage(context, viewHolder.id_user_icon, R.mipmap.qinyou_zhanweitunnan2, 40);
            }
        }
        viewHolder.tv_name.setText(memorialHistoryBean.getUserName());
        viewHolder.tv_time.setText(memorialHistoryBean.getGmtCreate());

        // The first change's type decides the row. "0" marks a creation record, which shows no
        // detail list; any other type marks an edit record.
        if (memorialHistoryBean.getMapList() != null && memorialHistoryBean.getMapList().size() > 0 && memorialHistoryBean.getMapList().get(0) != null) {
            if ("0".equals(memorialHistoryBean.getMapList().get(0).getType())) {
                viewHolder.tv_edit.setText("创建了纪念馆");
                viewHolder.ll_expand.setVisibility(View.GONE);
                viewHolder.recycler_edit.setVisibility(View.GONE);
                viewHolder.view_line.setVisibility(View.GONE);
            } else {
                viewHolder.tv_edit.setText("编辑了纪念馆");
                viewHolder.recycler_edit.setVisibility(View.VISIBLE);
                final ViewHolder finalViewHolder = viewHolder;
                // A fresh nested adapter is built on each bind over the bean's own change list, so
                // it always reads the current play flags.
                final MemorialHistoryEditAdapter editAdapter = new MemorialHistoryEditAdapter(context, memorialHistoryBean.getMapList());
                editAdapter.setClickListenr(new MemorialHistoryEditAdapter.onClickListenr() {
                    @Override
                    public void toPlay(String url, boolean isPause) {
                        if (clickListenr != null) {
                            // position is the outer row index captured at bind time; the activity
                            // uses it to mark which row is playing.
                            clickListenr.toPlay(url, isPause, position);
                        }
                    }

                    @Override
                    public void toStyle(String url) {
                        if (clickListenr != null) {
                            clickListenr.toStyle(url);
                        }
                    }
                });
                viewHolder.recycler_edit.setLayoutManager(new LinearLayoutManager(context));
                viewHolder.recycler_edit.setAdapter(editAdapter);
                // More than three entries are collapsed to three, with an expand bar. Each bind
                // shows the entries, bar text and arrow as the bean's isExpand flag holds.
                if (memorialHistoryBean.getMapList().size() > 3) {
                    editAdapter.setShowAll(memorialHistoryBean.isExpand());
                    viewHolder.tv_expand.setText(memorialHistoryBean.isExpand() ? "收起更改" : "展开更多更改");
                    viewHolder.iv_expand.setImageResource(memorialHistoryBean.isExpand() ? R.mipmap.jinianguan_shangjiantou : R.mipmap.jinianguan_xiajiantou);
                    viewHolder.ll_expand.setVisibility(View.VISIBLE);
                    viewHolder.view_line.setVisibility(View.VISIBLE);
                    // The click updates the bar and the nested adapter directly instead of
                    // rebinding the row. For example, a collapsed record with 5 changes gets
                    // showAll true, the nested list grows to 5, and the flag becomes true.
                    viewHolder.ll_expand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (memorialHistoryBean.isExpand()) {
                                finalViewHolder.tv_expand.setText("展开更多更改");
                                finalViewHolder.iv_expand.setImageResource(R.mipmap.jinianguan_xiajiantou);
                                editAdapter.setShowAll(false);
                                editAdapter.notifyDataSetChanged();
                            } else {
                                finalViewHolder.tv_expand.setText("收起更改");
                                finalViewHolder.iv_expand.setImageResource(R.mipmap.jinianguan_shangjiantou);
                                editAdapter.setShowAll(true);
                                editAdapter.notifyDataSetChanged();
                            }
                            // The flag is stored on the bean so that the next bind of any recycled
                            // view restores the same state.
                            memorialHistoryBean.setExpand(memorialHistoryBean.isExpand() ? false : true);
                        }
                    });
                } else {
                    // Three or fewer changes always fit, so the bar and its divider are hidden.
                    viewHolder.ll_expand.setVisibility(View.GONE);
                    viewHolder.view_line.setVisibility(View.GONE);
                }

            }
        } else {
            // A record with no changes, or a null first change, clears the label and hides every
            // nested part.
            viewHolder.tv_edit.setText("");
            viewHolder.recycler_edit.setVisibility(View.GONE);
            viewHolder.ll_expand.setVisibility(View.GONE);
            viewHolder.view_line.setVisibility(View.GONE);
        }



        return convertView;
    }

    class ViewHolder {
        TextView tv_time;
        TextView tv_name;
        TextView tv_edit;
        ImageView id_user_icon;
        TextView tv_appellation;
        RecyclerView recycler_edit;
        LinearLayout ll_expand;

        TextView tv_expand;
        ImageView iv_expand;

        View view_line;
    }

    /**
     * Set by the activity; while it is null, nested music and style clicks are ignored.
     */
    onClickListenr clickListenr;

    public MemorialHistoryAdapter.onClickListenr getClickListenr() {
        return clickListenr;
    }

    public void setClickListenr(MemorialHistoryAdapter.onClickListenr clickListenr) {
        this.clickListenr = clickListenr;
    }

    public interface onClickListenr {
        void toPlay(String url, boolean isPause, int position);

        void toStyle(String url);
    }
}
