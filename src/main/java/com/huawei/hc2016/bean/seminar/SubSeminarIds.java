package com.huawei.hc2016.bean.seminar;

import java.util.List;

/**
 * The ids of the sub-seminars a list reply names (e.g. the visitor's reservations).
 */
public class SubSeminarIds {

    private List<String> items;

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }
}
