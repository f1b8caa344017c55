package com.huawei.hc2016.bean.seminar;

import java.util.List;

/**
 * Ids of the recommended sub-seminars, posted to the seminar list.
 */
public class RecommendIds {

    private List<String> subIds;

    public List<String> getSubIds() {
        return subIds;
    }

    public void setSubIds(List<String> subIds) {
        this.subIds = subIds;
    }
}
