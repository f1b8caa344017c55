/*
 * Holds one notification as a mutable bean that is both parsed from JSON and stored as a row of
 * MESSAGE_BEAN. Each column has a getter and setter pair. MessageBeanDao binds values through the
 * getters and rebuilds rows either through the 19-argument constructor or, for an existing
 * instance, through the setters. Titles, bodies and jump links come in pairs, one field plus its
 * En counterpart.
 */
package com.huawei.hc2016.bean.message;

/**
 * A notification of getStartMessageList (JSON). status "1" = read; isDelete and msgSeminarId are
 * set on the phone only.
 */
public class MessageBean {

    /**
     * A primitive long doubles as the table key, so it is never null; a bean built with the empty
     * constructor has id 0 until set.
     */
    private long id;
    private String title;
    private String titleEn;
    private String content;
    private String contentEn;
    /**
     * Boxed Long, so a missing send time stays null in memory and in the SEND_TIME column;
     * formatSendTime is a separate string and is not derived from this field here.
     */
    private Long sendTime;
    private String formatSendTime;
    private String status;
    /**
     * Primitive, so it defaults to false and is stored as 1 or 0.
     */
    private boolean isDelete;
    private String pushPosition;
    private String msgSeminarId;
    private String seminarId;
    private String subSeminarId;
    /**
     * messageType is a primitive int and reads 0 when absent, while messageTypes is an independent
     * string; nothing here keeps the two in step.
     */
    private int messageType;
    private String messageTypes;
    private String jumpType;
    private String jumpUrl;
    private String jumpUrlEn;
    private String outBrowserOpen;

    /**
     * Takes the fields in column order, which is the order MessageBeanDao.readEntity passes cursor
     * values, so adding or moving a field means changing both together.
     */
    public MessageBean(long id, String title, String titleEn, String content, String contentEn, Long sendTime, String formatSendTime, String status, boolean isDelete, String pushPosition, String msgSeminarId, String seminarId, String subSeminarId, int messageType, String messageTypes, String jumpType, String jumpUrl, String jumpUrlEn, String outBrowserOpen) {
        this.id = id;
        this.title = title;
        this.titleEn = titleEn;
        this.content = content;
        this.contentEn = contentEn;
        this.sendTime = sendTime;
        this.formatSendTime = formatSendTime;
        this.status = status;
        this.isDelete = isDelete;
        this.pushPosition = pushPosition;
        this.msgSeminarId = msgSeminarId;
        this.seminarId = seminarId;
        this.subSeminarId = subSeminarId;
        this.messageType = messageType;
        this.messageTypes = messageTypes;
        this.jumpType = jumpType;
        this.jumpUrl = jumpUrl;
        this.jumpUrlEn = jumpUrlEn;
        this.outBrowserOpen = outBrowserOpen;
    }

    /**
     * Leaves every object field null, id and messageType 0, and isDelete false.
     */
    public MessageBean() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleEn() {
        return this.titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentEn() {
        return this.contentEn;
    }

    public void setContentEn(String contentEn) {
        this.contentEn = contentEn;
    }

    public Long getSendTime() {
        return this.sendTime;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public String getFormatSendTime() {
        return this.formatSendTime;
    }

    public void setFormatSendTime(String formatSendTime) {
        this.formatSendTime = formatSendTime;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Named getIsDelete rather than isDelete; the DAO calls this name, so renaming it breaks
     * bindValues.
     */
    public boolean getIsDelete() {
        return this.isDelete;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public String getPushPosition() {
        return this.pushPosition;
    }

    public void setPushPosition(String pushPosition) {
        this.pushPosition = pushPosition;
    }

    public String getMsgSeminarId() {
        return this.msgSeminarId;
    }

    public void setMsgSeminarId(String msgSeminarId) {
        this.msgSeminarId = msgSeminarId;
    }

    public String getSeminarId() {
        return this.seminarId;
    }

    public void setSeminarId(String seminarId) {
        this.seminarId = seminarId;
    }

    public String getSubSeminarId() {
        return this.subSeminarId;
    }

    public void setSubSeminarId(String subSeminarId) {
        this.subSeminarId = subSeminarId;
    }

    public int getMessageType() {
        return this.messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getMessageTypes() {
        return this.messageTypes;
    }

    public void setMessageTypes(String messageTypes) {
        this.messageTypes = messageTypes;
    }

    public String getJumpType() {
        return this.jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getJumpUrlEn() {
        return this.jumpUrlEn;
    }

    public void setJumpUrlEn(String jumpUrlEn) {
        this.jumpUrlEn = jumpUrlEn;
    }

    public String getOutBrowserOpen() {
        return this.outBrowserOpen;
    }

    public void setOutBrowserOpen(String outBrowserOpen) {
        this.outBrowserOpen = outBrowserOpen;
    }

}
