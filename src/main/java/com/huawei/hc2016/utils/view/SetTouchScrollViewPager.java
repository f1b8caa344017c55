/*
 * ViewPager whose swipe paging can be switched off at runtime. While isCanScroll is false,
 * onInterceptTouchEvent and onTouchEvent both return false, so the pager neither takes nor handles
 * touches and no swipe happens. Paging through setCurrentItem works whatever the flag is.
 */
package com.huawei.hc2016.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Description: 可控制是否左右滑动
 */
public class SetTouchScrollViewPager extends ViewPager {

    /**
     * true 可以左右滑动 false 不能滑动
     */
    private boolean isCanScroll = true;

    /**
     * Takes effect on the next touch event; it does not stop a page change already running.
     */
    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    public boolean isCanScroll() {
        return isCanScroll;
    }

    public SetTouchScrollViewPager(Context context) {
        super(context);
    }

    public SetTouchScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isCanScroll) {
            try {
                // Exceptions thrown by ViewPager's own touch handling are printed and the event is
                // reported as consumed, so it is not passed on.
                return super.onTouchEvent(ev);
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * 设置当前页
     *
     * @param item         item
     * @param smoothScroll smooth scroll
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    /**
     * 设置当前页
     *
     * @param item         item
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isCanScroll) {
            try {
                // Same guard as onTouchEvent; a thrown exception means the pager intercepts the
                // gesture.
                return super.onInterceptTouchEvent(ev);
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        } else {
            return false;
        }
    }
}
