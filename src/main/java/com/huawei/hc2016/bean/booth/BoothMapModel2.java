/*
 * Plain mutable holder with no validation or defaults: both fields start null, and each setter
 * stores whatever it is given.
 */
package com.huawei.hc2016.bean.booth;

/**
 * A booth map image with its name.
 */
public class BoothMapModel2 {

    private String name;
    private String imgUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
