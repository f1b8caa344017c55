package com.huawei.hc2016.bean.seminar.Seminar2;

/**
 * Key-visual image of a sub-seminar: the media mapping id.
 */
public class MKvImgBean {

    public String mapId;

}
