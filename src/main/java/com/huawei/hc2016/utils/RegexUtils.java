package com.huawei.hc2016.utils;

import java.util.regex.Pattern;

/**
 * Tells web addresses apart from other scanned text.
 */
public class RegexUtils {

    private static final Pattern HTTP = Pattern.compile(
            "^(https?://)?([\\w-]+\\.)+[\\w-]+(:\\d+)?([/?#]\\S*)?$", Pattern.CASE_INSENSITIVE);

    /**
     * True for a web address, with or without http:// or https:// in front.
     */
    public static boolean isHttp(String text) {
        return text != null && HTTP.matcher(text.trim()).matches();
    }
}
