/*
 * Two hooks, start and stop, that take no arguments and return nothing.
 */
package com.journeyapps.barcodescanner;

/**
 * 解析图片二维码时加载进度对话框
 */

public interface IQRLoadingCallback {

    void start();

    void stop();
}
