package com.huawei.hc2016.bean.message;

/**
 * Posted when the chat service disconnects, with its error code.
 */
public class ConnectErrorEvent {

    public final int error;

    public ConnectErrorEvent(int error) {
        this.error = error;
    }
}
