/*
 * Turns each offering record into a list row that holds one sentence and a time. The sentence is
 * made of a leading string, the memorial name, an "offered" string, the number with its unit, the
 * commodity name and, when present, the dynamic content in parentheses. The memorial name becomes
 * a tappable UserClickSpan, and the text before and after it is coloured dark grey. Rows are
 * recycled through a ViewHolder. Data comes from the list passed in, which the activity shares and
 * changes.
 */
package com.dalvilia.nianyi.ui.my.offerrecord;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.widget.UserClickSpan;

import java.util.List;

public class OfferRecordAdapter extends BaseAdapter{
    private Context context;
    private List<OfferRecordBean> mData;

    public OfferRecordAdapter(Context context, List<OfferRecordBean> mData) {
        this.context = context;
        // The list is kept by reference, so the caller's changes show up once it calls
        // notifyDataSetChanged.
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and a holder attached only when ListView has no recycled view to
        // offer; otherwise the holder is taken back from the tag.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_offer_record,parent,false);
            holder = new ViewHolder();
            holder.tv_content = convertView.findViewById(R.id.tv_content);
            holder.tv_time = convertView.findViewById(R.id.tv_time);

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }

        OfferRecordBean dataBean = mData.get(position);
        if(dataBean != null){
            StringBuffer buffer = new StringBuffer();
            buffer.append(context.getString(R.string.offer_record_to))
                    .append(dataBean.getMemorialName())
                    .append(context.getString(R.string.offer_record_offered))
                    .append(dataBean.getNumber()).append(dataBean.getUnit())
                    .append(dataBean.getCommodityName());
            // The parenthesised part is added only when StrUtils.isEmpty reports content.
            if(!StrUtils.isEmpty(dataBean.getDyContent())){
                buffer.append("(").append(dataBean.getDyContent()).append(")");
            }

            SpannableString string = new SpannableString(buffer.toString());
            // Because the leading string is appended first, index is the end of that string. For
            // example, a 3-character prefix gives index 3, and a memorial name "Li" then gives
            // secondIndex 5.
            int index = buffer.indexOf(context.getString(R.string.offer_record_to)) + context.getString(R.string.offer_record_to).length();
            int secondIndex = index + dataBean.getMemorialName().length();
            //前面文字颜色
            ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#333333"));
            // With the numbers above, [0,3) is coloured, [3,5) is clickable and [5,end) is
            // coloured. The name length must match the text that was appended, or the spans will
            // cover the wrong characters.
            string.setSpan(span1,0,index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //中间文字
            UserClickSpan clickSpan = new UserClickSpan(context,dataBean.getMemorialId(),
                    dataBean.getMemorialName(),UserClickSpan.TYPE_MOMERI_DETAIL,dataBean.getMemorialType());
            string.setSpan(clickSpan,index,secondIndex,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //后面文字颜色
            ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#333333"));
            string.setSpan(span2,secondIndex,string.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.tv_content.setText(string);
            // LinkMovementMethod routes touches on the text to its clickable spans.
            holder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());

            // The time string is shown as received, with no formatting.
            holder.tv_time.setText(dataBean.getGmtCreate());

        }
        return convertView;
    }

    /**
     * Caches the two TextViews so that recycled rows skip findViewById.
     */
    class ViewHolder{
        TextView tv_content,tv_time;
    }
}
