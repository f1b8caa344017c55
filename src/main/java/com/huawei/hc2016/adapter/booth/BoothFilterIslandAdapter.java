/*
 * Adds nothing to BoothFilterAdapter; it gives that base a public concrete type and a public
 * constructor.
 */
package com.huawei.hc2016.adapter.booth;

import android.content.Context;

/**
 * The booth column of BoothFilerActivity.
 */
public class BoothFilterIslandAdapter extends BoothFilterAdapter {

    public BoothFilterIslandAdapter(Context context) {
        super(context);
    }
}
