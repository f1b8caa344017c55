/*
 * Three values naming directions: around, up and down, left and right.
 */
package com.huawei.hc2016.utils.view;

public enum Auto {
   AROUND, UP_AND_DOWN, LEFT_AND_RIGHT
}
