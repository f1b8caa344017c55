// Stand-in for the vendor account kit's com.huawei.hms.support.picker.request.AccountPickerParamsHelper: builds the
// parameters of a sign-in from a starting set.
package com.huawei.hms.support.picker.request;

import java.util.LinkedHashMap;
import java.util.Map;

public class AccountPickerParamsHelper {
    private final Map<String, String> values;

    public AccountPickerParamsHelper(AccountPickerParams params) {
        values = new LinkedHashMap<>(params.values());
    }

    public AccountPickerParamsHelper setRedirecturl(String url) {
        values.put("redirectUrl", url);
        return this;
    }

    public AccountPickerParamsHelper setDeviceInfo(String deviceInfo) {
        values.put("deviceInfo", deviceInfo);
        return this;
    }

    public AccountPickerParamsHelper setAuthorizationCode() {
        values.put("code", "true");
        return this;
    }

    public AccountPickerParamsHelper setUid() {
        values.put("uid", "true");
        return this;
    }

    public AccountPickerParamsHelper setAccessToken() {
        values.put("accessToken", "true");
        return this;
    }

    public AccountPickerParams createParams() {
        return new AccountPickerParams(values);
    }
}
