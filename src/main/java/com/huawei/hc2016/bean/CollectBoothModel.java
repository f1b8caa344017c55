/*
 * Entity holding only a nullable Long id, which CollectBoothModelDao stores as the _id primary
 * key; null means not stored yet.
 */
package com.huawei.hc2016.bean;

/**
 * A collected booth (JSON of getCollectBoothList).
 */
public class CollectBoothModel {

    private Long id;

    public CollectBoothModel(Long id) {
        this.id = id;
    }

    public CollectBoothModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
