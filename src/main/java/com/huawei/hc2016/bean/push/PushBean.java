package com.huawei.hc2016.bean.push;

/**
 * The payload of a push notification: position "0" is a seminar push for showSeminarId.
 */
public class PushBean {

    private String position;
    private String showSeminarId;

    public String getPosition() {
        return position;
    }

    public String getShowSeminarId() {
        return showSeminarId;
    }
}
