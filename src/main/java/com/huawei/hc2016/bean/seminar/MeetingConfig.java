/*
 * Gathers one meeting's settings: ids and login tips in two languages, recommendation and banner
 * data, menu and config lists, badge and live-stream settings, and the two login button settings.
 * Some values are public fields, some are private behind getters and setters, and some are both
 * public and accessed through getters and setters. The nine-argument constructor fills only some
 * scalar and string values, so every list and nested object starts null until its setter or field
 * is assigned.
 */
package com.huawei.hc2016.bean.seminar;

import com.huawei.hc2016.bean.BadgeConfigBean;
import com.huawei.hc2016.bean.BannerModel2;

import java.util.List;

public class MeetingConfig {
    /**
     * id.
     */
    private String id;
    /**
     * hcHxSalt.
     */
    public String hcHxSalt;

    /**
     * Held as an object and set only through its setter; the constructor fills doingConfigJson
     * instead and leaves this null.
     */
    private MeDoingConfig me_doingConfig;

    public List<SeminarConfig> config;

    public BannerModel2 doingBannerList;

    private String loginTips;

    private String loginTipsEn;

    private String manualRecommendationLeft;
    private String manualRecommendationRight;

    /**
     * Neither constructor sets it, so it stays 0 until setTypeUpdate is called.
     */
    private int typeUpdate;

    public BannerModel2 bannerList;

    public int getShowCollectBtn() {
        return showCollectBtn;
    }

    public void setShowCollectBtn(int showCollectBtn) {
        this.showCollectBtn = showCollectBtn;
    }

    /**
     * The initializer runs before either constructor body despite its place in the class, so the
     * no-argument constructor yields 1 while the nine-argument one replaces it with its
     * showCollectBtn argument.
     */
    private int showCollectBtn = 1;

    public List<SeminarMenu> menu;

    public MeDoingConfig getMe_doingConfig() {
        return me_doingConfig;
    }

    public void setMe_doingConfig(MeDoingConfig me_doingConfig) {
        this.me_doingConfig = me_doingConfig;
    }

    public BadgeConfigBean getBadgeConfig() {
        return badgeConfig;
    }

    public void setBadgeConfig(BadgeConfigBean badgeConfig) {
        this.badgeConfig = badgeConfig;
    }

    private BadgeConfigBean badgeConfig;


    public BannerModel2 getBannerList() {
        return bannerList;
    }

    public void setBannerList(BannerModel2 bannerList) {
        this.bannerList = bannerList;
    }

    public String getManualRecommendationLeft() {
        return manualRecommendationLeft;
    }

    public void setManualRecommendationLeft(String manualRecommendationLeft) {
        this.manualRecommendationLeft = manualRecommendationLeft;
    }

    public String getManualRecommendationRight() {
        return manualRecommendationRight;
    }

    public void setManualRecommendationRight(String manualRecommendationRight) {
        this.manualRecommendationRight = manualRecommendationRight;
    }

    public int getTypeUpdate() {
        return typeUpdate;
    }

    public void setTypeUpdate(int typeUpdate) {
        this.typeUpdate = typeUpdate;
    }

    /**
     * Public with no accessor, so it is assigned and read as a field; neither constructor sets it.
     */
    public LiveInfo liveInfo;

    public MeetingConfig(){}

    /**
     * Argument order differs from field order: doingConfigJson comes second and canReserve just
     * before showCollectBtn, so positional callers must follow this signature exactly. typeUpdate
     * and all object and list fields are left at their defaults.
     */
    public MeetingConfig(String id, String doingConfigJson, String hcHxSalt, String loginTips, String loginTipsEn, String manualRecommendationLeft, String manualRecommendationRight, int canReserve, int showCollectBtn) {
        this.id = id;
        this.doingConfigJson = doingConfigJson;
        this.hcHxSalt = hcHxSalt;
        this.loginTips = loginTips;
        this.loginTipsEn = loginTipsEn;
        this.manualRecommendationLeft = manualRecommendationLeft;
        this.manualRecommendationRight = manualRecommendationRight;
        this.canReserve = canReserve;
        this.showCollectBtn = showCollectBtn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHcHxSalt() {
        return hcHxSalt;
    }

    public void setHcHxSalt(String hcHxSalt) {
        this.hcHxSalt = hcHxSalt;
    }

    public String getLoginTips() {
        return loginTips;
    }

    public void setLoginTips(String loginTips) {
        this.loginTips = loginTips;
    }

    public String getLoginTipsEn() {
        return loginTipsEn;
    }

    public void setLoginTipsEn(String loginTipsEn) {
        this.loginTipsEn = loginTipsEn;
    }

    public int getCanReserve() {
        return canReserve;
    }

    public void setCanReserve(int canReserve) {
        this.canReserve = canReserve;
    }

    /**
     * Defaults to 0 when the no-argument constructor is used.
     */
    private int canReserve;

    public LoginBeforeButtonSetting getLoginBeforeButtonSetting() {
        return loginBeforeButtonSetting;
    }

    public void setLoginBeforeButtonSetting(LoginBeforeButtonSetting loginBeforeButtonSetting) {
        this.loginBeforeButtonSetting = loginBeforeButtonSetting;
    }

    public LoginAfterButtonSetting getLoginAfterButtonSetting() {
        return loginAfterButtonSetting;
    }

    public void setLoginAfterButtonSetting(LoginAfterButtonSetting loginAfterButtonSetting) {
        this.loginAfterButtonSetting = loginAfterButtonSetting;
    }

    public LoginBeforeButtonSetting loginBeforeButtonSetting;
    public LoginAfterButtonSetting loginAfterButtonSetting;

    /**
     * JSON text kept alongside me_doingConfig; nothing in this class converts one into the other,
     * so each must be set on its own.
     */
    public String doingConfigJson;

    public String getDoingConfigJson() {
        return doingConfigJson;
    }

    public void setDoingConfigJson(String doingConfigJson) {
        this.doingConfigJson = doingConfigJson;
    }
}
