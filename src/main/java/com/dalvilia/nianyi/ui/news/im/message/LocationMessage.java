/*
 * Wraps an IM location element as a chat message: one constructor adopts a received TIMMessage,
 * the other builds one from latitude, longitude and an address text. showMessage fills the bubble
 * with a fixed map picture above the address, both 200 dip wide. Tapping the bubble opens
 * LocationDetailActivity in detail mode with the stored coordinates. save does nothing for
 * locations.
 */
package com.dalvilia.nianyi.ui.news.im.message;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.imsdk.TIMLocationElem;
import com.tencent.imsdk.TIMMessage;
import com.dalvilia.nianyi.MyApplication;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.news.LocationDetail.LocationDetailActivity;
import com.dalvilia.nianyi.ui.news.chat.ChatAdapter;
import com.dalvilia.nianyi.utils.PixelUtil;

public class LocationMessage extends Message {

    public LocationMessage(TIMMessage message) {
        this.message = message;
    }

    public LocationMessage(double la, double lg, String addr) {
        message = new TIMMessage();
        TIMLocationElem e = new TIMLocationElem();
        e.setLatitude(la);
        e.setLongitude(lg);
        e.setDesc(addr);
        if (message.addElement(e) != 0) {
        }
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, final Context context) {
        clearView(viewHolder);



        ImageView iv = new ImageView(context);
        // The id lets the address label's BELOW rule place it under the picture.
        iv.setId(Integer.MAX_VALUE - 1000);
        iv.setImageResource(R.mipmap.nianxiang_xiaoxi_liaotiao_map);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                PixelUtil.dip2px(context, 200), RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        getBubbleView(viewHolder).addView(iv, params);

        // Final so the click listener can read the coordinates when tapped; assumes element 0 is a
        // location element.
        final TIMLocationElem e = (TIMLocationElem) message.getElement(0);

        TextView tv = new TextView(MyApplication.getInstance());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.black));
        // Long addresses are cut to two lines.
        tv.setMaxLines(2);
        tv.setText(e.getDesc());
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                PixelUtil.dip2px(context, 200), RelativeLayout.LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.BELOW, iv.getId());
        getBubbleView(viewHolder).addView(tv, params2);
        // Setting this listener replaces any listener set earlier on the same bubble view. The
        // intent carries the type flag and both coordinates as doubles, but not the address text.
        getBubbleView(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LocationDetailActivity.class);
                intent.putExtra("type", LocationDetailActivity.TYPE_DETAIL);
                intent.putExtra("latitude", e.getLatitude());
                intent.putExtra("longitude", e.getLongitude());
                context.startActivity(intent);
            }
        });

        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        return MyApplication.getInstance().getString(R.string.summary_location);
    }

    @Override
    public void save() {

    }
}
