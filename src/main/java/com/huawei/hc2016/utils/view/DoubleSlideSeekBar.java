/*
 * Draws a track with two round thumbs that map values 0 to 24 across the padded width, and turns
 * touches into thumb moves. toX and toValue convert between values and pixels through left() and
 * trackWidth(). onTouchEvent picks a thumb on down, then moves it on move and up while keeping low
 * no higher than high, redraws and reports through notifyRange. reset and the touch path share the
 * low and high fields that onDraw reads.
 */
package com.huawei.hc2016.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Range slider over the hours of a day (0 to 24) with two thumbs. While a thumb moves, and on
 * reset, the listener gets the lower and upper value; the agenda filter rounds them to whole hours.
 */
public class DoubleSlideSeekBar extends View {

    private static final float MIN = 0f;
    private static final float MAX = 24f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float low = MIN;
    private float high = MAX;
    /** 0 none, 1 lower thumb, 2 upper thumb. */
    private int dragging;
    private onRangeListener rangeListener;

    public DoubleSlideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnRangeListener(onRangeListener rangeListener) {
        this.rangeListener = rangeListener;
    }

    /**
     * Moves both thumbs back to the ends and reports the full range.
     */
    public void reset() {
        low = MIN;
        high = MAX;
        invalidate();
        notifyRange();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec; height asks for 48 dp, but resolveSize lets an exact or
        // smaller at-most spec win.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (48 * density), heightMeasureSpec));
    }

    private float radius() {
        return 8 * density;
    }

    private float left() {
        // The track starts one thumb radius in from the padding, so a thumb at 0 is drawn fully
        // inside the view.
        return getPaddingLeft() + radius();
    }

    private float trackWidth() {
        // Clamped to at least 1 so toValue never divides by zero before layout or in a very narrow
        // view.
        return Math.max(1, getWidth() - getPaddingRight() - radius() - left());
    }

    private float toX(float value) {
        // Example: left 20 px, track 480 px, value 6 gives 20 + 6/24 × 480 = 140 px.
        return left() + (value - MIN) / (MAX - MIN) * trackWidth();
    }

    private float toValue(float x) {
        float value = MIN + (x - left()) / trackWidth() * (MAX - MIN);
        // Clamped so a finger past either end pins the thumb at 0 or 24.
        return Math.max(MIN, Math.min(MAX, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * 0.65f;
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left(), y, left() + trackWidth(), y, paint);
        paint.setColor(Color.parseColor("#D08A6A"));
        canvas.drawLine(toX(low), y, toX(high), y, paint);
        canvas.drawCircle(toX(low), y, radius(), paint);
        canvas.drawCircle(toX(high), y, radius(), paint);
        paint.setColor(Color.DKGRAY);
        float textY = y - radius() - 4 * density;
        // Labels round to whole hours, so 7.6 is shown as 8:00.
        canvas.drawText(Math.round(low) + ":00", toX(low), textY, paint);
        canvas.drawText(Math.round(high) + ":00", toX(high), textY, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = toValue(event.getX());
        switch (event.getAction()) {
            // Ties go to the lower thumb, so two thumbs both at 24 can still be separated by
            // dragging the lower one down.
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb follows the finger; the parent (a drawer) must not steal it.
                dragging = Math.abs(value - low) <= Math.abs(value - high) ? 1 : 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (dragging == 1) {
                    // The min and max keep low no higher than high: dragging the lower thumb past
                    // the upper one stops it at the upper value.
                    low = Math.min(value, high);
                } else if (dragging == 2) {
                    high = Math.max(value, low);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // dragging is cleared only after the release position is applied, so the final
                    // point is still reported.
                    dragging = 0;
                }
                invalidate();
                notifyRange();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel just ends the drag without reporting, leaving the thumb where the last
                // move put it.
                dragging = 0;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void notifyRange() {
        if (rangeListener != null) {
            rangeListener.onRange(low, high);
        }
    }

    public interface onRangeListener {
        void onRange(float low, float high);
    }
}
