/*
 * Callback that reports a selected int position to its listener.
 */
package com.huawei.hc2016.utils;

public interface IOnListener {
    void onListener(int position);
}
