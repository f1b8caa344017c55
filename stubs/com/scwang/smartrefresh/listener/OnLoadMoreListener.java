// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.listener.OnLoadMoreListener.
package com.scwang.smartrefresh.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.api.RefreshLayout;

public interface OnLoadMoreListener {
    /** Called when the content reached its end (pulled up, or scrolled with auto load-more); call finishLoadMore(). */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
