/*
 * Forwards each event to HiAnalyticsTracker and, at most once per 24 hours, also triggers a
 * maintenance report. One lazily created instance keeps the time of the last trigger; the first
 * event only starts the clock.
 */
package com.huawei.hwidauth.report;

import android.annotation.SuppressLint;
import android.content.Context;

import com.huawei.hwidauth.utils.Logger2;

public class ReportScheduler {
    private static final String TAG = "b";
    @SuppressLint({"StaticFieldLeak"})
    private static ReportScheduler instance = null;
    private long lastReportTime = 0;
    private Context context = ContextHolder.getInstance().getContext();

    ReportScheduler() {
    }

    public static synchronized ReportScheduler getInstance() {
        ReportScheduler reportScheduler;
        synchronized (ReportScheduler.class) {
            if (instance == null) {
                instance = new ReportScheduler();
            }
            reportScheduler = instance;
        }
        return reportScheduler;
    }

    public void report(Context context2, int eventId, int resultCode, String errorReason, String transId, String apiVersion, String pkgName, String appId, String[] sign, String emuiVersion, String deviceId) {
        if (context2 == null) {
            Logger2.e(TAG, "context is null.", true);
            return;
        }
        // The event is always passed on first; the time check only decides whether
        // sendMainTenReport2 follows.
        HiAnalyticsTracker.getInstance().report(context2, eventId, resultCode, errorReason, transId, apiVersion, pkgName, appId, sign, emuiVersion, deviceId);
        if (shouldReport()) {
            HiAnalyticsTracker.getInstance().sendMainTenReport2();
        }
    }

    // Returns true at most once a day; the first call only records the time.
    private boolean shouldReport() {
        // An elapsed time under 86400000 ms (24 hours) suppresses the trigger, while a negative
        // value, as after the clock moves back, triggers and resets. Example: a first call at T
        // records T, a call at T+3h returns false, and a call at T+25h returns true and records
        // T+25h.
        if (0 != this.lastReportTime) {
            long curReportTime = System.currentTimeMillis() - this.lastReportTime;
            if (curReportTime < 86400000 && curReportTime >= 0) {
                return false;
            }
            this.lastReportTime = System.currentTimeMillis();
            return true;
        }
        this.lastReportTime = System.currentTimeMillis();
        return false;
    }
}
