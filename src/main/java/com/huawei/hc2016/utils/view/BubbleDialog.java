package com.huawei.hc2016.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Pop-up menu shown in a bubble just below the view that was tapped, with the bubble's arrow
 * pointing at that view. Touching outside closes it.
 */
public class BubbleDialog extends Dialog {

    private View contentView;
    private View clickedView;
    private BubbleLayout bubbleLayout;
    private boolean calBar;
    private int offsetY;

    public BubbleDialog(Context context) {
        // A floating theme without background, dim or minimum width: the bubble draws itself.
        super(context, android.R.style.Theme_Panel);
        setCanceledOnTouchOutside(true);
    }

    public BubbleDialog addContentView(View view) {
        contentView = view;
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        clickedView = view;
        return this;
    }

    /**
     * True when the window is placed below the status bar, so the status bar height is taken off
     * the clicked view's screen position.
     */
    public BubbleDialog calBar(boolean calBar) {
        this.calBar = calBar;
        return this;
    }

    public BubbleDialog setBubbleLayout(BubbleLayout bubbleLayout) {
        this.bubbleLayout = bubbleLayout;
        return this;
    }

    public BubbleDialog setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (bubbleLayout == null) {
            bubbleLayout = new BubbleLayout(getContext());
        }
        bubbleLayout.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(bubbleLayout);

        bubbleLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = bubbleLayout.getMeasuredWidth();
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        int[] location = new int[2];
        clickedView.getLocationOnScreen(location);
        int centerX = location[0] + clickedView.getWidth() / 2;
        int x = Math.max(0, Math.min(centerX - width / 2, screenWidth - width));
        int y = location[1] + clickedView.getHeight() + offsetY;
        if (calBar) {
            int id = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            y -= id > 0 ? getContext().getResources().getDimensionPixelSize(id) : 0;
        }
        bubbleLayout.setArrowX(centerX - x);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.x = x;
        lp.y = y;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
