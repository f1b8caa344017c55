/*
 * Holds one button's settings as plain strings: a visibility value, label, link and icon, English
 * variants of the label and link, and template and seminar ids. It has the same fields as
 * LoginAfterButtonSetting; being a separate type lets MeetingConfig hold one of each in distinct
 * fields.
 */
package com.huawei.hc2016.bean.seminar;

public class LoginBeforeButtonSetting {

    private String id;

    private String  templateId;

    /**
     * Stored as text; the class does no parsing or validation of it or of any other field.
     */
    private String visible;

    private String loginText;

    private String loginTextEn;

    private String loginUrl;

    private String loginUrlEn;

    private String loginIcon;

    /**
     * Starts null like every field here and is set only through setSeminarId.
     */
    private String seminarId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSeminarId() {
        return seminarId;
    }

    public void setSeminarId(String seminarId) {
        this.seminarId = seminarId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public String getLoginText() {
        return loginText;
    }

    public void setLoginText(String loginText) {
        this.loginText = loginText;
    }

    public String getLoginTextEn() {
        return loginTextEn;
    }

    public void setLoginTextEn(String loginTextEn) {
        this.loginTextEn = loginTextEn;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public String getLoginUrlEn() {
        return loginUrlEn;
    }

    public void setLoginUrlEn(String loginUrlEn) {
        this.loginUrlEn = loginUrlEn;
    }

    public String getLoginIcon() {
        return loginIcon;
    }

    public void setLoginIcon(String loginIcon) {
        this.loginIcon = loginIcon;
    }
}
