/*
 * Entity holding only a nullable id, which BannerModelDao stores as the _id key; a null id lets
 * the insert assign the key.
 */
package com.huawei.hc2016.bean;

/**
 * A stored banner row (BaseDateDB.getAllBanner).
 */
public class BannerModel {

    private Long id;

    public BannerModel(Long id) {
        this.id = id;
    }

    public BannerModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
