package com.scwang.smartrefresh.api;

import androidx.annotation.NonNull;

/**
 * Two level listener
 * 二级刷新监听
 */
public interface OnTwoLevelListener {

    /**
     * The layout argument is non-null; the result is a yes/no decision.
     */
    boolean onTwoLevel(@NonNull RefreshLayout refreshLayout);
}
