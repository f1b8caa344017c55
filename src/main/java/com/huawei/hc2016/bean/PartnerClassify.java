/*
 * Holds one partner category in both languages, a Chinese id and title beside an English id and
 * title, so one object carries both.
 */
package com.huawei.hc2016.bean;

public class PartnerClassify {

    private String idCn;
    private String titleCn;
    private String idEn;
    private String titleEn;

    /** Set by PartnerClassifyDao when the entity is loaded or stored. */
    private transient DaoSession daoSession;

    /**
     * All four values are Strings in Cn, Cn, En, En order, so a swapped pair compiles and stores
     * the wrong language.
     */
    public PartnerClassify(String idCn, String titleCn, String idEn, String titleEn) {
        this.idCn = idCn;
        this.titleCn = titleCn;
        this.idEn = idEn;
        this.titleEn = titleEn;
    }

    /**
     * Builds an empty category with every field null.
     */
    public PartnerClassify() {
    }

    public String getIdCn() {
        return this.idCn;
    }

    public void setIdCn(String idCn) {
        this.idCn = idCn;
    }

    public String getTitleCn() {
        return this.titleCn;
    }

    public void setTitleCn(String titleCn) {
        this.titleCn = titleCn;
    }

    public String getIdEn() {
        return this.idEn;
    }

    public void setIdEn(String idEn) {
        this.idEn = idEn;
    }

    public String getTitleEn() {
        return this.titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

}
