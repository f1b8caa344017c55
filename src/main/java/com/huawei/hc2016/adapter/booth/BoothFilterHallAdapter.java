package com.huawei.hc2016.adapter.booth;

import android.content.Context;

/**
 * The hall column of BoothFilerActivity.
 */
public class BoothFilterHallAdapter extends BoothFilterAdapter {

    public BoothFilterHallAdapter(Context context) {
        super(context);
    }
}
