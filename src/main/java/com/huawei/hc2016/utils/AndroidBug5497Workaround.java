/*
 * Keeps a view's layout height equal to the bottom edge of the window's visible frame, so the view
 * shrinks when that frame shrinks, for example when a soft keyboard covers the lower part of the
 * window. assistActivity builds an instance that listens for global layout passes on the view.
 * Each pass recomputes the visible bottom and, if it changed, writes it into the view's cached
 * layout params and requests a new layout.
 */
package com.huawei.hc2016.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * @description: 软键盘弹出时，让布局高度跟随窗口可见区域调整：
 * 使用 AndroidBug5497Workaround.assistActivity(view)
 */
public class AndroidBug5497Workaround {

    private View mChildOfContent;
    /**
     * Last height applied; it starts at 0, so the first layout pass applies a height unless the
     * visible bottom is also 0.
     */
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;

    public static void assistActivity(View child) {
        new AndroidBug5497Workaround(child);
    }

    private AndroidBug5497Workaround(View content) {
        if (content != null) {
            mChildOfContent = content;
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    possiblyResizeChildOfContent();
                }
            });
            frameLayoutParams = mChildOfContent.getLayoutParams();
        }
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // This comparison ends the cycle: requestLayout triggers another global layout, which sees
        // an unchanged height and does nothing.
        if (usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    // 获取窗口可见区域的底部位置
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Returns the frame's bottom coordinate, not bottom minus top, so the height counts from
        // y=0 down to the visible bottom.
        return (r.bottom);
    }
}
