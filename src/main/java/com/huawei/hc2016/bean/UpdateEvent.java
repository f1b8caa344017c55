package com.huawei.hc2016.bean;

/**
 * Posted when the update dialog closes: type 0 the visitor declined a required update, 1 go on.
 */
public class UpdateEvent {

    private int type;

    public UpdateEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
