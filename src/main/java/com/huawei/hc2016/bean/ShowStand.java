package com.huawei.hc2016.bean;

/**
 * A stand (booth) row: name and address.
 */
public class ShowStand {

    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
