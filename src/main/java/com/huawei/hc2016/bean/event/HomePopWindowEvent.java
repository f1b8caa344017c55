package com.huawei.hc2016.bean.event;

import com.huawei.hc2016.bean.seminar.SeminarMenu;

import java.util.List;

/**
 * Carries the seminar's menu to the home pop-up window (sticky). With update set the window
 * keeps its current items and only redraws.
 */
public class HomePopWindowEvent {

    private List<SeminarMenu> itemsBeanList;
    private boolean update;

    public HomePopWindowEvent(List<SeminarMenu> itemsBeanList) {
        this.itemsBeanList = itemsBeanList;
    }

    public List<SeminarMenu> getItemsBeanList() {
        return itemsBeanList;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
