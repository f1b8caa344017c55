package com.huawei.hc2016.bean;

/**
 * A collect action sent by a web page's script bridge.
 */
public class FavoriteModel {

    private String id;
    private String name;
    private String type;
    private String userId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }
}
