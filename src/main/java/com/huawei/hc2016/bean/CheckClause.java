package com.huawei.hc2016.bean;

/**
 * Whether the visitor has agreed to the privacy clause (isAgree 1).
 */
public class CheckClause {

    private int isAgree;

    public int getIsAgree() {
        return isAgree;
    }
}
