package com.scwang.smartrefresh.api;

import android.view.View;

/**
 * 边界判定器
 */
public interface ScrollBoundaryDecider {

    /**
     * 判断内容是否滚动到顶部
     * @param content RecyclerView or ScrollView ...
     */
    boolean canRefresh(View content);

    /**
     * 判断内容是否滚动到底部
     * @param content RecyclerView or ScrollView ...
     * @return true 可以向上加载  false 不可以或无数据
     */
    boolean canLoadMore(View content);

}
