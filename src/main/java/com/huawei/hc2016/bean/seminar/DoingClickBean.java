package com.huawei.hc2016.bean.seminar;

/**
 * An activity the 'doing' web page asks to put in the calendar.
 */
public class DoingClickBean {

    private String title;
    private String address;
    private String createDate;
    private String deadLineDate;
    private int isOrder;

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDeadLineDate() {
        return deadLineDate;
    }

    public int getIsOrder() {
        return isOrder;
    }
}
