/*
 * Holds one search history entry as a mutable bean keyed by a caller-supplied searchId string,
 * with the search text, its seminar and a nullable Long time; the full constructor takes them in
 * that order.
 */
package com.huawei.hc2016.bean.search;

/**
 * A search history entry of one seminar.
 */
public class SearchModel {

    private String searchId;
    private String searchContent;
    private String seminarId;
    /**
     * Boxed Long, so an entry without a time stays null here and in the TIME column.
     */
    private Long time;

    public SearchModel(String searchId, String searchContent, String seminarId, Long time) {
        this.searchId = searchId;
        this.searchContent = searchContent;
        this.seminarId = seminarId;
        this.time = time;
    }

    public SearchModel() {
    }

    public String getSearchId() {
        return this.searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String getSearchContent() {
        return this.searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public String getSeminarId() {
        return this.seminarId;
    }

    public void setSeminarId(String seminarId) {
        this.seminarId = seminarId;
    }

    public Long getTime() {
        return this.time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

}
