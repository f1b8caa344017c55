// Stand-in for the vendor account kit's com.huawei.hms.support.picker.request.AccountPickerParams: what a sign-in
// asks for.
package com.huawei.hms.support.picker.request;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AccountPickerParams {
    public static final AccountPickerParams DEFAULT_AUTH_REQUEST_PARAM = new AccountPickerParams(new LinkedHashMap<>());

    private final Map<String, String> values;

    AccountPickerParams(Map<String, String> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public Map<String, String> values() {
        return values;
    }
}
