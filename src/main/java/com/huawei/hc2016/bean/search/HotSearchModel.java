/*
 * Holds one set of string entries, mostly in pairs where a second field carries an En suffix, plus
 * two string lists, nameCn and nameEn, all read and written through plain accessors. It can be
 * built empty and filled by setters, or built complete through the all-fields constructor.
 * Compared with HotSearchBean.ValuesBean it adds the loginTips pair and the two lists, and lacks
 * popularSearch, popularSearchEn, customLoginUrl and loginPlatform.
 */
package com.huawei.hc2016.bean.search;

import java.util.List;

public class HotSearchModel {
    /**
     * seminarId is the only String field here without an En counterpart.
     */
    private String seminarId;
    private String partner;
    private String partnerEn;
    private String newsId;
    private String newsIdEn;
    private String reviewid;
    private String reviewidEn;
    private String participationGuide;
    private String participationGuideEn;
    private String questionNaire;
    private String questionNaireEn;
    private String loginTips;
    private String loginTipsEn;
    private String seminarIntro;
    private String seminarIntroEn;
    private String privacy;
    private String privacyEn;
    /**
     * The two lists are kept as the references given, and the getters return those same objects,
     * so changes made through them show here.
     */
    private List<String> nameCn;
    private List<String> nameEn;

    public String getLoginTips() {
        return loginTips;
    }

    public void setLoginTips(String loginTips) {
        this.loginTips = loginTips;
    }

    public String getLoginTipsEn() {
        return loginTipsEn;
    }

    public void setLoginTipsEn(String loginTipsEn) {
        this.loginTipsEn = loginTipsEn;
    }

    public String getQuestionNaire() {
        return questionNaire;
    }

    public void setQuestionNaire(String questionNaire) {
        this.questionNaire = questionNaire;
    }

    public String getQuestionNaireEn() {
        return questionNaireEn;
    }

    public void setQuestionNaireEn(String questionNaireEn) {
        this.questionNaireEn = questionNaireEn;
    }

    public String getSeminarId() {
        return seminarId;
    }

    public void setSeminarId(String seminarId) {
        this.seminarId = seminarId;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getPartnerEn() {
        return partnerEn;
    }

    public void setPartnerEn(String partnerEn) {
        this.partnerEn = partnerEn;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsIdEn() {
        return newsIdEn;
    }

    public void setNewsIdEn(String newsIdEn) {
        this.newsIdEn = newsIdEn;
    }

    public String getParticipationGuide() {
        return participationGuide;
    }

    public void setParticipationGuide(String participationGuide) {
        this.participationGuide = participationGuide;
    }

    public String getParticipationGuideEn() {
        return participationGuideEn;
    }

    public void setParticipationGuideEn(String participationGuideEn) {
        this.participationGuideEn = participationGuideEn;
    }

    public String getSeminarIntro() {
        return seminarIntro;
    }

    public void setSeminarIntro(String seminarIntro) {
        this.seminarIntro = seminarIntro;
    }

    public String getSeminarIntroEn() {
        return seminarIntroEn;
    }

    public void setSeminarIntroEn(String seminarIntroEn) {
        this.seminarIntroEn = seminarIntroEn;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getPrivacyEn() {
        return privacyEn;
    }

    public void setPrivacyEn(String privacyEn) {
        this.privacyEn = privacyEn;
    }

    /**
     * Returns the stored list itself, which stays null after the no-arg constructor until
     * setNameCn is called.
     */
    public List<String> getNameCn() {
        return nameCn;
    }

    public void setNameCn(List<String> nameCn) {
        this.nameCn = nameCn;
    }

    public List<String> getNameEn() {
        return nameEn;
    }

    public void setNameEn(List<String> nameEn) {
        this.nameEn = nameEn;
    }

    public String getReviewid() {
        return reviewid;
    }

    public void setReviewid(String reviewid) {
        this.reviewid = reviewid;
    }

    public String getReviewidEn() {
        return reviewidEn;
    }

    public void setReviewidEn(String reviewidEn) {
        this.reviewidEn = reviewidEn;
    }

    /**
     * Parameters follow field declaration order; because seventeen of them are Strings, swapping
     * two arguments still compiles, so callers must match positions exactly, for example newsId
     * fourth and newsIdEn fifth.
     */
    public HotSearchModel(String seminarId, String partner, String partnerEn, String newsId,
            String newsIdEn, String reviewid, String reviewidEn, String participationGuide,
            String participationGuideEn, String questionNaire, String questionNaireEn, String loginTips,
            String loginTipsEn, String seminarIntro, String seminarIntroEn, String privacy, String privacyEn,
            List<String> nameCn, List<String> nameEn) {
        this.seminarId = seminarId;
        this.partner = partner;
        this.partnerEn = partnerEn;
        this.newsId = newsId;
        this.newsIdEn = newsIdEn;
        this.reviewid = reviewid;
        this.reviewidEn = reviewidEn;
        this.participationGuide = participationGuide;
        this.participationGuideEn = participationGuideEn;
        this.questionNaire = questionNaire;
        this.questionNaireEn = questionNaireEn;
        this.loginTips = loginTips;
        this.loginTipsEn = loginTipsEn;
        this.seminarIntro = seminarIntro;
        this.seminarIntroEn = seminarIntroEn;
        this.privacy = privacy;
        this.privacyEn = privacyEn;
        this.nameCn = nameCn;
        this.nameEn = nameEn;
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public HotSearchModel() {
    }
}
