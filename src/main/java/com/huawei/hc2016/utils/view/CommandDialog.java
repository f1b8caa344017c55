package com.huawei.hc2016.utils.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

/**
 * Titled message dialog. DIALOG_NOTIFY, the one kind in use, has a single (right) button that runs
 * the listener given to setRightListener; the listener decides whether the dialog closes.
 */
public class CommandDialog extends AlertDialog {

    public static final int DIALOG_NOTIFY = 1;

    private CharSequence rightText;
    private View.OnClickListener rightListener;

    public CommandDialog(Context context, int type) {
        super(context);
        rightText = context.getString(android.R.string.ok);
    }

    public void setTitleText(int title) {
        setTitle(title);
    }

    public void setContent(int content) {
        setMessage(getContext().getString(content));
    }

    public void setRightText(int text) {
        rightText = getContext().getString(text);
    }

    public void setRightListener(View.OnClickListener listener) {
        rightListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setButton(BUTTON_POSITIVE, rightText, (DialogInterface.OnClickListener) null);
        super.onCreate(savedInstanceState);
        // Replaces the button's own listener, which would always close the dialog.
        getButton(BUTTON_POSITIVE).setOnClickListener(v -> {
            if (rightListener != null) {
                rightListener.onClick(v);
            } else {
                dismiss();
            }
        });
    }
}
