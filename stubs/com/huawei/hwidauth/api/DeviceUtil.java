// Stand-in for the vendor account SDK's com.huawei.hwidauth.api.DeviceUtil: the device description a sign-in
// request carries, as JSON.
package com.huawei.hwidauth.api;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceUtil {
    public static String getDeviceInfo(String deviceType, String uuid, String terminalType, String deviceId) {
        try {
            return new JSONObject().put("deviceType", deviceType).put("uuid", uuid)
                    .put("terminalType", terminalType).put("deviceId", deviceId).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
