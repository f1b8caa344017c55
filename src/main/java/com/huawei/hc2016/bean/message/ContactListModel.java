/*
 * Holds a contact page: a string total and its list. With no setters, both stay null unless filled
 * reflectively, so callers of either getter must handle null.
 */
package com.huawei.hc2016.bean.message;

import java.util.List;

/**
 * A page of contacts.
 */
public class ContactListModel {

    private String total;
    private List<ContactModel> items;

    public String getTotal() {
        return total;
    }

    public List<ContactModel> getItems() {
        return items;
    }
}
