/*
 * Holds a titled list of Seminar2Bean items for one agenda page, with a flag for whether that list
 * is shown.
 */
package com.huawei.hc2016.bean.seminar;

import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Bean;

import java.util.List;

public class AgendaPageBean {
    /**
     * Starts false in both constructors; only setShowList changes it.
     */
    boolean isShowList;
    public AgendaPageBean(){
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through getList.
     */
    public AgendaPageBean(String name, List<Seminar2Bean> list) {
        this.list = list;
        this.name = name;
    }

    public boolean isShowList() {
        return isShowList;
    }

    public void setShowList(boolean showList) {
        isShowList = showList;
    }

    String name;
    List<Seminar2Bean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Seminar2Bean> getList() {
        return list;
    }

    public void setList(List<Seminar2Bean> list) {
        this.list = list;
    }
}
