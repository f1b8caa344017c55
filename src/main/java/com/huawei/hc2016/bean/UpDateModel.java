/*
 * Carries the parameters of a data-update event. Each constructor sets at most one of time,
 * isLogin or TAG, leaving the others at 0, false or null.
 */
package com.huawei.hc2016.bean;

/**
 * 数据更新model
 */
public class UpDateModel {
    private long time;
    private boolean isLogin;
    private String TAG;
    /**
     * Starts true under every constructor; only setReloadSminarData(false) turns it off.
     */
    private boolean reloadSminarData = true;

    public UpDateModel() {
    }

    public UpDateModel(long time) {
        this.time = time;
    }

    public UpDateModel(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public UpDateModel(String tag) {
        this.TAG = tag;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * The getter isLogin and the setter setLogin follow bean naming for a boolean property called
     * login.
     */
    public void setLogin(boolean login) {
        isLogin = login;
    }

    public String getTAG() {
        return TAG;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    public boolean isReloadSminarData() {
        return reloadSminarData;
    }

    public void setReloadSminarData(boolean reloadSminarData) {
        this.reloadSminarData = reloadSminarData;
    }
}
