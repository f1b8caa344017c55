package com.scwang.smartrefresh.api;

/**
 * Refresh Footer
 * 上拉加载
 */
public interface RefreshFooter extends RefreshInternal {
    /**
     * 设置是否已加载完成
     */
    boolean setNoMoreData(boolean noMoreData);
}
