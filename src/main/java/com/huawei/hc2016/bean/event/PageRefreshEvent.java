package com.huawei.hc2016.bean.event;

/**
 * Asks the open pages to reload after the sign-in state changed.
 */
public class PageRefreshEvent {
}
