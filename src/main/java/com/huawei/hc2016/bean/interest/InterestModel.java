package com.huawei.hc2016.bean.interest;

/**
 * An interest tag in both languages.
 */
public class InterestModel {

    private long id;
    private String nameCn;
    private String nameEn;

    public void setId(long id) {
        this.id = id;
    }

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }
}
