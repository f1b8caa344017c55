/*
 * Declares an empty public class with no fields or methods, so its instances carry no state.
 */
package com.huawei.hc2016.bean.web;

public class HtmlCloseEntity {
}
