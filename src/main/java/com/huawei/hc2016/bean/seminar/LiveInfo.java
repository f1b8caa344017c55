/*
 * Carries one set of live-stream link settings as eight strings: a template id, an icon, display
 * text and a URL each with an English variant, plus visibility and login values. LiveInfoDao
 * writes it as one table row and rebuilds it from a cursor.
 */
package com.huawei.hc2016.bean.seminar;

public class LiveInfo {
    public String templateId;
    public String liveIcon;
    public String liveText;
    public String liveTextEn;
    public String liveUrl;
    public String liveUrlEn;
    /**
     * Kept as a string rather than a boolean and written to a TEXT column unchanged, as is
     * needLogin.
     */
    public String visible;
    public String needLogin;

    /**
     * Parameter order matches column indexes 0 to 7 in LiveInfoDao, which passes cursor values by
     * position, so reordering either side silently swaps fields.
     */
    public LiveInfo(String templateId, String liveIcon, String liveText, String liveTextEn, String liveUrl, String liveUrlEn, String visible, String needLogin) {
        this.templateId = templateId;
        this.liveIcon = liveIcon;
        this.liveText = liveText;
        this.liveTextEn = liveTextEn;
        this.liveUrl = liveUrl;
        this.liveUrlEn = liveUrlEn;
        this.visible = visible;
        this.needLogin = needLogin;
    }

    /**
     * Leaves every field null; the in-place readEntity in LiveInfoDao fills an existing instance
     * through the setters.
     */
    public LiveInfo() {
    }

    public String getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(String needLogin) {
        this.needLogin = needLogin;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getLiveIcon() {
        return liveIcon;
    }

    public void setLiveIcon(String liveIcon) {
        this.liveIcon = liveIcon;
    }

    public String getLiveText() {
        return liveText;
    }

    public void setLiveText(String liveText) {
        this.liveText = liveText;
    }

    public String getLiveTextEn() {
        return liveTextEn;
    }

    public void setLiveTextEn(String liveTextEn) {
        this.liveTextEn = liveTextEn;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getLiveUrlEn() {
        return liveUrlEn;
    }

    public void setLiveUrlEn(String liveUrlEn) {
        this.liveUrlEn = liveUrlEn;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }
}
