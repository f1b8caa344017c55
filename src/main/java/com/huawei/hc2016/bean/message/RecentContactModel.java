/*
 * Holds one recent chat partner as a mutable bean: a nullable Long id, the partner's ids, display
 * name and avatar, the login user id and a primitive update time. The full constructor takes the
 * values in field order; the empty one leaves the object fields null and updateTime 0.
 */
package com.huawei.hc2016.bean.message;

/**
 * A chat partner in the recent-chats list, one row per chat user name (hxUserId).
 */
public class RecentContactModel {

    /**
     * Boxed Long, so a row not yet saved can hold null.
     */
    private Long id;
    private String userID;
    private String hxUserId;
    private String name;
    private String avatar;
    private String loginUserID;
    /**
     * Primitive, so an unset time reads 0 and sorts before any positive time.
     */
    private long updateTime;

    public RecentContactModel(Long id, String userID, String hxUserId, String name, String avatar, String loginUserID, long updateTime) {
        this.id = id;
        this.userID = userID;
        this.hxUserId = hxUserId;
        this.name = name;
        this.avatar = avatar;
        this.loginUserID = loginUserID;
        this.updateTime = updateTime;
    }

    public RecentContactModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserID() {
        return this.userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getHxUserId() {
        return this.hxUserId;
    }

    public void setHxUserId(String hxUserId) {
        this.hxUserId = hxUserId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLoginUserID() {
        return this.loginUserID;
    }

    public void setLoginUserID(String loginUserID) {
        this.loginUserID = loginUserID;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

}
