/*
 * Holds the details of an available app update as received, with no logic beyond plain getters and
 * setters: where to download it, its version, bilingual description and button texts, and whether
 * the update is forced. Every value is a String except mustUpdate, so any parsing or validation is
 * left to callers.
 */
package com.huawei.hc2016.bean;

public class UpDateBean {
    /**
     * APK下载地址
     */
    private String url;
    /**
     * 版本号
     */
    private String versionCode;
    /**
     * 版本名
     */
    private String versionName;
    /**
     * English-language version name, paired with versionName the way description_En pairs with
     * description_Cn.
     */
    private String enVersionName;
    /**
     * This is a String field named hashCode, and its accessor is getHashCode, so Object.hashCode()
     * is not overridden and hashing and equality stay identity-based.
     */
    private String hashCode;
    /**
     * 中文版更新描述
     */
    private String description_Cn;
    /**
     * 英文版更新描述
     */
    private String description_En;
    /**
     * 时间
     */
    private String date;
    /**
     * 左边按钮描述
     */
    private String leftBtn;
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * versionCode is a String, so comparing versions needs numeric parsing first; as strings, "10"
     * sorts before "9".
     */
    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getEnVersionName() {
        return enVersionName;
    }

    public void setEnVersionName(String enVersionName) {
        this.enVersionName = enVersionName;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public String getDescription_Cn() {
        return description_Cn;
    }

    public void setDescription_Cn(String description_Cn) {
        this.description_Cn = description_Cn;
    }

    public String getDescription_En() {
        return description_En;
    }

    public void setDescription_En(String description_En) {
        this.description_En = description_En;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLeftBtn() {
        return leftBtn;
    }

    public void setLeftBtn(String leftBtn) {
        this.leftBtn = leftBtn;
    }

    public String getLeftBtnEn() {
        return leftBtnEn;
    }

    public void setLeftBtnEn(String leftBtnEn) {
        this.leftBtnEn = leftBtnEn;
    }

    public String getRightBtn() {
        return rightBtn;
    }

    public void setRightBtn(String rightBtn) {
        this.rightBtn = rightBtn;
    }

    public String getRightBtnEn() {
        return rightBtnEn;
    }

    public void setRightBtnEn(String rightBtnEn) {
        this.rightBtnEn = rightBtnEn;
    }

    public boolean isMustUpdate() {
        return mustUpdate;
    }

    public void setMustUpdate(boolean mustUpdate) {
        this.mustUpdate = mustUpdate;
    }

    /**
     * These fields are declared after the accessors but are ordinary instance fields, and the
     * String ones start as null.
     */
    private String leftBtnEn;
    private String rightBtn;
    private String rightBtnEn;
    /**
     * Defaults to false when it is never set.
     */
    private boolean mustUpdate;//是否强制更新
}
