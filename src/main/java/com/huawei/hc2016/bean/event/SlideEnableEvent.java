package com.huawei.hc2016.bean.event;

/**
 * Asks the agenda page to let (or not let) its drawer take the current gesture.
 */
public class SlideEnableEvent {

    public final boolean enable;

    public SlideEnableEvent(boolean enable) {
        this.enable = enable;
    }
}
