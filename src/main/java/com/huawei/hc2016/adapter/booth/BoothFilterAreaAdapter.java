package com.huawei.hc2016.adapter.booth;

import android.content.Context;

/**
 * The area column of BoothFilerActivity.
 */
public class BoothFilterAreaAdapter extends BoothFilterAdapter {

    public BoothFilterAreaAdapter(Context context) {
        super(context);
    }
}
