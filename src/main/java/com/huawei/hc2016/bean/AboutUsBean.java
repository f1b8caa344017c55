package com.huawei.hc2016.bean;

/**
 * The reply of getAboutUsUrl. The app reads nothing of it.
 */
public class AboutUsBean {
}
