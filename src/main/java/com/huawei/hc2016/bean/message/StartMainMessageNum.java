/*
 * Holds three independent int counts for messages, system notifications and a total; setting
 * message or systemNotification does not change total.
 */
package com.huawei.hc2016.bean.message;

import io.reactivex.annotations.Nullable;

public class StartMainMessageNum {

    private int message;
    /**
     * As a primitive int, this field starts at 0 and can never hold null.
     */
    @Nullable
    private int systemNotification;
    private int total;

    public int getMessage() {
        return message;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public int getSystemNotification() {
        return systemNotification;
    }

    public void setSystemNotification(int systemNotification) {
        this.systemNotification = systemNotification;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
