package com.huawei.hc2016.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

/**
 * White rounded box with an arrow on its top edge that points at the view a BubbleDialog belongs
 * to. The content sits inside, below the arrow.
 */
public class BubbleLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float arrowHeight;
    private final float corner;
    private float arrowX = -1;

    public BubbleLayout(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        arrowHeight = 8 * density;
        corner = 6 * density;
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2 * density, 0, 0, 0x33000000);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        int pad = (int) (2 * density);
        setPadding(pad, (int) arrowHeight + pad, pad, pad);
        setWillNotDraw(false);
    }

    /**
     * Horizontal position of the arrow tip, in this layout's coordinates; the centre when unset.
     */
    void setArrowX(float arrowX) {
        this.arrowX = arrowX;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float tip = arrowX < 0 ? w / 2 : Math.max(corner + arrowHeight, Math.min(arrowX, w - corner - arrowHeight));
        path.reset();
        path.addRoundRect(new RectF(1, arrowHeight, w - 1, h - 1), corner, corner, Path.Direction.CW);
        path.moveTo(tip - arrowHeight, arrowHeight + 1);
        path.lineTo(tip, 1);
        path.lineTo(tip + arrowHeight, arrowHeight + 1);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
