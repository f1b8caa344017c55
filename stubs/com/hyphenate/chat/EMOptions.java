// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMOptions. The stand-in client has no server,
// attachments or auto login, so it keeps these settings without acting on them.
package com.hyphenate.chat;

public class EMOptions {
    private boolean acceptInvitationAlways = true;
    private String appKey;
    private boolean usingHttpsOnly;
    private boolean autoTransferMessageAttachments = true;
    private boolean autoDownloadThumbnail = true;
    private boolean autoLogin = true;

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setUsingHttpsOnly(boolean value) {
        usingHttpsOnly = value;
    }

    public void setAutoTransferMessageAttachments(boolean value) {
        autoTransferMessageAttachments = value;
    }

    public void setAutoDownloadThumbnail(boolean value) {
        autoDownloadThumbnail = value;
    }

    public void setAutoLogin(boolean value) {
        autoLogin = value;
    }
}
