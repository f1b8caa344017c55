package com.huawei.hc2016.bean.message;

/**
 * An image reference: the media mapping id.
 */
public class ImgMapingBean {

    private String mapId;

    public String getMapId() {
        return mapId;
    }
}
