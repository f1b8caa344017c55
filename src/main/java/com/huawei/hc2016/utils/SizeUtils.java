package com.huawei.hc2016.utils;

import android.content.res.Resources;

/**
 * dp to pixels with the screen's density, where no Context is at hand.
 */
public class SizeUtils {

    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
