package com.huawei.hc2016.bean.event;

/**
 * Posted when the visitor is signed out (also when the server refuses the session).
 */
public class LogoutEvent {
}
