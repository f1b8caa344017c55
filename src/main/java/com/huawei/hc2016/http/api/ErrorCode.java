package com.huawei.hc2016.http.api;

/**
 * 错误 code
 */

public class ErrorCode {
    /**
     * 服务器错误
     */
    public static final int SERVICE_ERROR=500;
    /**
     * token失效
     */
    public static final int TOKEN_INVALID=401;
    /**
     * 提示错误
     */
    public static final int ERROR_MESSAGE =400;
    /**
     * 未知其他错误
     */
    public static final int OTHER_ERROR=1000;
}
