package com.huawei.hc2016.bean.event;

/**
 * Posted when messages were marked read, so the seminar screen reloads its message count.
 */
public class MessageBottomEmunModel {
}
