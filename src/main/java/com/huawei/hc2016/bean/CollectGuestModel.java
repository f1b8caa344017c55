/*
 * Entity pairing a nullable database id with objId, the guest's id as text. CollectGuestModelDao
 * stores the two in _id and OBJ_ID, and either can be null.
 */
package com.huawei.hc2016.bean;

/**
 * A collected guest (JSON of getCollectGuestList); objId = guest id.
 */
public class CollectGuestModel {

    private Long id;
    /**
     * Text, not a number; it is stored in the TEXT column OBJ_ID.
     */
    private String objId;

    public CollectGuestModel(Long id, String objId) {
        this.id = id;
        this.objId = objId;
    }

    public CollectGuestModel() {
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

}
