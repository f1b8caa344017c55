// Stand-in for the vendor account SDK's com.huawei.hwidauth.utils.DeviceInfo: the app's version, the device id and
// the app's signing certificates, from the platform.
package com.huawei.hwidauth.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceInfo {
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The SHA-256 of each signing certificate, in hex; empty when unknown. */
    public static String[] getPackageSigns(Context context) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            String[] signs = new String[signatures == null ? 0 : signatures.length];
            for (int i = 0; i < signs.length; i++) {
                StringBuilder hex = new StringBuilder();
                for (byte b : MessageDigest.getInstance("SHA-256").digest(signatures[i].toByteArray())) {
                    hex.append(String.format("%02X", b));
                }
                signs[i] = hex.toString();
            }
            return signs;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return new String[0];
        }
    }
}
