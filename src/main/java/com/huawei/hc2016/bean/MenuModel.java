/*
 * Carries one menu entry with Chinese and English names, a picture URL and a target URL; it has
 * getters only, so its fields are set from outside its methods.
 */
package com.huawei.hc2016.bean;

/**
 * An entry of the seminar's H5 menu.
 */
public class MenuModel {

    private String nameCn;
    private String nameEn;
    private String picUrl;
    private String url;

    public String getNameCn() {
        return nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUrl() {
        return url;
    }
}
