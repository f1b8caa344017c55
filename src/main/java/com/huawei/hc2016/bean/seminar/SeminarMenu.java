/*
 * Carries one menu entry's texts, links, flags and creation time for SeminarMenuDao, with key as
 * the primary key. isShow stays text, isBottom is an int and isReLogin a boolean that the table
 * holds as 0 or 1.
 */
package com.huawei.hc2016.bean.seminar;

/**
 * An entry of MeetingConfig.menu (JSON), kept in SEMINAR_MENU by key; also posted on EventBus to
 * open that menu.
 */
public class SeminarMenu {

    /**
     * key, isShow, isBottom and createTime are public, so direct writes and the setters reach the
     * same storage.
     */
    public String key;
    private String name;
    private String nameEn;
    private String url;
    private String urlEn;
    public String isShow;
    private String typeH5;
    /**
     * Primitive, so a menu made with the empty constructor has 0 here and false in isReLogin
     * rather than null; the table holds both as NOT NULL integers.
     */
    public int isBottom;
    private boolean isReLogin;
    public Long createTime;

    /** Set for a menu opened from a push message; not stored. */
    private boolean isGoto;

    /**
     * Parameter order must match SeminarMenuDao.readEntity, which passes the columns in order;
     * isGoto is not a parameter and starts false.
     */
    public SeminarMenu(String key, String name, String nameEn, String url, String urlEn, String isShow, String typeH5, int isBottom, boolean isReLogin, Long createTime) {
        this.key = key;
        this.name = name;
        this.nameEn = nameEn;
        this.url = url;
        this.urlEn = urlEn;
        this.isShow = isShow;
        this.typeH5 = typeH5;
        this.isBottom = isBottom;
        this.isReLogin = isReLogin;
        this.createTime = createTime;
    }

    public SeminarMenu() {
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEn() {
        return this.nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlEn() {
        return this.urlEn;
    }

    public void setUrlEn(String urlEn) {
        this.urlEn = urlEn;
    }

    public String getIsShow() {
        return this.isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getTypeH5() {
        return this.typeH5;
    }

    public void setTypeH5(String typeH5) {
        this.typeH5 = typeH5;
    }

    public int getIsBottom() {
        return this.isBottom;
    }

    public void setIsBottom(int isBottom) {
        this.isBottom = isBottom;
    }

    public boolean getIsReLogin() {
        return this.isReLogin;
    }

    public void setIsReLogin(boolean isReLogin) {
        this.isReLogin = isReLogin;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public boolean isGoto() {
        return this.isGoto;
    }

    /**
     * isGoto is not among the DAO's properties, so a value set here is lost once the menu is
     * stored and read back.
     */
    public void setGoto(boolean isGoto) {
        this.isGoto = isGoto;
    }

}
