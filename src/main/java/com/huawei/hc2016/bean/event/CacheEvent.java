package com.huawei.hc2016.bean.event;

/**
 * Tells the settings screen that the cache size has changed.
 */
public class CacheEvent {
}
