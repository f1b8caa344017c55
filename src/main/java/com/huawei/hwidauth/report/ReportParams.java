/*
 * Collects the key-value pairs sent with one analytics event, plus a separate transId used as the
 * event name. The adders return this for chaining. The LinkedHashMap keeps insertion order, so the
 * sent map follows the order in which the adders were called.
 */
package com.huawei.hwidauth.report;

import android.content.Context;
import android.text.TextUtils;

import java.util.LinkedHashMap;

public class ReportParams {
    private String transId;
    private LinkedHashMap<String, String> params = new LinkedHashMap<>();

    /**
     * The second and third arguments are stored under packagename and versionname even when they
     * are null.
     */
    public ReportParams(Context context, String pkgName, String apiVersion) {
        this.params.put("packagename", pkgName);
        this.params.put("versionname", apiVersion);
    }

    public String getTransId() {
        return this.transId;
    }

    /**
     * Sets only the field read by getTransId; addTransId writes the map entry instead.
     */
    public ReportParams setTransId(String transId2) {
        this.transId = transId2;
        return this;
    }

    public ReportParams addErrorCode(int errorCode) {
        this.params.put("error_code", String.valueOf(errorCode));
        return this;
    }

    public ReportParams addErrorReason(String errorReason) {
        this.params.put("error_reason", errorReason);
        return this;
    }

    /**
     * Skips both null and empty values, unlike the other optional adders, which skip only null.
     */
    public ReportParams addAppId(String appId) {
        if (!TextUtils.isEmpty(appId)) {
            this.params.put("app_id", appId);
        }
        return this;
    }

    public ReportParams addTransId(String transId2) {
        if (transId2 != null) {
            this.params.put("transId", transId2);
        }
        return this;
    }

    public ReportParams addApiName(String apiName) {
        if (apiName != null) {
            this.params.put("apiName", apiName);
        }
        return this;
    }

    public ReportParams addKeyProcess(String keyProcess) {
        if (keyProcess != null) {
            this.params.put("key_process", keyProcess);
        }
        return this;
    }

    /**
     * Returns the live map, so later adds show up in a map that has already been handed out.
     */
    public LinkedHashMap<String, String> getParams() {
        return this.params;
    }
}
