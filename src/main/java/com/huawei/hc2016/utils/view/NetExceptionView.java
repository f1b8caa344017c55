package com.huawei.hc2016.utils.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hc2016.R;

/**
 * "No network" placeholder laid over a screen's content. Screens show it when a request fails
 * and dismiss it when one succeeds; a tap on it runs the screen's retry.
 */
public class NetExceptionView extends LinearLayout {

    public NetExceptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        // Clickable so taps do not reach the content below while it is shown.
        setClickable(true);
        TextView message = new TextView(context);
        message.setText(R.string.not_http);
        addView(message);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    public void setOnClick(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
