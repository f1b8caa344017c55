package com.huawei.hc2016.bean.event;

/**
 * Asks the visitor's list screens to close.
 */
public class CloseActivityEvent {
}
