package com.scwang.smartrefresh.api;

/**
 * Refresh Header
 * 下拉刷新
 */
public interface RefreshHeader extends RefreshInternal {
}
