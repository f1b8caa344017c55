// Stand-in for the vendor account kit's com.huawei.hms.support.picker.result.AuthAccountPicker: a signed-in account.
// The stand-in sign-in never signs anyone in, so none is ever made.
package com.huawei.hms.support.picker.result;

public class AuthAccountPicker {
    private String displayName;
    private int accountAttr;
    private String code;
    private String serviceCountryCode;
    private String uid;

    public String getDisplayName() {
        return displayName;
    }

    public int getAccountAttr() {
        return accountAttr;
    }

    public String getCode() {
        return code;
    }

    public String getServiceCountryCode() {
        return serviceCountryCode;
    }

    public String getUid() {
        return uid;
    }
}
