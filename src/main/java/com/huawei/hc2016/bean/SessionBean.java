/*
 * Holds what the server returns for a signed-in visitor: the session tokens, contact and login
 * ids, profile text, chat account fields, interests in two languages and QR data. It has getters
 * only, so its values come from outside its own methods.
 */
package com.huawei.hc2016.bean;

import java.util.List;

/**
 * The signed-in visitor's session and profile, the content of a login reply.
 */
public class SessionBean {

    private String activeSession;
    private String avatar;
    private String canChat;
    /**
     * Unlike canChat, which is text, this flag is an int and stays 0 when never assigned.
     */
    private int canReserve;
    private String contactId;
    private String easeMobPassword;
    private String easeMobUserName;
    private String email;
    private String enterprise;
    /**
     * Null, not an empty list, when never assigned, so a caller iterating it must check first.
     */
    private List<String> interest;
    private List<String> interestEn;
    /**
     * isHidden and isLeader are ints too and likewise default to 0.
     */
    private int isHidden;
    private int isLeader;
    private String loginId;
    private String name;
    private String partnerName;
    private String qrCode;
    private String qrCodeUrl;
    private String session;

    public String getActiveSession() {
        return activeSession;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCanChat() {
        return canChat;
    }

    public int getCanReserve() {
        return canReserve;
    }

    public String getContactId() {
        return contactId;
    }

    public String getEaseMobPassword() {
        return easeMobPassword;
    }

    public String getEaseMobUserName() {
        return easeMobUserName;
    }

    public String getEmail() {
        return email;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public List<String> getInterest() {
        return interest;
    }

    public List<String> getInterestEn() {
        return interestEn;
    }

    public int getIsHidden() {
        return isHidden;
    }

    public int getIsLeader() {
        return isLeader;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getName() {
        return name;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getSession() {
        return session;
    }
}
