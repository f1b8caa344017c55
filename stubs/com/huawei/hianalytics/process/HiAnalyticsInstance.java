// Stand-in for the vendor's com.huawei.hianalytics.process.HiAnalyticsInstance. The analytics cloud cannot be
// reached here, so events are written to the log with the URL they were meant for.
package com.huawei.hianalytics.process;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;

public class HiAnalyticsInstance {
    private final String tag;
    private final HiAnalyticsConfig operConf;

    private HiAnalyticsInstance(String tag, HiAnalyticsConfig operConf) {
        this.tag = tag;
        this.operConf = operConf;
    }

    /** Sends the queued events of a type; nothing is queued here. */
    public void onReport(int type) {
    }

    public void onEvent(int type, String eventId, LinkedHashMap<String, String> params) {
        Log.i("HiAnalytics", tag + " app " + HiAnalyticsManager.appId + " event " + eventId + " " + params
                + " not sent to " + (operConf == null ? null : operConf.collectUrl));
    }

    public static class Builder {
        private HiAnalyticsConfig operConf;

        public Builder(Context context) {
        }

        public Builder setOperConf(HiAnalyticsConfig config) {
            operConf = config;
            return this;
        }

        /** The maintenance events go to the same place as the operational ones here. */
        public Builder setMaintConf(HiAnalyticsConfig config) {
            return this;
        }

        public HiAnalyticsInstance create(String tag) {
            return new HiAnalyticsInstance(tag, operConf);
        }
    }
}
