package com.huawei.hc2016.bean.event;

/**
 * Asks the booth page to reload.
 */
public class BoothDetailUpDateModel {
}
