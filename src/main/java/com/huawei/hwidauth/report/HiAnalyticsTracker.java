/*
 * Sends authentication events to HiAnalytics through one process-wide tracker. report turns each
 * event into ReportParams. Until the SDK is set up, events are queued and init starts a background
 * thread whose initialize resolves the collection URL via GRS, builds the HiAnalytics instance,
 * marks the tracker initialized and flushes the queue. After that, events go to a single-thread
 * executor and are sent in submission order. The initialized flag and the lock on the pending list
 * ensure that no event is added to the list after the flush has run.
 */
package com.huawei.hwidauth.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.hianalytics.process.HiAnalyticsConfig;
import com.huawei.hianalytics.process.HiAnalyticsInstance;
import com.huawei.hianalytics.process.HiAnalyticsManager;
import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hwidauth.report.grs.UrlResolver;
import com.huawei.hwidauth.utils.Logger2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HiAnalyticsTracker {
    @SuppressLint({"StaticFieldLeak"})
    private static final HiAnalyticsTracker INSTANCE = new HiAnalyticsTracker();
    /**
     * Read from ContextHolder when INSTANCE is created. reportInternal drops every event while
     * this is null, and init replaces it with any non-null context it is given.
     */
    private Context context = ContextHolder.getInstance().getContext();
    private final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Becomes true only after the HiAnalytics instance exists; it is checked both outside and
     * inside the pending-list lock.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);
    private HiAnalyticsInstance mInstance;
    private ArrayList<ReportParams> mUnReportHandlerList = new ArrayList<>();
    private String vers;

    private HiAnalyticsTracker() {
    }

    public static HiAnalyticsTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Each call while uninitialized starts a new thread, but initialize is synchronized and
     * rechecks the flag, so only one thread does the setup. A null context makes the call do
     * nothing.
     */
    public void init(final Context appContext, final String[] pkgNameMd5, final String abTestTag, final String country) {
        if (appContext != null) {
            this.context = appContext;
            if (!this.initialized.get()) {
                Logger2.i("Tracker", "start Initialize HiAnalytics SDK.", true);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        HiAnalyticsTracker.this.initialize(appContext, pkgNameMd5, abTestTag, country);
                    }
                }).start();
            }
        }
    }

    /**
     * pkgNameMd5 needs at least two entries: element 0 becomes vers, which later ReportParams use
     * as versionname, and element 1 appears in the banner. Reports built before this runs carry a
     * null vers.
     */
    private void printHeader(String[] pkgNameMd5) {
        this.vers = pkgNameMd5[0];
        StringBuilder header = new StringBuilder();
        header.append("====== HwID-");
        header.append(this.vers);
        header.append(" (");
        header.append(pkgNameMd5[1]);
        header.append(") ============================");
        String subLine = header.toString();
        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append("\n============================================================");
        messageBuilder.append("\n");
        messageBuilder.append(subLine);
        messageBuilder.append("\n============================================================");
        Logger2.i("Tracker", messageBuilder.toString(), true);
    }

    private synchronized void initialize(Context mContext, String[] pkgNameMd5, String abTestTag, String country) {
        if (!this.initialized.get()) {
            printHeader(pkgNameMd5);
            String finalCountry = GrsApp.getInstance().getIssueCountryCode(mContext);
            String url = UrlResolver.INSTANCE.getGrsUrl(mContext, finalCountry, "com.huawei.cloud.hianalytics", "ROOT", abTestTag, country);
            // An empty URL leaves the flag false and the queue intact, so the next report queues
            // again and calls init, retrying the lookup.
            if (TextUtils.isEmpty(url)) {
                Logger2.i("Tracker", "Initialize HiAnalytics SDK.", true);
            } else {
                initHiAnalytics(mContext, url);
                // The flag is set before the flush takes the list lock. A report that checks the
                // flag under the lock afterwards sends directly, and any report that entered the
                // list earlier is sent by this flush.
                this.initialized.set(true);
                flushPendingReports();
            }
        }
    }

    private void flushPendingReports() {
        Logger2.i("Tracker", "handleUnReportList start.", true);
        synchronized (this.mUnReportHandlerList) {
            if (!this.mUnReportHandlerList.isEmpty()) {
                Iterator<ReportParams> it = this.mUnReportHandlerList.iterator();
                while (it.hasNext()) {
                    ReportParams data = it.next();
                    if (data != null) {
                        LinkedHashMap<String, String> params = data.getParams();
                        // Flushed events are sent on the initialization thread, not on the
                        // executor, with the eventId stored by setTransId as the event name.
                        sendEvent(data.getTransId(), params);
                    }
                }
                this.mUnReportHandlerList.clear();
            }
        }
    }

    private void initHiAnalytics(Context mContext, String url) {
        Logger2.i("Tracker", "initHiAnalytic start.", true);
        // The operational and maintenance configs are identical: the same URL, with UDID, SN and
        // IMEI collection all disabled.
        HiAnalyticsConfig operConf = new HiAnalyticsConfig.Builder().setCollectURL(url).setEnableUDID(false).setEnableSN(false).setEnableImei(false).build();
        this.mInstance = new HiAnalyticsInstance.Builder(mContext).setOperConf(operConf).setMaintConf(new HiAnalyticsConfig.Builder().setCollectURL(url).setEnableUDID(false).setEnableSN(false).setEnableImei(false).build()).create("hms_hwid");
    }

    public void report(Context context2, final int eventId, int resultCode, String errorReason, String transId, String apiVersion, String pkgName, String appId, String[] sign, String emuiVersion, String deviceId) {
        HiAnalyticsManager.setAppid(appId);
        // The event name is eventId as a string. appId is set globally on HiAnalyticsManager and
        // also fills the packagename and app_id entries, while the current vers fills versionname.
        reportInternal(context2, eventId, new ReportParams(context2, appId, this.vers).setTransId(String.valueOf(eventId)).addAppId(appId).addErrorCode(resultCode).addErrorReason(errorReason).addTransId(transId).addApiName(apiVersion).addKeyProcess(pkgName), sign, emuiVersion, deviceId);
    }

    /**
     * Returns false once initialized, so the caller sends the event directly. Checking the flag
     * under the lock keeps an event out of a list that has already been flushed.
     */
    private boolean addPendingReport(ReportParams params) {
        synchronized (this.mUnReportHandlerList) {
            if (this.initialized.get()) {
                return false;
            }
            this.mUnReportHandlerList.add(params);
            return true;
        }
    }

    public void sendMainTenReport2() {
        if (this.mInstance != null) {
            Logger2.i("Tracker", "sendMainTenReport():", true);
            // Does nothing before initialization; ReportScheduler calls this at most once per
            // 24-hour window.
            this.mInstance.onReport(1);
        }
    }

    // Queues the event until the SDK is initialized, otherwise sends it on the executor.
    private void reportInternal(Context context2, final int eventId, final ReportParams params, String[] pkgNameMd5, String abTestTag, String country) {
        if (this.context == null) {
            Logger2.i("Tracker", "report 1 failed context is null.", true);
        } else if (!this.initialized.get() && addPendingReport(params)) {
            init(context2, pkgNameMd5, abTestTag, country);
        } else {
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    HiAnalyticsTracker.this.sendEvent(String.valueOf(eventId), params.getParams());
                }
            });
        }
    }

    private void sendEvent(String eventName, LinkedHashMap<String, String> hashMap) {
        if (this.mInstance != null) {
            this.mInstance.onEvent(1, eventName, hashMap);
        }
    }
}
