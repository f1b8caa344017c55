/*
 * Holds two boolean flags, isShowView and isShowRed, under a string id. HomePopViewShowDao stores
 * the id as the table's primary key and each flag as 0 or 1. The no-argument constructor leaves
 * the id null and both flags false.
 */
package com.huawei.hc2016.bean;

public class HomePopViewShow {
    private String id;
    private boolean isShowView;
    private boolean isShowRed;

    public HomePopViewShow(String id, boolean isShowView, boolean isShowRed) {
        this.id = id;
        this.isShowView = isShowView;
        this.isShowRed = isShowRed;
    }

    public HomePopViewShow() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getIsShowView() {
        return this.isShowView;
    }

    public void setIsShowView(boolean isShowView) {
        this.isShowView = isShowView;
    }

    public boolean getIsShowRed() {
        return this.isShowRed;
    }

    public void setIsShowRed(boolean isShowRed) {
        this.isShowRed = isShowRed;
    }

}
