/*
 * Carries one guest record as plain mutable fields: paired Cn and En variants of name, enterprise,
 * duty, demartment, image URL and intro, plus a single imageurl, a pinyin form of nameCn, and a
 * list of seminar ids. Any field can be null, and nothing is checked or derived; the getters and
 * setters only read and write the fields. GuestModelDao either builds an instance through the full
 * constructor or fills an empty one through the setters, mapping each field to one TEXT column in
 * a fixed order.
 */
package com.huawei.hc2016.bean;

import java.util.List;

public class GuestModel {
    private String guestId;
    private String nameCn;
    private String nameEn;
    private String enterpriseCn;
    private String enterpriseEn;
    private String dutyCn;
    private String dutyEn;
    private String demartmentCn;
    private String demartmentEn;
    private String imageurl;
    private String imageurlCn;
    private String imageurlEn;
    private String introCn;
    private String introEn;
    private String nameCnPinyin;
    /**
     * The field is a list here, but GuestModelDao stores it in one TEXT column by passing it
     * through StringConverter; a null list is stored as a NULL column.
     */
    private List<String> seminarId;

    public String getNameCnPinyin() {
        return nameCnPinyin;
    }

    public void setNameCnPinyin(String nameCnPinyin) {
        this.nameCnPinyin = nameCnPinyin;
    }

    /**
     * GuestModelDao.readEntity passes cursor columns 0 to 15 to these parameters by position,
     * which fixes their order. Because all but the last are String, reordering them would not fail
     * to compile; it would silently put values into the wrong fields.
     */
    public GuestModel(String guestId, String nameCn, String nameEn,
            String enterpriseCn, String enterpriseEn, String dutyCn,
            String dutyEn, String demartmentCn, String demartmentEn,
            String imageurl, String imageurlCn, String imageurlEn,
            String introCn, String introEn, String nameCnPinyin,
            List<String> seminarId) {
        this.guestId = guestId;
        this.nameCn = nameCn;
        this.nameEn = nameEn;
        this.enterpriseCn = enterpriseCn;
        this.enterpriseEn = enterpriseEn;
        this.dutyCn = dutyCn;
        this.dutyEn = dutyEn;
        this.demartmentCn = demartmentCn;
        this.demartmentEn = demartmentEn;
        this.imageurl = imageurl;
        this.imageurlCn = imageurlCn;
        this.imageurlEn = imageurlEn;
        this.introCn = introCn;
        this.introEn = introEn;
        this.nameCnPinyin = nameCnPinyin;
        this.seminarId = seminarId;
    }

    /**
     * Leaves every field null, including seminarId.
     */
    public GuestModel() {
    }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getEnterpriseCn() {
        return enterpriseCn;
    }

    public void setEnterpriseCn(String enterpriseCn) {
        this.enterpriseCn = enterpriseCn;
    }

    public String getEnterpriseEn() {
        return enterpriseEn;
    }

    public void setEnterpriseEn(String enterpriseEn) {
        this.enterpriseEn = enterpriseEn;
    }

    public String getDutyCn() {
        return dutyCn;
    }

    public void setDutyCn(String dutyCn) {
        this.dutyCn = dutyCn;
    }

    public String getDutyEn() {
        return dutyEn;
    }

    public void setDutyEn(String dutyEn) {
        this.dutyEn = dutyEn;
    }

    public String getDemartmentCn() {
        return demartmentCn;
    }

    public void setDemartmentCn(String demartmentCn) {
        this.demartmentCn = demartmentCn;
    }

    public String getDemartmentEn() {
        return demartmentEn;
    }

    public void setDemartmentEn(String demartmentEn) {
        this.demartmentEn = demartmentEn;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getImageurlCn() {
        return imageurlCn;
    }

    public void setImageurlCn(String imageurlCn) {
        this.imageurlCn = imageurlCn;
    }

    public String getImageurlEn() {
        return imageurlEn;
    }

    public void setImageurlEn(String imageurlEn) {
        this.imageurlEn = imageurlEn;
    }

    public String getIntroCn() {
        return introCn;
    }

    public void setIntroCn(String introCn) {
        this.introCn = introCn;
    }

    public String getIntroEn() {
        return introEn;
    }

    public void setIntroEn(String introEn) {
        this.introEn = introEn;
    }

    /**
     * Returns the held list itself, so changes a caller makes to it show up in this object.
     */
    public List<String> getSeminarId() {
        return seminarId;
    }

    /**
     * Stores the given reference as is, so a later change to that list also changes this object.
     */
    public void setSeminarId(List<String> seminarId) {
        this.seminarId = seminarId;
    }
}
