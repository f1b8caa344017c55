// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMMessage: a one-to-one text message with
// extension attributes, kept in memory by the stand-in EMClient.
package com.hyphenate.chat;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMMessage {
    public enum Direct { SEND, RECEIVE }

    private final Direct direct;
    private final String text;
    private String from;
    private String to;
    private long msgTime = System.currentTimeMillis();
    private boolean unread;
    private final Map<String, Object> ext = new LinkedHashMap<>();

    private EMMessage(Direct direct, String text) {
        this.direct = direct;
        this.text = text;
    }

    /** A text message from the logged-in user to another user; send it with chatManager().sendMessage. */
    public static EMMessage createTxtSendMessage(String content, String toChatUsername) {
        EMMessage message = new EMMessage(Direct.SEND, content);
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = toChatUsername;
        return message;
    }

    /**
     * A text message another user sent to the logged-in user. The stand-in has no server, so incoming
     * traffic is handed in through chatManager().receiveMessages.
     */
    public static EMMessage createTxtReceiveMessage(String content, String fromChatUsername) {
        EMMessage message = new EMMessage(Direct.RECEIVE, content);
        message.from = fromChatUsername;
        message.unread = true;
        return message;
    }

    public Direct direct() {
        return direct;
    }

    public String getText() {
        return text;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    void setTo(String to) {
        this.to = to;
    }

    /** A one-to-one conversation is named after the other user. */
    public String conversationId() {
        return direct == Direct.SEND ? to : from;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public Map<String, Object> ext() {
        return ext;
    }

    public void setAttribute(String key, String value) {
        ext.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = ext.get(key);
        return value == null ? defaultValue : value.toString();
    }
}
