/*
 * Pairs a String seminarId with a String body1; BoothMapModelDao stores it, treats seminarId as
 * the table's primary key, and uses the setters when it refills an existing instance from a
 * cursor.
 */
package com.huawei.hc2016.bean.booth;

public class BoothMapModel {
    private String seminarId;
    private String body1;

    public BoothMapModel(String seminarId, String body1) {
        this.seminarId = seminarId;
        this.body1 = body1;
    }

    public BoothMapModel() {
    }

    public String getSeminarId() {
        return seminarId;
    }

    public void setSeminarId(String seminarId) {
        this.seminarId = seminarId;
    }

    public String getBody1() {
        return body1;
    }

    public void setBody1(String body1) {
        this.body1 = body1;
    }
}
