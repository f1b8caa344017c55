// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.api.RefreshLayout: what listeners and the app's
// helpers do with the layout that called them. SmartRefreshLayout implements it.
package com.scwang.smartrefresh.api;

public interface RefreshLayout {
    /** Ends a running refresh and hides its header. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more and hides its footer. */
    RefreshLayout finishLoadMore();
}
