package com.huawei.hc2016.bean.event;

/**
 * Asks the open web screens to close.
 */
public class CloseWebEvent {
}
