// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.SmartRefreshLayout: a layout around one scrolling
// content view. Pulling the content down past its top starts a refresh; pulling it up past its end, or with auto
// load-more scrolling to its end, starts a load-more. The listener is called, a spinner shows in the space the
// content leaves, and finishRefresh()/finishLoadMore() end that state.
package com.scwang.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, PULLING = 1, REFRESHING = 2, LOADING = 3;

    private final int touchSlop;
    /** How far the content must be pulled to start, and how far it stays moved while running. */
    private final int triggerDistance;
    private final ProgressBar header;
    private final ProgressBar footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    /** Null until set: load-more is then on exactly when a load-more listener is set. */
    private Boolean enableLoadMore;
    private boolean enableAutoLoadMore = true;
    private boolean enableOverScrollBounce = true;
    private int state = IDLE;
    private boolean pullDown;
    private float downY;
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = this::onContentScrolled;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (64 * getResources().getDisplayMetrics().density);
        header = addSpinner(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        footer = addSpinner(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar addSpinner(int gravity) {
        ProgressBar spinner = new ProgressBar(getContext());
        LayoutParams params = new LayoutParams(triggerDistance / 2, triggerDistance / 2, gravity);
        params.topMargin = params.bottomMargin = triggerDistance / 4;
        spinner.setVisibility(GONE);
        addView(spinner, params);
        return spinner;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    /** When on, the content can also be pulled past an edge that starts nothing, and springs back. */
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        enableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            reset();
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == LOADING) {
            reset();
        }
        return this;
    }

    private boolean canRefresh() {
        return enableRefresh && refreshListener != null;
    }

    private boolean canLoadMore() {
        return loadMoreListener != null && (enableLoadMore == null || enableLoadMore);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return state == IDLE && track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state == PULLING) {
            pull(ev);
            return true;
        }
        return state == IDLE && (track(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN);
    }

    /** Follows a gesture that has not moved the content yet; true once it starts a pull. */
    private boolean track(MotionEvent ev) {
        View content = content();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || content == null) {
            return false;
        }
        float dy = ev.getY() - downY;
        if (dy > touchSlop && !content.canScrollVertically(-1) && (canRefresh() || enableOverScrollBounce)) {
            pullDown = true;
        } else if (dy < -touchSlop && !content.canScrollVertically(1)) {
            if (canLoadMore() && enableAutoLoadMore) {
                startLoadMore();
                return false;
            }
            if (!canLoadMore() && !enableOverScrollBounce) {
                return false;
            }
            pullDown = false;
        } else {
            return false;
        }
        state = PULLING;
        downY = ev.getY();
        return true;
    }

    private void pull(MotionEvent ev) {
        // The content follows the finger at half its speed, only in the direction the pull started.
        float offset = (ev.getY() - downY) / 2;
        offset = pullDown ? Math.max(0, offset) : Math.min(0, offset);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content().setTranslationY(offset);
                header.setVisibility(pullDown && canRefresh() ? VISIBLE : GONE);
                break;
            case MotionEvent.ACTION_UP:
                if (offset >= triggerDistance && canRefresh()) {
                    startRefresh();
                } else if (-offset >= triggerDistance && canLoadMore()) {
                    startLoadMore();
                } else {
                    reset();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
        }
    }

    private void startRefresh() {
        state = REFRESHING;
        header.setVisibility(VISIBLE);
        content().animate().translationY(triggerDistance);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        state = LOADING;
        footer.setVisibility(VISIBLE);
        content().animate().translationY(-triggerDistance);
        loadMoreListener.onLoadMore(this);
    }

    private void reset() {
        state = IDLE;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
        View content = content();
        if (content != null) {
            content.animate().translationY(0);
        }
    }

    /** Auto load-more: a content that was scrolled down to its very end loads the next page. */
    private void onContentScrolled() {
        View content = content();
        if (state == IDLE && enableAutoLoadMore && canLoadMore() && content != null
                && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }
}
