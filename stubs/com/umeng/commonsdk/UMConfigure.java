// Stand-in for Umeng's com.umeng.commonsdk.UMConfigure. The analytics cloud cannot be reached here; with logging on,
// the stand-in MobclickAgent writes the events it is given to the log instead.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    private static volatile boolean logEnabled;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isDebugLog() {
        return logEnabled;
    }
}
