/*
 * Callback for code that shows a cancellable progress indicator.
 */
package com.huawei.hc2016.http.loding;

public interface ProgressCancelListener {

    public void onCancelProgress();

}
