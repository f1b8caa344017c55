/*
 * Receives package broadcasts and compares the action string; only PACKAGE_REMOVED does anything,
 * saving false under "app_start_video" through AppCache, while the added and replaced branches are
 * empty.
 */
package com.huawei.hc2016.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PackageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getDataString();
        if(intent.getAction().equals("android.intent.action.PACKAGE_ADDED")){//如果是新增。

        } else if (intent.getAction().equals("android.intent.action.PACKAGE_REPLACED")) {

        }else if (intent.getAction().equals("android.intent.action.PACKAGE_REMOVED")) {
           //删除
            AppCache.save("app_start_video", false);
        }
    }
}
