/*
 * Binds a list of ContactsBean rows to item_contacts views and reports taps through an optional
 * listener. The list is kept by reference, so the owner changes it and notifies the adapter.
 * getPositionForSection lets an index bar jump to the first row of a letter, which assumes the
 * list is already sorted by its letters field.
 */
package com.dalvilia.nianyi.ui.news.contact;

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

/** Rows of a contact list (picture, "name(appellation)"), sorted by index letter. */
public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ContactsBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public ContactsAdapter(Context context, List<ContactsBean> data) {
        mContext = context;
        mData = data;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_contacts, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder h, int position) {
        ContactsBean b = mData.get(position);
        // The appellation is shown in brackets only when it is present; an empty or null
        // appellation leaves the plain name.
        h.tvName.setText(TextUtils.isEmpty(b.getAppellation()) ? b.getRelativeName() : b.getRelativeName() + "(" + b.getAppellation() + ")");
        // Only the exact string "WOMAN" picks the female placeholder; any other value, null
        // included, picks the male one.
        int ph = "WOMAN".equals(b.getSex()) ? R.mipmap.qinyou_zhanweitunv2 : R.mipmap.qinyou_zhanweitunnan2;
        String url = b.getAvatarUrl();
        // An empty avatar shows the placeholder. A value starting with "http" is loaded circular
        // through GlideUtils with the placeholder. Anything else is taken as a mipmap resource
        // name and looked up in the app's own package.
        if (TextUtils.isEmpty(url)) h.ivHead.setImageResource(ph);
        else if (url.startsWith("http")) GlideUtils.loadCircleImage(mContext, url, h.ivHead, ph, 80);
        else h.ivHead.setImageResource(mContext.getResources().getIdentifier(url, "mipmap", mContext.getPackageName()));
        // The position is read from the holder at click time rather than captured at bind time, so
        // taps stay right after rows move without a rebind.
        h.itemView.setOnClickListener(v -> { if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(v, h.getAdapterPosition()); });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /** The first row under the index letter section, or -1. */
    public int getPositionForSection(int section) {
        // Linear scan: section is a character code compared with the upper-cased first character,
        // so section 'B' (66) matches letters "b" or "B". Rows with empty letters are skipped.
        for (int i = 0; i < mData.size(); i++) {
            String l = mData.get(i).getLetters();
            if (!TextUtils.isEmpty(l) && l.toUpperCase().charAt(0) == section) return i;
        }
        return -1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivHead;
        final TextView tvName;

        ViewHolder(View v) {
            super(v);
            ivHead = (ImageView) v.findViewById(R.id.iv_head);
            tvName = (TextView) v.findViewById(R.id.tv_name);
        }
    }
}
