/*
 * Gates and forwards one authentication event to the analytics reporting chain. reportBiEvent
 * first confirms that the HiAnalytics and GRS classes can be loaded, stores the caller's context
 * in ContextHolder and prefixes the error reason. It then hands the event to ReportScheduler
 * together with the app version, package signatures and device id, which are looked up once and
 * cached in static fields. Whether the event is sent, and whether its transId is kept, depends on
 * the ROM type and the hw_app_analytics_state secure setting.
 */
package com.huawei.hwidauth.report;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.huawei.appgallery.base.os.HwBuildEx;
import com.huawei.hwidauth.utils.DeviceInfo;
import com.huawei.hwidauth.utils.Logger2;
import com.huawei.hwidauth.utils.RomUtils;

public class BiReportUtils {
    private static String cachedAppVersion;
    private static String cachedDeviceId;
    private static String[] cachedPackageSigns;

    /**
     * TextUtils.isEmpty treats null and "" alike, so a null or empty lookup result is not cached
     * and DeviceInfo is queried again on the next call.
     */
    private static String getAppVersion(Context context) {
        if (TextUtils.isEmpty(cachedAppVersion)) {
            cachedAppVersion = DeviceInfo.getAppVersion(context);
        }
        return cachedAppVersion;
    }

    private static String getDeviceId(Context context) {
        if (TextUtils.isEmpty(cachedDeviceId)) {
            cachedDeviceId = DeviceInfo.getDeviceId(context);
        }
        return cachedDeviceId;
    }

    /**
     * An empty array counts as not cached, so DeviceInfo.getPackageSigns is asked again until it
     * returns at least one entry.
     */
    private static String[] getPackageSigns(Context context) {
        if (cachedPackageSigns == null || cachedPackageSigns.length < 1) {
            cachedPackageSigns = DeviceInfo.getPackageSigns(context);
        }
        return cachedPackageSigns;
    }

    public static void reportBiEvent(Context context, int eventId, int errorCode, String errorReason, String transId, String apiVersion, String pkgName) {
        try {
            // If either class cannot be loaded, or the check fails in any other way, the method
            // logs and returns, so nothing is reported.
            ClassChecker.checkClass("com.huawei.hianalytics.process.HiAnalyticsConfig");
            ClassChecker.checkClass("com.huawei.hianalytics.process.HiAnalyticsInstance");
        } catch (ClassNotFoundException e2) {
            Logger2.e("ModuleBiReportUtils", "HiAnalytics SDK is not dependent", true);
            return;
        } catch (Exception exception2) {
            Logger2.e("ModuleBiReportUtils", "HiAnalytics SDK Exception", true);
            return;
        }
        try {
            ClassChecker.checkClass("com.huawei.hms.framework.network.grs.GrsApi");
            ClassChecker.checkClass("com.huawei.hms.framework.network.grs.GrsApp");
        } catch (ClassNotFoundException e) {
            Logger2.e("ModuleBiReportUtils", "GRS SDK is not dependent", true);
            return;
        } catch (Exception exception) {
            Logger2.e("ModuleBiReportUtils", "HiAnalytics SDK Exception", true);
            return;
        }
        // Must run before ReportScheduler.getInstance, because ReportScheduler and
        // HiAnalyticsTracker copy the holder's context into their own fields when they are first
        // created.
        ContextHolder.getInstance().setContext(context);
        StringBuilder sb = new StringBuilder();
        sb.append("AndroidLiteSdk msg:");
        sb.append(errorReason);
        String errorReason2 = sb.toString();
        // Reading the setting with default 0 makes an absent setting count as off. On a China ROM
        // the event is always reported, but its transId is replaced by an empty string unless the
        // setting is 1.
        if (RomUtils.isChinaRom()) {
            if (1 != Settings.Secure.getInt(context.getContentResolver(), "hw_app_analytics_state", 0)) {
                transId = "";
            }
            String transId2 = transId;
            // The app version fills the appId slot of report, so downstream it becomes the
            // HiAnalytics app id and the packagename and app_id entries of the event.
            ReportScheduler.getInstance().report(context, eventId, errorCode, errorReason2, transId2, apiVersion, pkgName, getAppVersion(context), getPackageSigns(context), HwBuildEx.EMUI_VERSION, getDeviceId(context));
            StringBuilder sb2 = new StringBuilder();
            String str = transId2;
            int i = eventId;
            sb2.append("ChinaROM report(   eventId:");
            sb2.append(i);
            sb2.append("   error:");
            sb2.append(errorCode);
            sb2.append("   msg:");
            sb2.append(errorReason2);
            sb2.append("   transId:");
            sb2.append(str);
            sb2.append("   apiName:");
            sb2.append(apiVersion);
            sb2.append("   packageName:");
            sb2.append(pkgName);
            sb2.append(getAppVersion(context));
            sb2.append("   emuiVersion:");
            sb2.append(HwBuildEx.EMUI_VERSION);
            sb2.append(")");
            Logger2.i("ModuleBiReportUtils", sb2.toString(), false);
            Logger2.i("ModuleBiReportUtils", "ChinaROM report eventId:" + i, true);
        } else if (1 == Settings.Secure.getInt(context.getContentResolver(), "hw_app_analytics_state", 0)) {
            ReportScheduler.getInstance().report(context, eventId, errorCode, errorReason2, transId, apiVersion, pkgName, getAppVersion(context), getPackageSigns(context), HwBuildEx.EMUI_VERSION, getDeviceId(context));
            StringBuilder sb3 = new StringBuilder();
            String str2 = transId;
            int i2 = eventId;
            sb3.append("report(   eventId:");
            sb3.append(i2);
            sb3.append("   error:");
            sb3.append(errorCode);
            sb3.append("   msg:");
            sb3.append(errorReason2);
            sb3.append("   transId:");
            sb3.append(str2);
            sb3.append("   apiName:");
            sb3.append(apiVersion);
            sb3.append("   packageName:");
            sb3.append(pkgName);
            sb3.append(getAppVersion(context));
            sb3.append("   emuiVersion:");
            sb3.append(HwBuildEx.EMUI_VERSION);
            sb3.append(")");
            Logger2.i("ModuleBiReportUtils", sb3.toString(), false);
            Logger2.i("ModuleBiReportUtils", "report eventId:" + i2, true);
        }
    }
}
