/*
 * Wraps a list of EMMessage objects, keeping the same list reference passed to the constructor.
 */
package com.huawei.hc2016.bean.message;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public class MessageReadEvent {
    private List<EMMessage> messageList;

    public MessageReadEvent(List<EMMessage> messageList) {
        this.messageList = messageList;
    }
}
