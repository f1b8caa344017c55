/*
 * Carries no data; an instance signals only through its type.
 */
package com.huawei.hc2016.bean.message;

public class MessageUpdateEvent {
}
