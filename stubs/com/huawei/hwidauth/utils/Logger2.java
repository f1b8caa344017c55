// Stand-in for the vendor account SDK's com.huawei.hwidauth.utils.Logger2: writes to the Android log.
package com.huawei.hwidauth.utils;

import android.util.Log;

public class Logger2 {
    /** isSensitive is the SDK's flag for lines that may hold private data; the stand-in logs both kinds. */
    public static void e(String tag, String message, boolean isSensitive) {
        Log.e(tag, message);
    }

    public static void i(String tag, String message, boolean isSensitive) {
        Log.i(tag, message);
    }
}
