// Stand-in for Umeng's com.umeng.socialize.bean.SHARE_MEDIA: the share platforms the app offers, with Umeng's names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("wxsession"), WEIXIN_CIRCLE("wxtimeline"), SINA("sina"), FACEBOOK("facebook");

    private final String name;

    SHARE_MEDIA(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
