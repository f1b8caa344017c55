package com.huawei.hc2016.bean;

/**
 * What kind of visitor is signed in, as AppCache.setHccUser stores it: 0 not Huawei, 1 Huawei,
 * -1 unknown; any other value counts as Huawei.
 */
public enum LoginType {
    NOT_HUAWEI, HUAWEI, UNKNOWN;

    public static LoginType getEnum(int value) {
        if (value == 0) {
            return NOT_HUAWEI;
        } else if (value == -1) {
            return UNKNOWN;
        }
        return HUAWEI;
    }
}
