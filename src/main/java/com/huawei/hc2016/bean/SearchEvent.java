/*
 * Pairs a search string with an integer offset in one mutable object.
 */
package com.huawei.hc2016.bean;

public class SearchEvent {
    public String searchKey;
    public int offset;

    public SearchEvent(String searchKey, int offset) {
        this.searchKey = searchKey;
        this.offset = offset;
    }

}
