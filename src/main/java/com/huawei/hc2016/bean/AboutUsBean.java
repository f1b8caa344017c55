package com.huawei.hc2016.bean;

/**
 * The reply of getAboutUsUrl: the address of the "About us" page in each language.
 */
public class AboutUsBean {
    private String url;
    private String urlEn;

    public String getUrl() {
        return url;
    }

    public String getUrlEn() {
        return urlEn;
    }
}
