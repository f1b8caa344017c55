/*
 * Wraps a list of EMMessage objects given at construction; the getter returns that same list
 * reference, so changes made through it show here.
 */
package com.huawei.hc2016.bean.message;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public class MessageReceivedEvent {
    private List<EMMessage> messageList;

    public MessageReceivedEvent(List<EMMessage> messageList) {
        this.messageList = messageList;
    }

    public List<EMMessage> getMessageList() {
        return messageList;
    }
}
