// Stand-in for Tiny's com.zxy.tiny.common.Logger: its error log.
package com.zxy.tiny.common;

import android.util.Log;

public class Logger {
    public static void e(String message) {
        Log.e("Tiny", String.valueOf(message));
    }
}
