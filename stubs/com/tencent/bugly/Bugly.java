// Stand-in for Tencent Bugly's com.tencent.bugly.Bugly. Crash reports go to Bugly's cloud, which cannot be reached
// here (and the served SDK ships ARM-only native code), so crashes are left to the platform's own handling.
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {
    public static void init(Context context, String appId, boolean isDebug) {
        if (isDebug) {
            Log.d("Bugly", "crash reporting is not available here");
        }
    }
}
