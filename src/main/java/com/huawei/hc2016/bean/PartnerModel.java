/*
 * Holds one partner record in two language variants. Each scalar field exists as a Cn and an En
 * string, plus one list of image URLs per language. Beyond the constructors and plain getters and
 * setters it has no behaviour, so every value, the recommend flag included, is an unvalidated
 * String and any field may be null. The full constructor is the only way to set everything in one
 * call.
 */
package com.huawei.hc2016.bean;

import java.util.List;

public class PartnerModel {

    private String categoryCn;
    private String idCn;
    private String titleCn;
    private String thumbUrlCn;
    private String descCn;
    /**
     * Stored as a String, not a boolean, so callers decide which text counts as recommended.
     */
    private String isRecommendCn;
    private String addressCn;
    private String linkUrlCn;
    private String shareImageUrlCn;
    private String categoryEn;
    private String idEn;
    private String titleEn;
    private String thumbUrlEn;
    private String descEn;
    private String isRecommendEn;
    private String addressEn;
    private String linkUrlEn;
    private String shareImageUrlEn;

    /**
     * Lists are held by reference, so a caller that later changes the list it passed in also
     * changes what this object returns.
     */
    private List<String> imageUrlCn;
    private List<String> imageUrlEn;

    /**
     * Parameter order differs from field order, because each language group starts with id before
     * category. Eighteen of the twenty parameters are Strings, with the two lists last, so a
     * swapped argument compiles without any warning.
     */
    public PartnerModel(String idCn, String categoryCn, String titleCn, String thumbUrlCn, String descCn, String isRecommendCn, String addressCn, String linkUrlCn, String shareImageUrlCn, String idEn, String categoryEn, String titleEn, String thumbUrlEn, String descEn, String isRecommendEn, String addressEn, String linkUrlEn, String shareImageUrlEn, List<String> imageUrlCn, List<String> imageUrlEn) {
        this.idCn = idCn;
        this.categoryCn = categoryCn;
        this.titleCn = titleCn;
        this.thumbUrlCn = thumbUrlCn;
        this.descCn = descCn;
        this.isRecommendCn = isRecommendCn;
        this.addressCn = addressCn;
        this.linkUrlCn = linkUrlCn;
        this.shareImageUrlCn = shareImageUrlCn;
        this.idEn = idEn;
        this.categoryEn = categoryEn;
        this.titleEn = titleEn;
        this.thumbUrlEn = thumbUrlEn;
        this.descEn = descEn;
        this.isRecommendEn = isRecommendEn;
        this.addressEn = addressEn;
        this.linkUrlEn = linkUrlEn;
        this.shareImageUrlEn = shareImageUrlEn;
        this.imageUrlCn = imageUrlCn;
        this.imageUrlEn = imageUrlEn;
    }

    /**
     * The no-argument constructor leaves every field null, both image lists included, so readers
     * of imageUrlCn or imageUrlEn must handle null.
     */
    public PartnerModel() {

    }

    public String getIdCn() {
        return idCn;
    }

    public void setIdCn(String idCn) {
        this.idCn = idCn;
    }

    public String getCategoryCn() {
        return categoryCn;
    }

    public void setCategoryCn(String categoryCn) {
        this.categoryCn = categoryCn;
    }

    public String getTitleCn() {
        return titleCn;
    }

    public void setTitleCn(String titleCn) {
        this.titleCn = titleCn;
    }

    public String getThumbUrlCn() {
        return thumbUrlCn;
    }

    public void setThumbUrlCn(String thumbUrlCn) {
        this.thumbUrlCn = thumbUrlCn;
    }

    public String getDescCn() {
        return descCn;
    }

    public void setDescCn(String descCn) {
        this.descCn = descCn;
    }

    public String getIsRecommendCn() {
        return isRecommendCn;
    }

    public void setIsRecommendCn(String isRecommendCn) {
        this.isRecommendCn = isRecommendCn;
    }

    public String getAddressCn() {
        return addressCn;
    }

    public void setAddressCn(String addressCn) {
        this.addressCn = addressCn;
    }

    public String getLinkUrlCn() {
        return linkUrlCn;
    }

    public void setLinkUrlCn(String linkUrlCn) {
        this.linkUrlCn = linkUrlCn;
    }

    public String getShareImageUrlCn() {
        return shareImageUrlCn;
    }

    public void setShareImageUrlCn(String shareImageUrlCn) {
        this.shareImageUrlCn = shareImageUrlCn;
    }

    public String getIdEn() {
        return idEn;
    }

    public void setIdEn(String idEn) {
        this.idEn = idEn;
    }

    public String getCategoryEn() {
        return categoryEn;
    }

    public void setCategoryEn(String categoryEn) {
        this.categoryEn = categoryEn;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getThumbUrlEn() {
        return thumbUrlEn;
    }

    public void setThumbUrlEn(String thumbUrlEn) {
        this.thumbUrlEn = thumbUrlEn;
    }

    public String getDescEn() {
        return descEn;
    }

    public void setDescEn(String descEn) {
        this.descEn = descEn;
    }

    public String getIsRecommendEn() {
        return isRecommendEn;
    }

    public void setIsRecommendEn(String isRecommendEn) {
        this.isRecommendEn = isRecommendEn;
    }

    public String getAddressEn() {
        return addressEn;
    }

    public void setAddressEn(String addressEn) {
        this.addressEn = addressEn;
    }

    public String getLinkUrlEn() {
        return linkUrlEn;
    }

    public void setLinkUrlEn(String linkUrlEn) {
        this.linkUrlEn = linkUrlEn;
    }

    public String getShareImageUrlEn() {
        return shareImageUrlEn;
    }

    public void setShareImageUrlEn(String shareImageUrlEn) {
        this.shareImageUrlEn = shareImageUrlEn;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<String> getImageUrlCn() {
        return imageUrlCn;
    }

    /**
     * Replaces the list reference, and passing null makes getImageUrlCn return null.
     */
    public void setImageUrlCn(List<String> imageUrlCn) {
        this.imageUrlCn = imageUrlCn;
    }

    /**
     * Returns the stored English list itself, with the same sharing as getImageUrlCn.
     */
    public List<String> getImageUrlEn() {
        return imageUrlEn;
    }

    public void setImageUrlEn(List<String> imageUrlEn) {
        this.imageUrlEn = imageUrlEn;
    }
}
