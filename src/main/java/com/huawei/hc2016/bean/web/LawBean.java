/*
 * Holds two string identifiers in a mutable bean; setters overwrite without validation and getters
 * return the stored value, null until set.
 */
package com.huawei.hc2016.bean.web;

public class LawBean {
    private String articleId;
    private String articleIdEn;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getArticleIdEn() {
        return articleIdEn;
    }

    public void setArticleIdEn(String articleIdEn) {
        this.articleIdEn = articleIdEn;
    }
}
