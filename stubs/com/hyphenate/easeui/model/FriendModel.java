// Stand-in for com.hyphenate.easeui.model.FriendModel of the app's EaseUI fork: a chat contact's profile, also read
// with Gson from a business-card message's "user_info" attribute.
package com.hyphenate.easeui.model;

public class FriendModel {
    private String userid;
    private String name;
    private String avatar;
    private String desc;

    public FriendModel() {
    }

    public FriendModel(String userid, String name, String avatar, String desc) {
        this.userid = userid;
        this.name = name;
        this.avatar = avatar;
        this.desc = desc;
    }

    public String getUserid() {
        return userid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDesc() {
        return desc;
    }
}
