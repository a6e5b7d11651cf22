/*
 * Turns a list of reply records into one text row each. Every row is read on demand from the list
 * passed to the constructor, so the caller owns that list and its changes show only after a
 * refresh. A row starts with the user_data_me string when the record's sender id matches the id
 * held on MyApplication, and otherwise starts with the sender's name and a colon.
 */
package com.dalvilia.nianyi.ui.news.userdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvilia.nianyi.MyApplication;
import com.dalvilia.nianyi.R;

import java.util.List;

public class DetailReplyAdapter extends BaseAdapter {
    private List<DetailReplyRecordBean> mData;
    private Context context;

    public DetailReplyAdapter(Context context, List<DetailReplyRecordBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Rows are recycled. A row is inflated only when no old view is passed in; otherwise the
        // holder stored as its tag gives the TextView without another findViewById.
        ViewHolder mHolder = null;
        if (null == view) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // but leaves attaching to the list view.
            view = LayoutInflater.from(context).inflate(R.layout.item_detail_reply, viewGroup, false);
            mHolder = new ViewHolder();
            mHolder.tvContent = (TextView) view.findViewById(R.id.tv_content);
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }
        DetailReplyRecordBean data = mData.get(i);
        long yourUserId = MyApplication.getInstance().id;
        StringBuffer sb = new StringBuffer();
        // Example: with a held id of 7 and a sender id of 7, the row is the user_data_me text
        // directly followed by the word. A sender of 8 named Li gives "Li：" plus the word, with a
        // full-width colon.
        if (yourUserId == data.getSourceUserId()) {
            sb.append(context.getResources().getString(R.string.user_data_me)).append(data.getWord());
        } else {
            sb.append(data.getSourceName()).append("：").append(data.getWord());
        }
        mHolder.tvContent.setText(sb.toString());
        return view;
    }

    class ViewHolder {
        TextView tvContent;
    }
}
