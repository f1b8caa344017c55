package com.huawei.hc2016.bean.event;

/**
 * Posted when the visitor has signed in.
 */
public class LoginSuccessEvent {
}
