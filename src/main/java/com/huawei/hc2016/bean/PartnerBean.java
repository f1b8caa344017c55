/*
 * Carries one partner article with its seminar, tenant, instance, cover image reference and
 * category. It can be built all at once through the full constructor, or empty through the
 * no-argument one and then filled by setters.
 */
package com.huawei.hc2016.bean;

/**
 * A partner article of PartnerReq.items (JSON), kept in PARTNER_BEAN by articleId.
 */
public class PartnerBean {

    /**
     * All nine fields are Strings, ids and the category order included, so none has a numeric
     * default; each stays null until set.
     */
    private String articleId;
    private String seminarId;
    private String tenantId;
    private String title;
    private String instanceId;
    private String coverImageMappingId;
    private String categoryName;
    private String categoryId;
    /**
     * Kept as text, so ordering by it compares characters rather than numbers: "10" sorts before
     * "9".
     */
    private String categoryOrder;

    /**
     * Parameters follow field order; passing them out of order compiles silently because all nine
     * are Strings.
     */
    public PartnerBean(String articleId, String seminarId, String tenantId, String title, String instanceId, String coverImageMappingId, String categoryName, String categoryId, String categoryOrder) {
        this.articleId = articleId;
        this.seminarId = seminarId;
        this.tenantId = tenantId;
        this.title = title;
        this.instanceId = instanceId;
        this.coverImageMappingId = coverImageMappingId;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.categoryOrder = categoryOrder;
    }

    /**
     * Leaves every field null until setters run.
     */
    public PartnerBean() {
    }

    public String getArticleId() {
        return this.articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getSeminarId() {
        return this.seminarId;
    }

    public void setSeminarId(String seminarId) {
        this.seminarId = seminarId;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInstanceId() {
        return this.instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getCoverImageMappingId() {
        return this.coverImageMappingId;
    }

    public void setCoverImageMappingId(String coverImageMappingId) {
        this.coverImageMappingId = coverImageMappingId;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryOrder() {
        return this.categoryOrder;
    }

    public void setCategoryOrder(String categoryOrder) {
        this.categoryOrder = categoryOrder;
    }

}
