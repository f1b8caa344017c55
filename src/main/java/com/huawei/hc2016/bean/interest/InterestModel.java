package com.huawei.hc2016.bean.interest;

import java.util.Objects;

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

    /** The same tag in both languages (the ids only number a list's rows); MineInterestActivity moves tags by this. */
    @Override
    public boolean equals(Object o) {
        return o instanceof InterestModel && Objects.equals(nameCn, ((InterestModel) o).nameCn)
                && Objects.equals(nameEn, ((InterestModel) o).nameEn);
    }

    @Override
    public int hashCode() {
        return Objects.hash(nameCn, nameEn);
    }
}
