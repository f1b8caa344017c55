/*
 * Plain holder for two flags, canChat and isHidden, kept as Strings rather than booleans, so any
 * test of them works on text.
 */
package com.huawei.hc2016.bean.message;

public class MessageIsHiddenBean {
    private String canChat;
    private String isHidden;

    public String getCanChat() {
        return canChat;
    }

    public void setCanChat(String canChat) {
        this.canChat = canChat;
    }

    public String getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(String isHidden) {
        this.isHidden = isHidden;
    }
}
