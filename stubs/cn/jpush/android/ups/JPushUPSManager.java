// Stand-in for JPush's cn.jpush.android.ups.JPushUPSManager. No push cloud can be reached here, so registration
// answers at once with no token and a failure code.
package cn.jpush.android.ups;

import android.content.Context;

public class JPushUPSManager {
    public static void registerToken(Context context, String appKey, String appSecret, String appId, UPSRegisterCallBack callback) {
        if (callback != null) {
            callback.onResult(new TokenResult(null, -1));
        }
    }
}
