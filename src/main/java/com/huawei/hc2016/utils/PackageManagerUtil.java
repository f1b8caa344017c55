/*
 * Reports whether particular apps are installed. The have* methods load every installed package
 * name into a shared static list through initPackageManager and test that list for one constant.
 * isAppInstalled asks PackageManager about a single package and treats NameNotFoundException as
 * not installed.
 */
package com.huawei.hc2016.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class PackageManagerUtil {

    private static final String BAIDU_PACKAGE_NAME = "com.baidu.BaiduMap";
    private static final String GAODE_PACKAGE_NAME = "com.autonavi.minimap";
    public static final String DIDI_PACKAGE_NAME = "com.sdu.didi.psnger";
    public static final String EHI_PACKAGE_NAME = "com.ehai";


    /**
     * Shared by all have* methods; initPackageManager appends to it.
     */
    private static List<String> mPackageNames=new ArrayList<String>();

    private static void initPackageManager(Context context){
        PackageManager pm = context.getPackageManager();
        // Flag 0 asks only for basic package fields; on Android 11 and later the result is limited
        // by the app's package visibility.
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        // A null result simply adds nothing, so the checks that follow return false.
        if(packageInfos != null){
            for(int i=0; i<packageInfos.size(); i++){
                mPackageNames.add(packageInfos.get(i).packageName);
            }
        }
    }
    public static boolean haveGaodeMap(Context context){
        initPackageManager(context);

        if(mPackageNames.contains(GAODE_PACKAGE_NAME)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Returns false only when the lookup throws NameNotFoundException; any package name works,
     * including EHI_PACKAGE_NAME and DIDI_PACKAGE_NAME.
     */
    public static boolean isAppInstalled(Context context,String packagename) {
        try {
            context.getPackageManager().getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean haveBaiduMap(Context context){
        initPackageManager(context);
        if(mPackageNames.contains(BAIDU_PACKAGE_NAME)){
            return true;
        }else{
            return false;
        }
    }
    /**
     * Uses the public DIDI_PACKAGE_NAME constant, the same one callers can pass to isAppInstalled.
     */
    public static boolean haveDiDi(Context context){
        initPackageManager(context);
        if(mPackageNames.contains(DIDI_PACKAGE_NAME)){
            return true;
        }else{
            return false;
        }
    }
}
