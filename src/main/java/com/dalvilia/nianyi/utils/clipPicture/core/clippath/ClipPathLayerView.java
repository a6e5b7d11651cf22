/*
 * Paints the mask colour over the whole view except the crop frame, then draws a 2 px white
 * outline around the frame.
 */
package com.dalvilia.nianyi.utils.clipPicture.core.clippath;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.dalvilia.nianyi.utils.clipPicture.core.BaseLayerView;

/**
 * Dims everything outside the crop frame and outlines the frame.
 */
public class ClipPathLayerView extends BaseLayerView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClipPathLayerView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF f = getFrame();
        Path p = new Path();
        // With even-odd fill, the frame is covered by both rectangles and so stays unpainted,
        // which cuts a hole in the mask.
        p.setFillType(Path.FillType.EVEN_ODD);
        p.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        p.addRect(f, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mask.getColor());
        canvas.drawPath(p, paint);
        // The same paint object is reused, so its style, width and colour are reset for the
        // outline.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.WHITE);
        canvas.drawRect(f, paint);
    }
}
