/*
 * Holds one selectable item as plain mutable fields with no checks, and can be serialized through
 * java.io.Serializable. Two accessor pairs reach the same flags: getIsSelect/setIsSelect and
 * isSelect/setSelect both read and write isSelect, and the same holds for isShowList, so a change
 * made through either pair shows through the other. isEnglish has only its
 * getIsEnglish/setIsEnglish pair.
 */
package com.huawei.hc2016.bean.search;

/**
 * One filter value of a ScreeningBean group (JSON), also kept in ITEMS_BEAN by keyId.
 */
public class ItemsBean implements java.io.Serializable {

    /**
     * Identifiers are stored exactly as given; nothing checks that they are non-null or consistent
     * with each other.
     */
    private String dicId;
    private String name;
    private String pid;
    private String cid;
    private String id;
    private String keyId;
    private int order;
    private boolean isSelect;
    private boolean isEnglish;
    private boolean isShowList;

    /**
     * Arguments follow field order, and six of them are Strings, so swapping two of them still
     * compiles and is only seen at runtime.
     */
    public ItemsBean(String dicId, String name, String pid, String cid, String id, String keyId, int order, boolean isSelect, boolean isEnglish, boolean isShowList) {
        this.dicId = dicId;
        this.name = name;
        this.pid = pid;
        this.cid = cid;
        this.id = id;
        this.keyId = keyId;
        this.order = order;
        this.isSelect = isSelect;
        this.isEnglish = isEnglish;
        this.isShowList = isShowList;
    }

    /**
     * Leaves every String null, order at 0 and all three flags false until setters run.
     */
    public ItemsBean() {
    }

    public String getDicId() {
        return this.dicId;
    }

    public void setDicId(String dicId) {
        this.dicId = dicId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return this.pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getCid() {
        return this.cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKeyId() {
        return this.keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public int getOrder() {
        return this.order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean getIsSelect() {
        return this.isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean getIsEnglish() {
        return this.isEnglish;
    }

    public void setIsEnglish(boolean isEnglish) {
        this.isEnglish = isEnglish;
    }

    public boolean getIsShowList() {
        return this.isShowList;
    }

    public void setIsShowList(boolean isShowList) {
        this.isShowList = isShowList;
    }

    /**
     * Reads the same field as getIsSelect.
     */
    public boolean isSelect() {
        return this.isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    /**
     * Reads the same field as getIsShowList.
     */
    public boolean isShowList() {
        return this.isShowList;
    }

    public void setShowList(boolean showList) {
        this.isShowList = showList;
    }

}
