/*
 * A ClickableSpan that draws its text gold without an underline. When its type is
 * TYPE_MOMERI_DETAIL and it has an id, a tap starts MemorialDetailActivity with the memorialId and
 * memorialType extras.
 */
package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dalvilia.nianyi.ui.memorial.memorialdetail.MemorialDetailActivity;

/**
 * A clickable memorial name: a tap opens that memorial's detail screen (memorialId extra).
 */
public class UserClickSpan extends ClickableSpan {
    public static final int TYPE_MOMERI_DETAIL = 1;
    private final Context context;
    private final String id, name;
    private final int type, memorialType;

    public UserClickSpan(Context context, String id, String name, int type, int memorialType) {
        this.context = context;
        this.id = id;
        this.name = name;
        this.type = type;
        this.memorialType = memorialType;
    }

    @Override
    public void onClick(View widget) {
        // Any other type, or a null id, makes the tap do nothing; name is stored but never read
        // here.
        if (type == TYPE_MOMERI_DETAIL && id != null) {
            Intent intent = new Intent(context, MemorialDetailActivity.class);
            intent.putExtra("memorialId", id);
            intent.putExtra("memorialType", memorialType);
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#C8A063"));
        ds.setUnderlineText(false);
    }
}
