/*
 * Pairs a file's numeric id with the text id of its seminar; id stays null until
 * SeminarFileModelDao inserts the row and writes back the assigned row id.
 */
package com.huawei.hc2016.bean.seminar;

import java.io.Serializable;

/**
 * A file of a seminar (SeminarModel.files).
 */
public class SeminarFileModel implements Serializable {

    private Long id;
    private String seminarId;

    public SeminarFileModel(Long id, String seminarId) {
        this.id = id;
        this.seminarId = seminarId;
    }

    public SeminarFileModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSeminarId() {
        return this.seminarId;
    }

    public void setSeminarId(String seminarId) {
        this.seminarId = seminarId;
    }

}
