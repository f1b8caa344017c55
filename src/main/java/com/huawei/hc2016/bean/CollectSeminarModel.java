/*
 * Entity with three nullable fields: the database id, objId holding the seminar id as text, and
 * createTime as a Long. CollectSeminarModelDao maps them to the columns _id, OBJ_ID and
 * CREATE_TIME in that order.
 */
package com.huawei.hc2016.bean;

/**
 * A collected seminar (JSON of getCollectList); objId = seminar id.
 */
public class CollectSeminarModel {

    private Long id;
    private String objId;
    /**
     * A Long whose unit this code does not fix. It is stored as INTEGER, and null is kept as NULL.
     */
    private Long createTime;

    /**
     * The argument order (id, objId, createTime) matches the column order that
     * CollectSeminarModelDao.readEntity passes in.
     */
    public CollectSeminarModel(Long id, String objId, Long createTime) {
        this.id = id;
        this.objId = objId;
        this.createTime = createTime;
    }

    public CollectSeminarModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getObjId() {
        return this.objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

}
