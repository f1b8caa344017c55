package com.huawei.hc2016.bean.event;

/**
 * Posted when the server has ended the visitor's session (signed in elsewhere).
 */
public class UserKickedOffEvent {
}
