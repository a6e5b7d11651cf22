/*
 * Renders a list of ModifyHistoryBean records for the history detail screen. Rows read the very
 * list given to the constructor, so the owner fills that list and notifies the adapter to refresh.
 * Each record's type decides what its row shows: the content as text, a tappable prompt label, or
 * the content loaded as a round image. Taps on the label pass the record's content to a
 * MyClickListener, which the activity supplies.
 */
package com.dalvilia.nianyi.ui.memorial.historydetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.List;

public class HistoryDetailsAdapter extends BaseAdapter {

    private List<ModifyHistoryBean> dataList;
    private Context context;
    private MyClickListener myClickListener;

    public HistoryDetailsAdapter(Context context, MyClickListener myClickListener, List<ModifyHistoryBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.myClickListener = myClickListener;
    }

    @Override
    public int getCount() {
        // Read live from the shared list; an empty list gives no rows.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when records are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only new rows are inflated and get their child lookups cached; recycled rows bring their
        // ViewHolder back through the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_history_detail, null);
            holder = new ViewHolder();
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.id_user_icon = (ImageView) convertView.findViewById(R.id.id_user_icon);
            holder.tv_look = (TextView) convertView.findViewById(R.id.tv_look);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the click listener created below reads this row's record.
        final ModifyHistoryBean memorialHistoryBean = dataList.get(position);
        holder.tv_name.setText(memorialHistoryBean.getTitle());

        // A null or non-numeric type throws NumberFormatException. A number other than 0 to 3
        // matches no case, and the recycled row keeps the visibility from its last use. For
        // example, type "2" hides the text and the image and shows the label with the second
        // prompt text.
        switch (Integer.parseInt(memorialHistoryBean.getType())) {
            // Each case sets all three widgets because a recycled row may come from a record of
            // another type.
            case 1:
                holder.tv_content.setVisibility(View.GONE);
                holder.tv_look.setVisibility(View.VISIBLE);
                holder.id_user_icon.setVisibility(View.GONE);
                holder.tv_look.setText("点击查看");
                break;
            case 2:
                holder.tv_content.setVisibility(View.GONE);
                holder.tv_look.setVisibility(View.VISIBLE);
                holder.id_user_icon.setVisibility(View.GONE);
                holder.tv_look.setText("点击试听");
                break;
            case 0:
                holder.tv_content.setVisibility(View.VISIBLE);
                holder.tv_look.setVisibility(View.GONE);
                holder.id_user_icon.setVisibility(View.GONE);
                holder.tv_content.setText(memorialHistoryBean.getContent());
                break;
            case 3:
                holder.tv_content.setVisibility(View.GONE);
                holder.tv_look.setVisibility(View.GONE);
                holder.id_user_icon.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(memorialHistoryBean.getContent())) {
                    GlideUtils.loadCircleImage(context, memorialHistoryBean.getContent(), holder.id_user_icon, 60);
                } else {
                    // Clears a picture left over from the row's earlier record when this record
                    // has no image URI.
                    holder.id_user_icon.setImageDrawable(null);
                }
                break;
        }
        // The listener is set on every bind so it always uses the current record. Type "2" goes to
        // playMusic, "1" goes to lookMore, and any other type does nothing.
        holder.tv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (memorialHistoryBean.getType().equals("2")) {
                    myClickListener.playMusic(memorialHistoryBean.getContent());
                } else if (memorialHistoryBean.getType().equals("1")) {
                    myClickListener.lookMore(memorialHistoryBean.getContent());
                }
            }
        });
        return convertView;
    }

    /**
     * Implemented by the row's host, which acts on a record's content when its label is tapped.
     */
    public interface MyClickListener {
        void lookMore(String content);

        void playMusic(String content);
    }

    /**
     * Caches the four child views of one row so that recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView tv_content, tv_look, tv_name;
        ImageView id_user_icon;
    }
}
