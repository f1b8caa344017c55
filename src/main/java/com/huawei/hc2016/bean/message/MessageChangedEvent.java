/*
 * Holds one EMMessage together with an untyped companion object, both set only through the
 * constructor.
 */
package com.huawei.hc2016.bean.message;

import com.hyphenate.chat.EMMessage;

public class MessageChangedEvent {
    private EMMessage message;
    private Object object;

    public MessageChangedEvent(EMMessage message, Object object) {
        this.message = message;
        this.object = object;
    }
}
