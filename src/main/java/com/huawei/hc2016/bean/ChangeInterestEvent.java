package com.huawei.hc2016.bean;

/**
 * Posted when the visitor's interests have changed.
 */
public class ChangeInterestEvent {
}
