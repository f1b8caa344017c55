package com.huawei.hc2016.bean.event;

/**
 * Posted when a push message arrives, so the message lists reload. goTo tells whether the
 * visitor opened it.
 */
public class MessagePushModel {

    private boolean goTo;

    public void setGoto(boolean goTo) {
        this.goTo = goTo;
    }
}
