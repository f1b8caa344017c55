/*
 * Pairs a user id with a canChat value. Both are held as plain strings that are never parsed or
 * checked, and the no-argument constructor leaves both null.
 */
package com.huawei.hc2016.bean;

/**
 * 是否可以聊天
 */
public class MessageUseBean {
    private String userId; // 用户id
    private String canChat;// 是否可以聊天

    public MessageUseBean(String userId, String canChat) {
        this.userId = userId;
        this.canChat = canChat;
    }

    public MessageUseBean() {
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCanChat() {
        return this.canChat;
    }

    public void setCanChat(String canChat) {
        this.canChat = canChat;
    }
}
