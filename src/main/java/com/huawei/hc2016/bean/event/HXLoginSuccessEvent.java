package com.huawei.hc2016.bean.event;

/**
 * Posted when the chat service has signed the visitor in.
 */
public class HXLoginSuccessEvent {
}
