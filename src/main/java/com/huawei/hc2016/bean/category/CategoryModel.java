package com.huawei.hc2016.bean.category;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the booth hall / area / booth tree (JSON of category-list.json), kept in CATEGORY_MODEL;
 * pid "0" marks a hall.
 */
public class CategoryModel {

    private String id;
    private String pid;
    private String nameCn;
    private String nameEn;

    /** The tree built from the pid rows and the selection are not stored. */
    private List<CategoryModel> children = new ArrayList<>();
    private boolean selected;

    public CategoryModel(String id, String pid, String nameCn, String nameEn) {
        this.id = id;
        this.pid = pid;
        this.nameCn = nameCn;
        this.nameEn = nameEn;
    }

    public CategoryModel() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return this.pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getNameCn() {
        return this.nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public String getNameEn() {
        return this.nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public List<CategoryModel> getChildren() {
        return this.children;
    }

    public void setChildren(List<CategoryModel> children) {
        this.children = children;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
