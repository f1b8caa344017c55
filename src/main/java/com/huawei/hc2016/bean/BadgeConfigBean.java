package com.huawei.hc2016.bean;

import com.huawei.hc2016.bean.seminar.MeDoingConfig.Text;

/**
 * Title and label of the visitor's badge, each in both languages.
 */
public class BadgeConfigBean {

    private Text title;
    private Text label;

    public Text getTitle() {
        return title;
    }

    public Text getLabel() {
        return label;
    }
}
