/*
 * Resumes push delivery and registers the device id as this device's push alias, keeping the
 * application context in a public static field.
 */
package com.huawei.hc2016.utils.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.huawei.hc2016.utils.GetDeviceId;

import java.util.Random;

public class JPushUtil {
    public static Context context;

    public static void openPushAndSetAlias(Context context) {
        JPushUtil.context = context.getApplicationContext();
        // 恢复推送服务
        JPushInterface.resumePush(JPushUtil.context);
        Random rand = new Random();
        // nextInt(1000) gives 0 to 999, which is passed as the sequence number of the setAlias
        // request.
        int sequence = rand.nextInt(1000); // 获取一个随机数

        // 设置极光推送别名
        JPushInterface.setAlias(JPushUtil.context, sequence, GetDeviceId.getDeviceId());

    }


}
