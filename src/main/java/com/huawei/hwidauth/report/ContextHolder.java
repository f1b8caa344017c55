/*
 * Holds one shared Android Context for the reporting classes. BiReportUtils stores the caller's
 * context on every report, while ReportScheduler and HiAnalyticsTracker read it once when
 * constructed, so later setContext calls do not reach those copies.
 */
package com.huawei.hwidauth.report;

import android.annotation.SuppressLint;
import android.content.Context;

public final class ContextHolder {
    @SuppressLint({"StaticFieldLeak"})
    private static ContextHolder instance = null;
    private Context context;

    ContextHolder() {
    }

    public static synchronized ContextHolder getInstance() {
        ContextHolder contextHolder;
        synchronized (ContextHolder.class) {
            if (instance == null) {
                instance = new ContextHolder();
            }
            contextHolder = instance;
        }
        return contextHolder;
    }

    public void setContext(Context mContext) {
        this.context = mContext;
    }

    public Context getContext() {
        return this.context;
    }
}
