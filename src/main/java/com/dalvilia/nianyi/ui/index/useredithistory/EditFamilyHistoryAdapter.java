/*
 * Renders each edit-history record of a relative as one ListView row: avatar, name, update time
 * and a nested RecyclerView of the changed fields. getView reuses row views through a ViewHolder
 * kept in the view tag, so every bind must set each field's text and visibility again. For records
 * with more than three changes it builds a per-row FamilyHistoryEditAdapter and an expand toggle.
 * The toggle's state lives in the record itself, so a row keeps its expanded or collapsed state
 * after scrolling recycles its view.
 */
package com.dalvilia.nianyi.ui.index.useredithistory;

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

public class EditFamilyHistoryAdapter extends BaseAdapter {

    /**
     * Backing list shared with the caller; getCount reads its size live, so the owner adds items
     * and then calls notifyDataSetChanged.
     */
    private List<UserEditHistoryBean> dataList;
    private Context context;
    onClickListenr clickListenr;

    public EditFamilyHistoryAdapter(Context context, List<UserEditHistoryBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so one is inflated and its child
        // views are cached in a ViewHolder stored as the tag; otherwise the tag gives back the
        // holder made earlier.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_history_memorial, null);
            holder = new ViewHolder();
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_edit = (TextView) convertView.findViewById(R.id.tv_edit);
            holder.id_user_icon = (ImageView) convertView.findViewById(R.id.id_user_icon);
            holder.tv_appellation = (TextView) convertView.findViewById(R.id.tv_appellation);
            holder.recycler_edit = (RecyclerView) convertView.findViewById(R.id.recycler_edit);
            holder.ll_expand = (LinearLayout) convertView.findViewById(R.id.ll_expand);
            holder.tv_expand = (TextView) convertView.findViewById(R.id.tv_expand);
            holder.iv_expand = (ImageView) convertView.findViewById(R.id.iv_expand);
            holder.view_line = convertView.findViewById(R.id.view_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final UserEditHistoryBean userEditHistoryBean = dataList.get(position);

        //---------------------------
        //2.加载头像
        //---------------------------
        if (!TextUtils.isEmpty(userEditHistoryBean.getAvatarUri())) {
            // A non-empty URI starting with "http" is loaded as a circular network image. Only the
            // exact string "WOMAN" picks the female placeholder, and any other sex, null included,
            // gets the male one. Any other URI is taken as the name of a mipmap resource in this
            // package and looked up with getIdentifier.
            if (userEditHistoryBean.getAvatarUri().startsWith("http")) {
                //1.网络
                if ("WOMAN".equals(userEditHistoryBean.getSex())) {
                    GlideUtils.loadCircleImage(context, userEditHistoryBean.getAvatarUri(), holder.id_user_icon, R.mipmap.qinyou_zhanweitunv2, 40);
                } else {
                    GlideUtils.loadCircleImage(context, userEditHistoryBean.getAvatarUri(), holder.id_user_icon, R.mipmap.qinyou_zhanweitunnan2, 40);
                }
            } else {
                //2.本地
                holder.id_user_icon.setImageResource(context.getResources().getIdentifier(userEditHistoryBean.getAvatarUri(), "mipmap", context.getPackageName()));
            }
        } else {
            //3.没有使用默认
            if ("WOMAN".equals(userEditHistoryBean.getSex())) {
                GlideUtils.loadCircleResImage(context, holder.id_user_icon, R.mipmap.qinyou_zhanweitunv2, 40);
            } else {
                GlideUtils.loadCircleResImage(context, holder.id_user_icon, R.mipmap.qinyou_zhanweitunnan2, 40);
            }
        }

        holder.tv_name.setText(userEditHistoryBean.getName());
        holder.tv_time.setText(userEditHistoryBean.getUpdateTime());
        // Only a non-null, non-empty change list shows the nested list; the else branch hides it
        // and clears the label, since a recycled row may still show the previous record's changes.
        if (userEditHistoryBean.getContent() != null && userEditHistoryBean.getContent().size() > 0) {
            holder.tv_edit.setText("编辑了亲友信息");
            holder.recycler_edit.setVisibility(View.VISIBLE);
            // A fresh adapter is built on every bind, so it always wraps this record's change list
            // rather than a previous row's.
            final FamilyHistoryEditAdapter editAdapter = new FamilyHistoryEditAdapter(context, userEditHistoryBean.getContent());
            holder.recycler_edit.setLayoutManager(new LinearLayoutManager(context));
            holder.recycler_edit.setAdapter(editAdapter);
            // Beyond three changes the nested adapter shows three rows unless the record is
            // flagged expanded; a record with 5 changes shows 3 rows until tapped, then 5.
            if (userEditHistoryBean.getContent().size() > 3) {
                editAdapter.setShowAll(userEditHistoryBean.isExpand());
                holder.tv_expand.setText(userEditHistoryBean.isExpand() ? "收起更改" : "展开更多更改");
                holder.iv_expand.setImageResource(userEditHistoryBean.isExpand() ? R.mipmap.jinianguan_shangjiantou : R.mipmap.jinianguan_xiajiantou);
                holder.ll_expand.setVisibility(View.VISIBLE);
                holder.view_line.setVisibility(View.VISIBLE);
                // The holder is copied into a final local so the anonymous listener can reach it;
                // the listener is replaced on each bind, so it acts on the record now shown in
                // this row.
                final ViewHolder holder1 = holder;
                holder.ll_expand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the record's current flag to pick the direction and updates the
                        // label, arrow and adapter. It flips the flag last, so the next tap
                        // reverses it.
                        if (userEditHistoryBean.isExpand()) {
                            holder1.tv_expand.setText("展开更多更改");
                            holder1.iv_expand.setImageResource(R.mipmap.jinianguan_xiajiantou);
                            editAdapter.setShowAll(false);
                            editAdapter.notifyDataSetChanged();
                        } else {
                            holder1.tv_expand.setText("收起更改");
                            holder1.iv_expand.setImageResource(R.mipmap.jinianguan_shangjiantou);
                            editAdapter.setShowAll(true);
                            editAdapter.notifyDataSetChanged();
                        }
                        userEditHistoryBean.setExpand(userEditHistoryBean.isExpand() ? false : true);
                    }
                });

            } else {
                // Three or fewer changes need no toggle, so a toggle left over from a recycled row
                // is hidden.
                holder.ll_expand.setVisibility(View.GONE);
                holder.view_line.setVisibility(View.GONE);
            }

        } else {
            holder.tv_edit.setText("");
            holder.recycler_edit.setVisibility(View.GONE);
            holder.ll_expand.setVisibility(View.GONE);
            holder.view_line.setVisibility(View.GONE);
        }

        return convertView;
    }

    public onClickListenr getClickListenr() {
        return clickListenr;
    }

    public void setClickListenr(onClickListenr clickListenr) {
        this.clickListenr = clickListenr;
    }

    public interface onClickListenr {
        void toStyle(String text);

        void toPlay(String url, boolean playStatus, int index);
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row rather than on every
     * bind.
     */
    class ViewHolder {
        TextView tv_time;
        RecyclerView recycler_edit;
        LinearLayout ll_expand;
        TextView tv_expand;
        ImageView iv_expand;
        TextView tv_edit;
        TextView tv_appellation;
        TextView tv_name;
        ImageView id_user_icon;
        View view_line;
    }

}
