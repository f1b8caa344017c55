// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.listener.OnRefreshListener.
package com.scwang.smartrefresh.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.api.RefreshLayout;

public interface OnRefreshListener {
    /** Called when the user pulled the content down far enough; call finishRefresh() when done. */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
