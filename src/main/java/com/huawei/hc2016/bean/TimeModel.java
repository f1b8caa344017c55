package com.huawei.hc2016.bean;

/**
 * Posted when a seminar's data has been stored; carries nothing.
 */
public class TimeModel {
}
