/*
 * Sends an analytics event through MobclickAgent, with or without attributes.
 */
package com.huawei.hc2016.mob;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class MobEventHelper {

    public static void onEvent(Context context, String event, Map<String, String> map) {
        // A null map selects the overload that sends the event name alone.
        if (map == null) {
            MobclickAgent.onEvent(context, event);
            return;
        }

        MobclickAgent.onEvent(context, event, map);
    }

}
