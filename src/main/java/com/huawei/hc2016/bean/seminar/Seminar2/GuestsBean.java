/*
 * Carries one guest entry of a seminar as sixteen String fields. Most are paired Chinese/English
 * text (name, duty, enterprise, intro), plus ids linking the entry to a guest, seminar,
 * sub-seminar and agenda. GuestsBeanDao reads rows into it through the full constructor or the
 * setters and writes it back through the getters. The field set and order here must therefore
 * match that DAO's columns.
 */
package com.huawei.hc2016.bean.seminar.Seminar2;

/**
 * A guest of a sub-seminar agenda (JSON of getSeminarGuestList and AgendasBean.guests). Kept in
 * GUESTS_BEAN by id = seminarGuestId + sub-seminar id; subSeminarId "-1" marks main-seminar guests.
 */
public class GuestsBean {

    /**
     * Primary key of the GUESTS_BEAN row; GuestsBeanDao maps it to a TEXT NOT NULL column, so it
     * must be set before the bean is inserted.
     */
    private String id;
    private String seminarGuestId;
    private String guestId;
    private String seminarId;
    /**
     * Held as text, so the main-seminar marker is the string "-1", not a number.
     */
    private String subSeminarId;
    private String agendaId;
    private String name;
    private String nameEn;
    private String nameCnPinyin;
    private String duty;
    private String dutyEn;
    private String enterprise;
    private String enterpriseEn;
    private String intro;
    private String introEn;
    private String imageMapId;

    /**
     * Parameters follow the GUESTS_BEAN column order in which GuestsBeanDao.readEntity passes
     * them. All sixteen are String, so a swapped pair compiles yet puts, for example, the English
     * name into name.
     */
    public GuestsBean(String id, String seminarGuestId, String guestId, String seminarId, String subSeminarId, String agendaId, String name, String nameEn, String nameCnPinyin, String duty, String dutyEn, String enterprise, String enterpriseEn, String intro, String introEn, String imageMapId) {
        this.id = id;
        this.seminarGuestId = seminarGuestId;
        this.guestId = guestId;
        this.seminarId = seminarId;
        this.subSeminarId = subSeminarId;
        this.agendaId = agendaId;
        this.name = name;
        this.nameEn = nameEn;
        this.nameCnPinyin = nameCnPinyin;
        this.duty = duty;
        this.dutyEn = dutyEn;
        this.enterprise = enterprise;
        this.enterpriseEn = enterpriseEn;
        this.intro = intro;
        this.introEn = introEn;
        this.imageMapId = imageMapId;
    }

    /**
     * Leaves every field null; a bean built this way has no key until setId is called.
     */
    public GuestsBean() {
    }

    /**
     * Returns the value GuestsBeanDao.getKey uses as this bean's entity key.
     */
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSeminarGuestId() {
        return this.seminarGuestId;
    }

    public void setSeminarGuestId(String seminarGuestId) {
        this.seminarGuestId = seminarGuestId;
    }

    public String getGuestId() {
        return this.guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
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

    public String getAgendaId() {
        return this.agendaId;
    }

    public void setAgendaId(String agendaId) {
        this.agendaId = agendaId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEn() {
        return this.nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameCnPinyin() {
        return this.nameCnPinyin;
    }

    public void setNameCnPinyin(String nameCnPinyin) {
        this.nameCnPinyin = nameCnPinyin;
    }

    public String getDuty() {
        return this.duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getDutyEn() {
        return this.dutyEn;
    }

    public void setDutyEn(String dutyEn) {
        this.dutyEn = dutyEn;
    }

    public String getEnterprise() {
        return this.enterprise;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public String getEnterpriseEn() {
        return this.enterpriseEn;
    }

    public void setEnterpriseEn(String enterpriseEn) {
        this.enterpriseEn = enterpriseEn;
    }

    public String getIntro() {
        return this.intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getIntroEn() {
        return this.introEn;
    }

    public void setIntroEn(String introEn) {
        this.introEn = introEn;
    }

    public String getImageMapId() {
        return this.imageMapId;
    }

    public void setImageMapId(String imageMapId) {
        this.imageMapId = imageMapId;
    }

}
