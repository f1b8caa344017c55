// Stand-in for the vendor's com.huawei.hianalytics.process.HiAnalyticsManager: the app id events are reported for.
package com.huawei.hianalytics.process;

public class HiAnalyticsManager {
    static volatile String appId;

    public static void setAppid(String id) {
        appId = id;
    }
}
