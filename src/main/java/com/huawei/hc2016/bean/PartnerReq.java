package com.huawei.hc2016.bean;

import java.util.List;

/**
 * A page of partner articles.
 */
public class PartnerReq {

    private List<PartnerBean> items;

    public List<PartnerBean> getItems() {
        return items;
    }
}
