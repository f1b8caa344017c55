package com.huawei.hc2016.bean.event;

/**
 * Asks the visitor's page to show the signed-out state.
 */
public class LoginOutMineOutEvent {
}
