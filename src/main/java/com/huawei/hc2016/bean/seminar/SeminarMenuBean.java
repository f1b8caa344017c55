package com.huawei.hc2016.bean.seminar;

/**
 * A seminar's menu; the app only names its item type.
 */
public class SeminarMenuBean {

    public static class ItemsBean {
    }
}
