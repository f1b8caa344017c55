/*
 * RecyclerView decoration that reserves a gap after each item and fills it with a coloured
 * rectangle, below items for orientation 0 or to their right for 1. The constructors resolve the
 * colour and height, getItemOffsets sizes the gap and onDraw paints into it; setHasEndLine chooses
 * whether the last attached child also gets a line.
 */
package com.huawei.hc2016.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.IntRange;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hc2016.utils.ScreenUtils;

public class LineItemDecoration extends RecyclerView.ItemDecoration {

    private int orientation = 0;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float height;
    private boolean hasEndLine; //列表最后一个item是否需要绘制分隔线

    public LineItemDecoration(Context context) {
        // Gives a transparent, one-pixel, horizontal separator.
        this(context, 0f, 0);
    }

    /**
     * @param height      分隔线的高度
     * @param orientation 分割的方向 （0：横向 1：竖向）对于LinearLayoutManager有效
     */
    public LineItemDecoration(Context context, float height, int orientation) {
        this(context, height, 0, orientation);
    }

    /**
     * @param height      分隔线的高度
     * @param color       分隔线的颜色
     * @param orientation 分割的方向 （0：横向 1：竖向）对于LinearLayoutManager有效
     */
    public LineItemDecoration(Context context, float height, @ColorRes int color, @IntRange(from = 0, to = 1) int orientation) {
        // A colour resource of 0 means no colour, so the line is transparent and only the gap
        // shows.
        if (color == 0) {
            mPaint.setColor(Color.TRANSPARENT);
        } else {
            mPaint.setColor(ContextCompat.getColor(context, color));
        }
        this.orientation = orientation;
        // A height of 0 means exactly one pixel with no dp conversion; any other value is treated
        // as dp.
        if (height == 0f) {
            this.height = 1f;
        } else {
            this.height = ScreenUtils.dp2px(context, height);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (orientation == 0) {
            // Offsets are whole pixels, so the float height is truncated, e.g. 2.7 becomes 2.
            outRect.set(0, 0, 0, (int) height);
        } else {
            outRect.set(0, 0, (int) height, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        // Without an end line the last attached child is skipped; with no children the count
        // becomes -1 and the loop does nothing.
        if (!hasEndLine) {
            childCount--;
        }
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            if (orientation == 0) {
                c.drawRect(0, view.getBottom(), parent.getWidth(), view.getBottom() + height, mPaint);
            } else {
                // Vertical lines run from the top of the parent down to the child's bottom.
                c.drawRect(view.getRight(), 0, view.getRight() + height, view.getBottom(), mPaint);
            }
        }
    }

    public LineItemDecoration setHasEndLine(boolean hasEndLine) {
        this.hasEndLine = hasEndLine;
        return this;
    }
}
