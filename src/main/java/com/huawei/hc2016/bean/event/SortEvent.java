package com.huawei.hc2016.bean.event;

/**
 * Posted when the visitor has reordered the agenda categories.
 */
public class SortEvent {
}
