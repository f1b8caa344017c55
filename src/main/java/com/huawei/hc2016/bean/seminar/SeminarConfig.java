/*
 * Holds one widget's visibility switch as two Strings, stored in SEMINAR_CONFIG keyed by
 * widgetName; the two-argument constructor takes them in the column order SeminarConfigDao reads.
 */
package com.huawei.hc2016.bean.seminar;

/**
 * A widget switch of MeetingConfig.config (JSON): visible "1" shows the widget.
 */
public class SeminarConfig {

    public String widgetName;
    public String visible;

    public SeminarConfig(String widgetName, String visible) {
        this.widgetName = widgetName;
        this.visible = visible;
    }

    public SeminarConfig() {
    }

    public String getWidgetName() {
        return this.widgetName;
    }

    public void setWidgetName(String widgetName) {
        this.widgetName = widgetName;
    }

    public String getVisible() {
        return this.visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

}
