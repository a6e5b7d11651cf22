/*
 * Builds a fixed-height white title bar entirely in code: a square back button at the left edge, a
 * single-line title centred across the full width, and a square "more" button at the right edge
 * that stays hidden until setMoreImg gives it an image. The bar height h, 48dp converted by
 * PixelUtil, is reused as the side of both square buttons and as the title's height, so all three
 * line up.
 */
package com.dalvilia.nianyi.ui.news.im.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.utils.PixelUtil;

/** The chat screen's title bar: back (closes the screen), a centred title and an optional "more" button. */
public class TemplateTitle extends RelativeLayout {
    private final TextView title;
    private final ImageView more;

    public TemplateTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        int h = PixelUtil.dip2px(context, 48);
        setMinimumHeight(h);
        setBackgroundColor(Color.WHITE);
        ImageView back = new ImageView(context);
        back.setImageResource(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setScaleType(ImageView.ScaleType.CENTER);
        // Only an Activity context can be told to go back; with any other context the tap does
        // nothing.
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) ((Activity) getContext()).onBackPressed();
            }
        });
        addView(back, new LayoutParams(h, h));
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.BLACK);
        title.setSingleLine();
        // Giving the title the full bar height together with Gravity.CENTER centres its text
        // vertically in the bar.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, h);
        lp.addRule(CENTER_HORIZONTAL);
        title.setGravity(Gravity.CENTER);
        addView(title, lp);
        more = new ImageView(context);
        more.setScaleType(ImageView.ScaleType.CENTER);
        // GONE rather than INVISIBLE, so a bar without "more" reserves no space for it;
        // setMoreImgAction alone never shows the button, only setMoreImg does.
        more.setVisibility(GONE);
        lp = new LayoutParams(h, h);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(more, lp);
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void setMoreImg(int resId) {
        more.setImageResource(resId);
        more.setVisibility(VISIBLE);
    }

    public void setMoreImgAction(OnClickListener listener) {
        more.setOnClickListener(listener);
    }
}
