package com.huawei.hc2016.utils.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of the login page's register tips (fragment_h5_login). The screen only sets its text; the
 * layout decides its look and whether links in it are tappable (autoLink).
 */
public class MultiActionTextView extends AppCompatTextView {

    public MultiActionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
