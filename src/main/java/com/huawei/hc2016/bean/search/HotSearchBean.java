/*
 * Models a JSON payload with two parts: one ValuesBean object of string entries under the key
 * values, and a list of CustomFieldsBean entries under customFields. When parsed with Gson, fields
 * match JSON keys by name, except valuesX, which the SerializedName annotation ties to the key
 * values. No method does more than read or write one field. Because Gson binds to fields rather
 * than accessors, renaming a field changes which JSON key it reads, while renaming a getter or
 * setter does not.
 */
package com.huawei.hc2016.bean.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotSearchBean {

    /**
     * Both start null and stay null when the JSON lacks the key, so callers must check before use.
     */
    private ValuesBean values;
    private List<CustomFieldsBean> customFields;

    public ValuesBean getValues() {
        return values;
    }

    public void setValues(ValuesBean values) {
        this.values = values;
    }

    /**
     * Returns the parsed list itself, or null if customFields was absent; an empty JSON array
     * gives an empty list, not null.
     */
    public List<CustomFieldsBean> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<CustomFieldsBean> customFields) {
        this.customFields = customFields;
    }

    /**
     * Flat set of String entries with no logic beyond its accessors.
     */
    public static class ValuesBean {

        /**
         * Most fields come in pairs where one name adds an En suffix; seminarId, customLoginUrl
         * and loginPlatform have no such partner, so code that picks between paired fields cannot
         * apply that rule to these three.
         */
        private String participationGuide;
        private String participationGuideEn;
        private String seminarIntro;
        private String seminarIntroEn;
        private String reviewid;
        private String reviewidEn;
        private String privacy;
        private String privacyEn;
        private String newsId;
        private String newsIdEn;
        private String partner;
        private String partnerEn;
        private String seminarId;
        /**
         * popularSearch is a single String, unlike the nameCn and nameEn lists that HotSearchModel
         * holds.
         */
        private String popularSearch;
        private String customLoginUrl;
        private String popularSearchEn;
        private String loginPlatform;
        private String questionNaire;
        private String questionNaireEn;

        /**
         * This getter sits apart from setQuestionNaire further down; accessor order has no effect,
         * since Gson reads and writes the fields directly.
         */
        public String getQuestionNaire() {
            return questionNaire;
        }

        public String getCustomLoginUrl() {
            return customLoginUrl;
        }

        public void setCustomLoginUrl(String customLoginUrl) {
            this.customLoginUrl = customLoginUrl;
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

        public String getLoginPlatform() {
            return loginPlatform;
        }

        public void setLoginPlatform(String loginPlatform) {
            this.loginPlatform = loginPlatform;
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

        public String getPopularSearchEn() {
            return popularSearchEn;
        }

        public void setPopularSearchEn(String popularSearchEn) {
            this.popularSearchEn = popularSearchEn;
        }

        public String getPopularSearch() {
            return popularSearch;
        }

        public void setPopularSearch(String popularSearch) {
            this.popularSearch = popularSearch;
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
    }

    /**
     * Describes one entry of customFields; it has no logic beyond accessors, and fields absent
     * from the JSON keep their Java defaults.
     */
    public static class CustomFieldsBean {

        private String name;
        private String displayName;
        private String dataType;
        private String dataSelectType;
        private String validationType;
        private String validationName;
        private String validationRules;
        private String validationTip;
        /**
         * isEnabled, isEditable, displayInManage, isMaped and isCascade are Strings, not booleans,
         * so any test of them works on their text.
         */
        private String isEnabled;
        private String isEditable;
        private String displayInManage;
        private String isMaped;
        private String osName;
        private String osType;
        private String manageType;
        /**
         * defaultValue and value are primitive booleans, so a missing key leaves them false and
         * they can never be null.
         */
        private boolean defaultValue;
        private boolean value;
        private String dicType;
        private String dictionaryId;
        private String dictionaryName;
        private String mapId;
        private String isCascade;

        public String getIsCascade() {
            return isCascade;
        }

        public void setIsCascade(String isCascade) {
            this.isCascade = isCascade;
        }

        /**
         * The JSON key values is bound to the field valuesX; renaming the field keeps the mapping,
         * but changing the annotation string breaks it.
         */
        @SerializedName("values")
        private List<String> valuesX;

        /**
         * Returns the stored list itself, or null when the JSON had no values key.
         */
        public List<String> getValuesX() {
            return valuesX;
        }

        public void setValuesX(List<String> valuesX) {
            this.valuesX = valuesX;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public String getDataSelectType() {
            return dataSelectType;
        }

        public void setDataSelectType(String dataSelectType) {
            this.dataSelectType = dataSelectType;
        }

        public String getDictionaryId() {
            return dictionaryId;
        }

        public void setDictionaryId(String dictionaryId) {
            this.dictionaryId = dictionaryId;
        }

        public String getManageType() {
            return manageType;
        }

        public void setManageType(String manageType) {
            this.manageType = manageType;
        }

        public String getValidationType() {
            return validationType;
        }

        public void setValidationType(String validationType) {
            this.validationType = validationType;
        }

        public String getValidationName() {
            return validationName;
        }

        public void setValidationName(String validationName) {
            this.validationName = validationName;
        }

        public String getValidationRules() {
            return validationRules;
        }

        public void setValidationRules(String validationRules) {
            this.validationRules = validationRules;
        }

        public String getValidationTip() {
            return validationTip;
        }

        public void setValidationTip(String validationTip) {
            this.validationTip = validationTip;
        }

        public String getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(String isEnabled) {
            this.isEnabled = isEnabled;
        }

        public String getIsEditable() {
            return isEditable;
        }

        public void setIsEditable(String isEditable) {
            this.isEditable = isEditable;
        }

        public String getDisplayInManage() {
            return displayInManage;
        }

        public void setDisplayInManage(String displayInManage) {
            this.displayInManage = displayInManage;
        }

        public String getIsMaped() {
            return isMaped;
        }

        public void setIsMaped(String isMaped) {
            this.isMaped = isMaped;
        }

        public String getMapId() {
            return mapId;
        }

        public void setMapId(String mapId) {
            this.mapId = mapId;
        }

        public String getOsName() {
            return osName;
        }

        public void setOsName(String osName) {
            this.osName = osName;
        }

        public String getOsType() {
            return osType;
        }

        public void setOsType(String osType) {
            this.osType = osType;
        }

        public String getDicType() {
            return dicType;
        }

        public void setDicType(String dicType) {
            this.dicType = dicType;
        }

        public String getDictionaryName() {
            return dictionaryName;
        }

        public void setDictionaryName(String dictionaryName) {
            this.dictionaryName = dictionaryName;
        }

        /**
         * Boolean getters use the is prefix, giving isValue and isDefaultValue instead of getValue
         * and getDefaultValue.
         */
        public boolean isValue() {
            return value;
        }

        public void setValue(boolean value) {
            this.value = value;
        }

        public boolean isDefaultValue() {
            return defaultValue;
        }

        public void setDefaultValue(boolean defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
