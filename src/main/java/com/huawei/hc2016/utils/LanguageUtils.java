/*
 * Switches and reads the app's UI language between Simplified Chinese and English. set(Activity,
 * boolean) writes the chosen locale into both the application's and the activity's Resources and
 * records "en" or "ch" under the "language" key through AppCache. getLanguage reads a "language"
 * entry from the Macro.APP_CACHE preferences file, falls back to the device locale when that entry
 * is empty or unknown, and stores the matching code. isEnglish asks AppCache first and calls
 * getLanguage only when that value is empty.
 */
package com.huawei.hc2016.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.huawei.hc2016.R;
import com.huawei.hc2016.app.MyApp;

import java.util.Locale;

public class LanguageUtils {

    /**
     * Edits the Configuration object taken from the application's Resources, then pushes it to the
     * app Resources and the activity Resources, so lookups through either context resolve strings
     * in the new locale; views already inflated are not redrawn by this method.
     */
    public static void set(Activity mActivity, boolean isEnglish, boolean showToast) {
        Configuration config = MyApp.getInstance().getResources().getConfiguration();
        DisplayMetrics dm = MyApp.getInstance().getResources().getDisplayMetrics();
        Locale locale = Locale.SIMPLIFIED_CHINESE;
        if (isEnglish) {
            locale = Locale.ENGLISH;
        }
        // Configuration.setLocale exists from API 17; older versions take the public locale field
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else{
            config.locale = locale;
        }
        MyApp.getInstance().getResources().updateConfiguration(config, dm);
        mActivity.getResources().updateConfiguration(config, dm);
        // The stored codes are "en" and "ch", not ISO "zh", and getLanguage matches exactly these
        // two strings.
        AppCache.save("language", isEnglish ? "en" : "ch");
        if (showToast)
            MyToast.showShort(R.string.setting_language_switch_success);
    }
    /**
     * Applies any locale to the activity's Resources only and stores nothing, so getLanguage and
     * isEnglish do not see this change.
     */
    public static void set(Activity mActivity, Locale locale) {

        Configuration config = mActivity.getResources().getConfiguration();
        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else{
            config.locale = locale;
        }
        mActivity.getResources().updateConfiguration(config, dm);
        mActivity.getResources().updateConfiguration(config, dm);
    }


    /**
     * Example: with nothing stored on a zh_TW device, "zh" matches Locale.CHINESE, so "ch" is
     * stored and zh_TW is returned; a later call then returns SIMPLIFIED_CHINESE instead.
     */
    public static java.util.Locale getLanguage(Context context){

        final SharedPreferences sharedPreferences = context.getSharedPreferences(Macro.APP_CACHE, Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("language", "");
        Locale systemLocal;
        if (TextUtils.isEmpty(language)) {
            // From API 24 the configuration holds a locale list, and its first entry is the
            // primary one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                systemLocal = context.getResources().getConfiguration().getLocales().get(0);
            } else{
                systemLocal = context.getResources().getConfiguration().locale;
            }
            language = systemLocal.getLanguage().equalsIgnoreCase(Locale.CHINESE.getLanguage()) ? "ch" : "en";
            // commit() writes synchronously, so the code is on disk before this method returns.
            sharedPreferences.edit().putString("language", language).commit();
            return systemLocal;
        }else {
            if (language.equals("ch")) {
                return Locale.SIMPLIFIED_CHINESE;
            }else if (language.equals("en")) {
                return Locale.ENGLISH;
            }else {
                // Any stored value other than "ch" or "en" is handled like an empty one: the
                // device locale is used and the stored code is replaced.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    systemLocal = context.getResources().getConfiguration().getLocales().get(0);
                } else{
                    systemLocal = context.getResources().getConfiguration().locale;
                }
                language = systemLocal.getLanguage().equalsIgnoreCase(Locale.CHINESE.getLanguage()) ? "ch" : "en";
                sharedPreferences.edit().putString("language", language).commit();
                return systemLocal;
            }
        }
    }

    /**
     * Returns true only when the resolved code is exactly "en"; any non-Chinese device language
     * resolves to "en".
     */
    public static boolean isEnglish() {
        String language = AppCache.get("language");
        if (language.isEmpty()) {
            if (getLanguage(MyApp.getInstance()).getLanguage().equalsIgnoreCase(Locale.CHINESE.getLanguage())) {
                language = "ch";
            } else {
                language = "en";
            }
        }
        return "en".equals(language);
    }
}
