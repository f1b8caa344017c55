/*
 * Holds one schedule's category labels as parallel Chinese and English string lists for session
 * type, technology track, industry track, content type and name, keyed by a Long schedule id. It
 * has no logic. The full constructor and the setters store the list references they receive, and
 * the getters return those same lists. A change made through one holder's list is therefore seen
 * by every other holder of that list.
 */
package com.huawei.hc2016.bean.search;

import java.util.List;

public class SeminarCategoryModel {

    /**
     * Boxed Long, so it stays null after the no-argument constructor until setSchedule_id is
     * called.
     */
    private Long schedule_id;
    /**
     * Each category comes as a Cn/En pair of lists, and nothing here ties the two lengths or
     * orders together. Code reading a pair side by side cannot assume index i in one matches index
     * i in the other.
     */
    private List<String> SessionTypeCn;
    private List<String> SessionTypeEn;
    private List<String> TechnologyTrackCn;
    private List<String> TechnologyTrackEn;
    private List<String> IndustryTrackCn;
    private List<String> IndustryTrackEn;
    private List<String> ContentTypeCn;
    private List<String> ContentTypeEn;
    private List<String> nameCn;
    private List<String> nameEn;

    /**
     * Takes eleven values in field order, with each Cn list just before its En list. All but the
     * first are List<String>, so swapping two arguments still compiles and silently mislabels a
     * category.
     */
    public SeminarCategoryModel(Long schedule_id, List<String> SessionTypeCn, List<String> SessionTypeEn, List<String> TechnologyTrackCn, List<String> TechnologyTrackEn, List<String> IndustryTrackCn, List<String> IndustryTrackEn, List<String> ContentTypeCn, List<String> ContentTypeEn, List<String> nameCn, List<String> nameEn) {
        this.schedule_id = schedule_id;
        this.SessionTypeCn = SessionTypeCn;
        this.SessionTypeEn = SessionTypeEn;
        this.TechnologyTrackCn = TechnologyTrackCn;
        this.TechnologyTrackEn = TechnologyTrackEn;
        this.IndustryTrackCn = IndustryTrackCn;
        this.IndustryTrackEn = IndustryTrackEn;
        this.ContentTypeCn = ContentTypeCn;
        this.ContentTypeEn = ContentTypeEn;
        this.nameCn = nameCn;
        this.nameEn = nameEn;
    }

    /**
     * Leaves every field null; callers fill it through the setters, and any list not set comes
     * back from its getter as null.
     */
    public SeminarCategoryModel() {
    }

    public Long getSchedule_id() {
        return this.schedule_id;
    }

    public void setSchedule_id(Long schedule_id) {
        this.schedule_id = schedule_id;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this model.
     */
    public List<String> getSessionTypeCn() {
        return this.SessionTypeCn;
    }

    public void setSessionTypeCn(List<String> SessionTypeCn) {
        this.SessionTypeCn = SessionTypeCn;
    }

    public List<String> getSessionTypeEn() {
        return this.SessionTypeEn;
    }

    public void setSessionTypeEn(List<String> SessionTypeEn) {
        this.SessionTypeEn = SessionTypeEn;
    }

    public List<String> getTechnologyTrackCn() {
        return this.TechnologyTrackCn;
    }

    public void setTechnologyTrackCn(List<String> TechnologyTrackCn) {
        this.TechnologyTrackCn = TechnologyTrackCn;
    }

    public List<String> getTechnologyTrackEn() {
        return this.TechnologyTrackEn;
    }

    public void setTechnologyTrackEn(List<String> TechnologyTrackEn) {
        this.TechnologyTrackEn = TechnologyTrackEn;
    }

    public List<String> getIndustryTrackCn() {
        return this.IndustryTrackCn;
    }

    public void setIndustryTrackCn(List<String> IndustryTrackCn) {
        this.IndustryTrackCn = IndustryTrackCn;
    }

    public List<String> getIndustryTrackEn() {
        return this.IndustryTrackEn;
    }

    public void setIndustryTrackEn(List<String> IndustryTrackEn) {
        this.IndustryTrackEn = IndustryTrackEn;
    }

    public List<String> getContentTypeCn() {
        return this.ContentTypeCn;
    }

    public void setContentTypeCn(List<String> ContentTypeCn) {
        this.ContentTypeCn = ContentTypeCn;
    }

    public List<String> getContentTypeEn() {
        return this.ContentTypeEn;
    }

    public void setContentTypeEn(List<String> ContentTypeEn) {
        this.ContentTypeEn = ContentTypeEn;
    }

    public List<String> getNameCn() {
        return this.nameCn;
    }

    public void setNameCn(List<String> nameCn) {
        this.nameCn = nameCn;
    }

    public List<String> getNameEn() {
        return this.nameEn;
    }

    public void setNameEn(List<String> nameEn) {
        this.nameEn = nameEn;
    }

}
