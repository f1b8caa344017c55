package com.huawei.hc2016.bean.mine;

/**
 * The uploaded avatar: its mapping id and url.
 */
public class MineUserFileBean {

    private String mappingId;
    private String url;

    public String getMappingId() {
        return mappingId;
    }

    public String getUrl() {
        return url;
    }
}
