/*
 * Returns a device identifier that persists in AppCache under "devices_id". On the first call it
 * is built from a random UUID joined with the ANDROID_ID setting, passed through
 * AESUtils.generateKeyString, and saved.
 */
package com.huawei.hc2016.utils;

import android.provider.Settings;
import android.text.TextUtils;

import com.huawei.hc2016.app.MyApp;

import java.util.UUID;

/**
 * 得到设备id
 */

public class GetDeviceId {

    /**
     * 获取设备id，首次生成后缓存
     */
    public static String getDeviceId() {
        String deviceId = AppCache.get("devices_id");
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        // The random UUID makes each generated value different, so only the cached copy keeps the
        // id stable; once the cache is cleared, a new id results.
        deviceId = UUID.randomUUID().toString() + Settings.System.getString(MyApp.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceId = AESUtils.generateKeyString(deviceId);
        AppCache.save("devices_id", deviceId);

        return deviceId;
    }

}
