package com.huawei.hc2016.bean.event;

/**
 * Posted after a login, so the visitor's reserved sub-seminars are fetched.
 */
public class LoginGetEvent {
}
