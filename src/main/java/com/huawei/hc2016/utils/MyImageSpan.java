/*
 * Draws an image span centred on the vertical middle of the text line, instead of resting on the
 * baseline as the default ImageSpan drawing does.
 */
package com.huawei.hc2016.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

// 自定义imageSpan
public class MyImageSpan extends ImageSpan {

    public MyImageSpan(Drawable d) {
        super(d);
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Example: baseline y=100, ascent -20, descent 5 gives a text middle of 92; with a
        // drawable bottom of 24, transY = 92 - 12 = 80.
        int transY = (((y + y + fm.descent + fm.ascent)/2) - b.getBounds().bottom/2);
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
