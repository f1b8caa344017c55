/*
 * Callback that receives the current vertical scroll offset as an int.
 */
package com.huawei.hc2016.utils;

/**
 * 监听滚动的接口
 */

public interface IOnScrollYListener {
    void onOnScrollY(int scrollY);
}
