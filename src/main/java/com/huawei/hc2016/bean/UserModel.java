/*
 * Holds one signed-in user's full record for a seminar: session tokens, ids, login name and
 * password, profile, flags, chat account fields and five string lists. Values get in through the
 * all-argument constructor and the setters, and every getter hands back the stored field itself.
 * UserModelDao maps each field to a USER_MODEL column, turning the five lists into single text
 * values on write and back on read.
 */
package com.huawei.hc2016.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user of one seminar (JSON of getUserModel, filled from SessionBean at login).
 * Kept in USER_MODEL by id = seminar id + contact id.
 */
public class UserModel {

    /**
     * Primary key; while it is null the DAO's hasKey is false, and such an object cannot be stored
     * because the ID column is NOT NULL.
     */
    private String id;
    private String session;
    private String activeSession;
    private String contactId;
    private String loginId;
    private String userName;
    private String password;
    private String name;
    private String email;
    private String avatar;
    private String enterprise;
    private String partnerName;
    private String canChat;
    /**
     * isHidden and isLeader are ints because their columns are INTEGER NOT NULL; a new object
     * starts both at 0.
     */
    private int isHidden;
    private int isLeader;
    private String powerCode;
    private String qrCode;
    private String qrCodeUrl;
    private String easeMobUserName;
    private String easeMobPassword;
    /**
     * This list and the three below it are each stored in one TEXT column through a
     * StringConverter, so a null list is kept as NULL and read back as null, not as an empty list.
     */
    private List<String> interest;
    private List<String> interestEn;
    /**
     * Holds plain id strings; the class sets no limit or uniqueness on them, so an id added twice
     * stays twice.
     */
    private List<String> subSeminarIds;
    private List<String> myCollectionAgendaList;
    /** Followed guests; a new login follows none yet (GuestDetialActivity reads the list unchecked). */
    private List<String> attGusets = new ArrayList<>();

    /**
     * UserModelDao.readEntity calls this with the columns in table order; the attGusets argument
     * replaces the field's empty-list start, so a row whose ATT_GUSETS column is NULL gives an
     * object whose attGusets is null.
     */
    public UserModel(String id, String session, String activeSession, String contactId, String loginId, String userName, String password, String name, String email, String avatar, String enterprise, String partnerName, String canChat, int isHidden, int isLeader, String powerCode, String qrCode, String qrCodeUrl, String easeMobUserName, String easeMobPassword, List<String> interest, List<String> interestEn, List<String> subSeminarIds, List<String> myCollectionAgendaList, List<String> attGusets) {
        this.id = id;
        this.session = session;
        this.activeSession = activeSession;
        this.contactId = contactId;
        this.loginId = loginId;
        this.userName = userName;
        this.password = password;
        this.name = name;
        this.email = email;
        this.avatar = avatar;
        this.enterprise = enterprise;
        this.partnerName = partnerName;
        this.canChat = canChat;
        this.isHidden = isHidden;
        this.isLeader = isLeader;
        this.powerCode = powerCode;
        this.qrCode = qrCode;
        this.qrCodeUrl = qrCodeUrl;
        this.easeMobUserName = easeMobUserName;
        this.easeMobPassword = easeMobPassword;
        this.interest = interest;
        this.interestEn = interestEn;
        this.subSeminarIds = subSeminarIds;
        this.myCollectionAgendaList = myCollectionAgendaList;
        this.attGusets = attGusets;
    }

    /**
     * Only this path keeps attGusets as the empty list; every other list field starts null.
     */
    public UserModel() {
    }

    public String getId() {
        return this.id;
    }

    /**
     * Changing the id of a loaded object makes later writes address a different USER_MODEL row.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getSession() {
        return this.session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getActiveSession() {
        return this.activeSession;
    }

    public void setActiveSession(String activeSession) {
        this.activeSession = activeSession;
    }

    public String getContactId() {
        return this.contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getLoginId() {
        return this.loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEnterprise() {
        return this.enterprise;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public String getPartnerName() {
        return this.partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getCanChat() {
        return this.canChat;
    }

    public void setCanChat(String canChat) {
        this.canChat = canChat;
    }

    public int getIsHidden() {
        return this.isHidden;
    }

    public void setIsHidden(int isHidden) {
        this.isHidden = isHidden;
    }

    public int getIsLeader() {
        return this.isLeader;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    public String getPowerCode() {
        return this.powerCode;
    }

    public void setPowerCode(String powerCode) {
        this.powerCode = powerCode;
    }

    public String getQrCode() {
        return this.qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getQrCodeUrl() {
        return this.qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getEaseMobUserName() {
        return this.easeMobUserName;
    }

    public void setEaseMobUserName(String easeMobUserName) {
        this.easeMobUserName = easeMobUserName;
    }

    public String getEaseMobPassword() {
        return this.easeMobPassword;
    }

    public void setEaseMobPassword(String easeMobPassword) {
        this.easeMobPassword = easeMobPassword;
    }

    public List<String> getInterest() {
        return this.interest;
    }

    public void setInterest(List<String> interest) {
        this.interest = interest;
    }

    public List<String> getInterestEn() {
        return this.interestEn;
    }

    public void setInterestEn(List<String> interestEn) {
        this.interestEn = interestEn;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object at once, while the table
     * only changes when the DAO writes the object again.
     */
    public List<String> getSubSeminarIds() {
        return this.subSeminarIds;
    }

    public void setSubSeminarIds(List<String> subSeminarIds) {
        this.subSeminarIds = subSeminarIds;
    }

    public List<String> getMyCollectionAgendaList() {
        return this.myCollectionAgendaList;
    }

    /**
     * Replaces the whole list; the earlier list object is no longer referenced by this user.
     */
    public void setMyCollectionAgendaList(List<String> myCollectionAgendaList) {
        this.myCollectionAgendaList = myCollectionAgendaList;
    }

    public List<String> getAttGusets() {
        return this.attGusets;
    }

    /**
     * Passing null here removes the empty-list default, and the DAO then leaves ATT_GUSETS as
     * NULL.
     */
    public void setAttGusets(List<String> attGusets) {
        this.attGusets = attGusets;
    }

}
