/*
 * Wraps one ScreeningBean so it can travel as a single object; the constructor and the setter both
 * write the same field and keep null as given.
 */
package com.huawei.hc2016.bean;

import com.huawei.hc2016.bean.search.ScreeningBean;

public class SearchFilterEvent {
    private ScreeningBean screeningBean;

    public SearchFilterEvent(ScreeningBean screeningBean) {
        this.screeningBean = screeningBean;
    }

    public ScreeningBean getScreeningBean() {
        return screeningBean;
    }

    public void setScreeningBean(ScreeningBean screeningBean) {
        this.screeningBean = screeningBean;
    }
}
