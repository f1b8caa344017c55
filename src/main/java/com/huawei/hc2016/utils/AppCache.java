/*
 * Wraps one private SharedPreferences file named "app_cache" in static save, read and remove
 * helpers, and opens it from the application context on first use. Each write is committed
 * synchronously. Booth category and menu lists are stored as Gson JSON strings under fixed keys
 * and parsed back on read; the list readers return null when the stored string is missing or
 * empty. The flag setters map string codes to stored ints, and isHccUser turns the "isHccUser" int
 * back into a LoginType.
 */
package com.huawei.hc2016.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.hc2016.app.MyApp;
import com.huawei.hc2016.bean.LoginType;
import com.huawei.hc2016.bean.MenuModel;
import com.huawei.hc2016.bean.StartSeminar;
import com.huawei.hc2016.bean.category.CategoryModel;

import java.util.List;

/**
 * 配置文件 管理类
 */
public class AppCache {
    /**
     * Filled on first access by getSharedPreferences; every helper reads it through that method,
     * never directly.
     */
    private static SharedPreferences sharedPreferences;

    private static SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            sharedPreferences = MyApp.getInstance().getApplicationContext().getSharedPreferences("app_cache", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    /**
     * 保存String类型的属性
     *
     * @param key   关键字
     * @param value 属性值
     */
    public static void save(String key, String value) {
        // commit() writes synchronously, so the caller blocks until the value is stored.
        getSharedPreferences().edit().putString(key, value).commit();
    }

    /**
     * 保存Long属性
     */
    public static void save(String key, long value) {
        getSharedPreferences().edit().putLong(key, value).commit();
    }

    /**
     * 保存int类型的属性
     *
     * @param key   关键字
     * @param value 属性值
     */
    public static void save(String key, int value) {
        getSharedPreferences().edit().putInt(key, value).commit();
    }

    /**
     * 保存Boolean属性
     */
    public static void save(String key, boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).commit();
    }


    /**
     * 读取Long属性
     */
    public static long getLong(String key) {
        // A missing key reads as -1, so an absent key looks the same as a stored -1.
        return getSharedPreferences().getLong(key, -1);
    }

    /**
     * 读取String属性
     */
    public static String get(String key) {
        // A missing key reads as the empty string; the JSON list readers rely on this to return
        // null.
        return getSharedPreferences().getString(key, "");
    }

    public static String get(String key, String defaultValue) {
        return getSharedPreferences().getString(key, defaultValue);
    }


    /**
     * 移除String属性
     */
    public static void remove(String string) {
        // Same effect as clearAttribute: only the one key is dropped.
        getSharedPreferences().edit().remove(string).commit();
    }

    /**
     * 读取Int属性
     */
    public static int getInt(String key) {
        // A missing key reads as 0; isHccUser therefore gets 0 when no flag was ever saved.
        return getSharedPreferences().getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        return getSharedPreferences().getInt(key, defaultValue);
    }

    /**
     * 读取Boolean属性
     */
    public static boolean getBoolean(String key, boolean i) {
        return getSharedPreferences().getBoolean(key, i);
    }

    /**
     * 移除属性
     */
    public static void clearAttribute(String key) {
        getSharedPreferences().edit().remove(key).commit();
    }

    /**
     * 获取展馆类型列表
     */
    public static List<CategoryModel> getBoothCategoryList() {
        String modelListStr = get("booth_category");

        // A missing or empty string yields null rather than an empty list, so callers must check
        // for null.
        if (!TextUtils.isEmpty(modelListStr)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // CategoryModel objects instead of generic maps.
            java.lang.reflect.Type type = new TypeToken<List<CategoryModel>>() {
            }.getType();
            List<CategoryModel> modelList = gson.fromJson(modelListStr, type);
            return modelList;
        }
        return null;
    }

    /**
     * 设置展馆类型列表
     */
    public static void setBoothCategoryList(List<CategoryModel> modelList) {
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<List<CategoryModel>>() {
        }.getType();
        // A null list serializes to the text "null", and reading that back makes fromJson return
        // null.
        String listStr = gson.toJson(modelList, type);
        save("booth_category", listStr);
    }

    /**
     * 是否是华为用户
     *
     * @param flag
     */
    public static void setHccUser(String flag) {
        // Defaults to 1, so a null flag or any unlisted code such as "2" is stored as 1; "0" and
        // "-1" are stored as themselves.
        int IS_HUAWEI = 1;
        //0 非华为  1 华为  -1 未知，其他值按华为处理
        if ("0".equals(flag))
            IS_HUAWEI = 0;
        else if ("1".equals(flag))
            IS_HUAWEI = 1;
        else if ("-1".equals(flag))
            IS_HUAWEI = -1;
        save("isHccUser", IS_HUAWEI);
    }
    /**
     * 是否是19年华为用户
     *
     * @param flag
     */
    public static void setHas2019HccUser(String flag) {
        int IS_HUAWEI = 1;
        //0 非华为  1 华为  -1 未知，其他值按华为处理
        if ("0".equals(flag))
            IS_HUAWEI = 0;
        else if ("1".equals(flag))
            IS_HUAWEI = 1;
        else if ("-1".equals(flag))
            IS_HUAWEI = -1;
        // Same mapping, stored under a separate key; isHccUser reads only "isHccUser", not this
        // one.
        save("has2019_isHccUser", IS_HUAWEI);
    }

    public static LoginType isHccUser() {
        // Reads the stored int, which is 0 when never set, and passes it to LoginType.getEnum.
        return LoginType.getEnum(getInt("isHccUser"));
    }

    /**
     * 获取站点服务列表
     */
    public static List<StartSeminar> getStartSeminarList() {
        String modelListStr = get("StartSeminars");

        Gson gson = new Gson();
        java.lang.reflect.Type type;
        List<StartSeminar> modelList;

        // Same rule as getBoothCategoryList: an empty or missing string returns null.
        if (!TextUtils.isEmpty(modelListStr)) {
            gson = new Gson();
            type = new TypeToken<List<StartSeminar>>() {
            }.getType();
            modelList = gson.fromJson(modelListStr, type);
            return modelList;
        }
        return null;
    }

    /**
     * 获取菜单列表
     */
    public static List<MenuModel> getMenuList() {
        String modelListStr = get("MenuList");

        Gson gson = new Gson();
        java.lang.reflect.Type type;
        List<MenuModel> modelList;

        if (!TextUtils.isEmpty(modelListStr)) {
            gson = new Gson();
            type = new TypeToken<List<MenuModel>>() {
            }.getType();
            modelList = gson.fromJson(modelListStr, type);
            return modelList;
        }
        return null;
    }

    /**
     * 设置菜单列表
     */
    public static void setMenuList(List<MenuModel> modelList) {
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<List<MenuModel>>() {
        }.getType();
        String listStr = gson.toJson(modelList, type);
        save("MenuList", listStr);
    }

    public static void clearAllData() {
        // Removes every key in "app_cache", including the lists, the flags and session keys, not
        // only the ones these helpers wrote.
        getSharedPreferences().edit().clear().commit();
    }

}
