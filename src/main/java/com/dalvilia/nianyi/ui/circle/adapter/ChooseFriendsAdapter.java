/*
 * Shows contacts as a checkable list for picking friends. updateChooseData loads the contacts and
 * builds a position-to-checked map from the already chosen ones. bindData then reads that map for
 * each row. The map is static, so updateChooseData must run before any row is bound, and all
 * instances share the latest map.
 */
package com.dalvilia.nianyi.ui.circle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.ui.news.contact.ContactsBean;
import com.dalvilia.nianyi.utils.PicassoUtils;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.widget.CircleImageView;

import java.util.HashMap;
import java.util.List;

public class ChooseFriendsAdapter extends BaseRecyclerViewAdapter<ContactsBean> {
    /**
     * 用于存储checkBox选中状态
     */
    public static HashMap<Integer, Boolean> isSelected;

    public ChooseFriendsAdapter(Context context, OnItemClickListner onItemClickListner) {
        super(context, onItemClickListner);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.item_choose_friends;
    }

    @Override
    protected void bindData(BaseViewHolder holder, ContactsBean data, int position) {
        CheckBox cb_check = (CheckBox) holder.getView(R.id.cb_check);
        CircleImageView ivHead = (CircleImageView) holder.getView(R.id.iv_head);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        LinearLayout ll_item = (LinearLayout) holder.getView(R.id.ll_item);
        // Name X with appellation Y shows "X(Y)". An empty name shows blank even when an
        // appellation exists.
        if (!StrUtils.isEmpty(data.getRelativeName())) {
            if (!StrUtils.isEmpty(data.getAppellation())) {
                tvName.setText(data.getRelativeName() + "(" + data.getAppellation() + ")");
            } else {
                tvName.setText(data.getRelativeName());
            }
        } else {
            tvName.setText("");
        }
        // An http URL is loaded remotely, with a placeholder chosen by sex. Any other non-empty
        // value is treated as a mipmap resource name in this package. An empty value gets the
        // default for the contact's sex.
        if (!TextUtils.isEmpty(data.getAvatarUrl())) {
            if (data.getAvatarUrl().startsWith("http")) {
                if ("MAN".equals(data.getSex())) {
                    PicassoUtils.loadImage(mContext, ivHead, data.getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                } else {
                    PicassoUtils.loadImage(mContext, ivHead, data.getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                }
            } else {
                ivHead.setImageResource(mContext.getResources().getIdentifier(data.getAvatarUrl(), "mipmap", mContext.getPackageName()));
            }
        } else {
            if ("MAN".equals(data.getSex())) {
                ivHead.setImageResource(R.mipmap.qinyou_yuan_man);
            } else {
                ivHead.setImageResource(R.mipmap.qinyou_yuan_women);
            }
        }
        // The Boolean is unboxed, so every bound position needs an entry from init. The row's
        // selected state mirrors the check box.
        cb_check.setChecked(isSelected.get(position));
        ll_item.setSelected(isSelected.get(position));
    }

    /**
     * updateData runs first so init walks the new list, not the old one.
     */
    public void updateChooseData(List<ContactsBean> list, List<ContactsBean> mSelectList) {
        updateData(list);
        init(mSelectList);
    }

    /**
     * Compares each contact with every selected contact. For 10 contacts and 3 selected entries,
     * that is up to 30 relativeId comparisons. Positions with no match are stored as false rather
     * than left missing.
     */
    private void init(List<ContactsBean> mSelectList) {
        isSelected = new HashMap<Integer, Boolean>();
        for (int i = 0; i < getDataList().size(); i++) {
            if (isContains(mSelectList, getDataList().get(i).getRelativeId())) {
                isSelected.put(i, true);
            } else {
                isSelected.put(i, false);
            }
        }
    }

    /**
     * An empty selection list returns false for every id.
     */
    private boolean isContains(List<ContactsBean> mSelectList, String friendId) {
        for (int i = 0; i < mSelectList.size(); i++) {
            if (mSelectList.get(i).getRelativeId().equals(friendId)) {
                return true;
            }
        }
        return false;
    }

}
