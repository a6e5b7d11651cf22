/*
 * Lists messages, binding each row's type name as the title and its creation time and content as
 * plain text; empty_goods supplies the empty layout.
 */
package com.dalvilia.nianyi.ui.my.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.ui.my.eneity.NyMessageBean;

public class NyMessageAdapter extends BaseRecyclerViewAdapter<NyMessageBean> {

    private Context context;

    public NyMessageAdapter(Context context, OnItemClickListner onItemClickListner) {
        super(context, onItemClickListner);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.item_my_message;
    }

    @Override
    protected void bindData(BaseViewHolder holder, NyMessageBean data, int position) {
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        TextView tv_dis = (TextView) holder.getView(R.id.tv_dis);
        TextView view = (TextView) holder.getView(R.id.tv_read);


        // Values are shown exactly as NyMessageBean returns them; createTime gets no formatting.
        tv_title.setText(data.getTypeName());
        tv_time.setText(data.getCreateTime());
        tv_dis.setText(data.getContent());
    }

    /**
     * This override is public, while the sibling adapters keep setEmptyView protected.
     */
    @Override
    public int setEmptyView() {
        return R.layout.empty_goods;
    }
}
