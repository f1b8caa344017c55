package com.huawei.hc2016.bean.event;

/**
 * Asks the agenda page to close its filter drawer.
 */
public class CloseEvent {
}
