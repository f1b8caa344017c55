package com.huawei.hc2016.bean;

/**
 * A collected booth (JSON of getCollectBoothList); objId = booth id.
 */
public class CollectBoothModel {

    private Long id;
    private String objId;

    public CollectBoothModel(Long id, String objId) {
        this.id = id;
        this.objId = objId;
    }

    public CollectBoothModel() {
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
