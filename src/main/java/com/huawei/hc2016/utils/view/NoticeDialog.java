package com.huawei.hc2016.utils.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * One-button notice: a message and a button (OK unless setLeftText names it). The button runs the
 * listener given to setLeftDialog, if any, and closes the notice.
 */
public class NoticeDialog extends AlertDialog {

    private CharSequence leftText;
    private View.OnClickListener leftListener;

    /**
     * Always returns a new dialog.
     */
    public static NoticeDialog getInstance(Context context) {
        return new NoticeDialog(context);
    }

    public NoticeDialog(Context context) {
        super(context);
        leftText = context.getString(android.R.string.ok);
    }

    public NoticeDialog setContent(String content) {
        setMessage(content);
        return this;
    }

    public NoticeDialog setContent(int content) {
        setMessage(getContext().getString(content));
        return this;
    }

    public NoticeDialog setLeftText(String text) {
        leftText = text;
        return this;
    }

    public NoticeDialog setLeftDialog(View.OnClickListener listener) {
        leftListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The button must exist before AlertDialog builds its views in super.onCreate.
        setButton(BUTTON_POSITIVE, leftText, (dialog, which) -> {
            if (leftListener != null) {
                leftListener.onClick(getButton(which));
            }
        });
        super.onCreate(savedInstanceState);
    }
}
