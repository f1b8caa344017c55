package com.huawei.hc2016.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hc2016.app.MyApp;
import com.huawei.hc2016.bean.HomePopViewShow;
import com.huawei.hc2016.bean.HomePopViewShowDao;
import com.huawei.hc2016.bean.message.MessageBean;
import com.huawei.hc2016.bean.message.MessageBeanDao;
import com.huawei.hc2016.db.DBManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class AppUtils {
    /**
     * 昵称是"_Aa"这种，避免昵称出现“abcdefghigklmnopqrstuvwxyz.0123456789_”之外的符号
     */
    public static String convert(String name) {
        char[] letterTable = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'g', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r',
                's', 't', 'u', 'v', 'w', 'x', 'y', 'z', '.', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '_'};
        Arrays.sort(letterTable);

        int len = 0;
        // Each input char yields at most two output chars, so twice the length always fits. Unused
        // slots stay '\0', and trim() removes them.
        char[] chars = new char[name.length() * 2];
        for (int i = 0; i < name.length(); i++) {
            // binarySearch needs the table sorted, which is why the sort above runs first. A
            // non-negative result means the char is allowed.
            if (Arrays.binarySearch(letterTable, name.charAt(i)) > -1) {
                chars[len] = name.charAt(i);
            } else {
                // A disallowed char becomes '_' followed by the char shifted up by 32. For example
                // "Ab": 'A' (65) becomes "_a" (97), 'b' is kept, giving "_ab".
                chars[len] = '_';
                len++;
                chars[len] = (char) (name.charAt(i) + 32);
            }
            len++;
        }
        return new String(chars).trim();
    }


    public static boolean isConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            // getActiveNetworkInfo returns null when there is no active network. That case is
            // treated as offline.
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }



    /**
     *首页图标上是否需要显示小红点
     * @return
     */
    public static HomePopViewShow getHomePopRed() {
        // Looks up the red-dot record for the current "Seminar_id". Returns null when none exists.
        return DBManager.getDao().getHomePopViewShowDao().queryBuilder().where(HomePopViewShowDao.Properties.Id.eq(AppCache.get("Seminar_id"))).unique();
    }

    /**
     * 获取环信聊天未读消息数量
     * @return
     */
    public static int getMessageHXCount(){
        int unReadMsgCount = 0;
        // Any SDK failure is swallowed, and the sum counted so far is returned, 0 if it failed at
        // once.
        try {
            Collection<EMConversation> values = EMClient.getInstance().chatManager().getAllConversations().values();
            for (EMConversation conversation : values) {
                unReadMsgCount += conversation.getUnreadMsgCount();
            }
        } catch (Exception e) {
        }
        return unReadMsgCount;
    }


    /*判断华为手机支持不支持*/
    private static boolean isHuaweiSupport = true;

    public static void huaweiShortCut(Context context) {
        try {
            int totalUnReadMsgCount = 0;
            //消息未读数量
            List<MessageBean> notReadList = DBManager.getDao().getMessageBeanDao().queryBuilder().where(MessageBeanDao.Properties.Status.eq("0")).list();
            int huaweiMsgCount = 0;
            if (notReadList != null) {
                huaweiMsgCount += notReadList.size();
            }

            //环信消息未读数量
            int HXMsgCount = getMessageHXCount();
            // The badge shows local unread messages plus chat-SDK unread messages.
            totalUnReadMsgCount = huaweiMsgCount + HXMsgCount;

            //设置华为手机 桌面图标小红点
            if (isHuaweiSupport) {
                Bundle bundle = new Bundle();
                bundle.putString("package", context.getApplicationContext().getPackageName());
                // The badge is tied to this launcher activity class name. It must match the
                // activity that owns the home-screen icon.
                bundle.putString("class", "com.huawei.hc2016.ui.login.SplashActivity");
                bundle.putInt("badgenumber", totalUnReadMsgCount);
                context.getApplicationContext().getContentResolver()
                        .call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                                "change_badge", null, bundle);
            }
        } catch (Exception e) {
            // Any exception, including one from the database query, turns the badge off for the
            // rest of the process. The flag is static and never reset to true.
            isHuaweiSupport = false;
        }
    }

    /**
     * 私有构造函数，防止外部实例化
     */
    private AppUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }


    /***
     * 获取Android手机系统版本号
     */
    public static int getAndroidCode() {
        return android.os.Build.VERSION.SDK_INT;
    }

    /**
     * 获取手机型号
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取手机厂商
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * 获取手机型号和厂商
     */
    public static String getDeviceDate() {
        return getDeviceBrand() + " " + getSystemModel();
    }

    /**
     * 获取应用版本名称
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returns null when the package lookup fails.
        return null;
    }

    /**
     * 获取软件版本号
     */
    public static int getVerCode() {
        int verCode = -1;
        try {
            verCode = MyApp.getInstance().getPackageManager()
                    .getPackageInfo(MyApp.getInstance().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returns -1 when the package lookup fails.
        return verCode;
    }

    /**
     * 检测该activity是否在前台显示
     *
     * @param activity
     * @return
     */
    public static boolean isForeground(Context context, String activity) {
        if (context == null || TextUtils.isEmpty(activity)) {
            return false;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        for (ActivityManager.RunningTaskInfo info : list) {
            // Matching uses contains on the short class name, so "Chat" matches
            // ".ui.seminar.message.ChatActivity". Only the top activity of the top task is
            // checked.
            if (info.topActivity.getShortClassName().contains(activity)) return true;
        }
        return false;
    }


}
