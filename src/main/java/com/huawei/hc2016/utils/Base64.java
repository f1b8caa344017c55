package com.huawei.hc2016.utils;

/**
 * Base64 text of bytes (standard alphabet, no line breaks), as web pages take the session.
 */
public class Base64 {

    public static String encodeBytes(byte[] bytes) {
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
    }
}
