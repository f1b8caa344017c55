package com.huawei.hc2016.bean.event;

/**
 * Asks the open article page to share itself.
 */
public class ShareWebEvent {
}
