// Stand-in for Umeng's com.umeng.analytics.MobclickAgent. Nothing is sent to the analytics cloud; with
// UMConfigure.setLogEnabled(true) each page and event is written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    public enum EScenarioType { E_UM_NORMAL }

    private static void log(String what) {
        if (UMConfigure.isDebugLog()) {
            Log.d("MobclickAgent", what);
        }
    }

    /**
     * Only logged: in AUTO mode the Umeng SDK records activity pages by itself, but this stub
     * records nothing in either mode.
     */
    public static void setPageCollectionMode(PageMode mode) {
        log("page mode " + mode);
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        log("scenario " + type);
    }

    public static void onPageStart(String page) {
        log("page start " + page);
    }

    public static void onPageEnd(String page) {
        log("page end " + page);
    }

    public static void onResume(Context context) {
        log("resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        log("pause " + context.getClass().getSimpleName());
    }

    public static void onEvent(Context context, String eventId) {
        log("event " + eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        log("event " + eventId + " " + attributes);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
        log("event " + eventId + " " + attributes);
    }
}
