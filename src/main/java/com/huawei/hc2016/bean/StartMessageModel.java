/*
 * Describes one message with titles, links and bodies in Chinese and English, a send time, a read
 * flag and a type code; DaoMaster registers its DAO, so objects of this class are stored as rows.
 */
package com.huawei.hc2016.bean;

public class StartMessageModel {

    /**
     * The underscore name carries into the accessors as getMessage_id and setMessage_id.
     */
    private String message_id;
    private String titleCn;
    private String titleEn;
    private String urlCn;
    private String urlEn;
    private String contentCn;
    private String contentEn;
    /**
     * Kept as a String, so any ordering by send time compares text, which only matches time order
     * if every value uses one fixed-width format.
     */
    private String sendTime;
    /**
     * False for an object built with the empty constructor until setHasRead(true) is called.
     */
    private boolean hasRead;
    private int type;

    /**
     * Ten arguments in field order; the eight Strings that open the list can be swapped without a
     * compile error.
     */
    public StartMessageModel(String message_id, String titleCn, String titleEn, String urlCn, String urlEn, String contentCn, String contentEn, String sendTime, boolean hasRead, int type) {
        this.message_id = message_id;
        this.titleCn = titleCn;
        this.titleEn = titleEn;
        this.urlCn = urlCn;
        this.urlEn = urlEn;
        this.contentCn = contentCn;
        this.contentEn = contentEn;
        this.sendTime = sendTime;
        this.hasRead = hasRead;
        this.type = type;
    }

    public StartMessageModel() {
    }

    public String getMessage_id() {
        return this.message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public String getTitleCn() {
        return this.titleCn;
    }

    public void setTitleCn(String titleCn) {
        this.titleCn = titleCn;
    }

    public String getTitleEn() {
        return this.titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getUrlCn() {
        return this.urlCn;
    }

    public void setUrlCn(String urlCn) {
        this.urlCn = urlCn;
    }

    public String getUrlEn() {
        return this.urlEn;
    }

    public void setUrlEn(String urlEn) {
        this.urlEn = urlEn;
    }

    public String getContentCn() {
        return this.contentCn;
    }

    public void setContentCn(String contentCn) {
        this.contentCn = contentCn;
    }

    public String getContentEn() {
        return this.contentEn;
    }

    public void setContentEn(String contentEn) {
        this.contentEn = contentEn;
    }

    public String getSendTime() {
        return this.sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public boolean getHasRead() {
        return this.hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
