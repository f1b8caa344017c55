/*
 * Any thread may post SHOW_PROGRESS_DIALOG or DISMISS_PROGRESS_DIALOG, and the handler does the
 * dialog work on the main looper. It keeps at most one dialog: the dialog is built on the first
 * show after a dismiss and dropped on dismiss. A show while the dialog is visible does nothing.
 */
package com.huawei.hc2016.http.loding;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows (SHOW_PROGRESS_DIALOG) and dismisses (DISMISS_PROGRESS_DIALOG) a progress dialog on the
 * main thread for a request. When the visitor cancels the dialog the listener hears of it.
 */
public class ProgressDialogHandler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private final Context context;
    private final ProgressCancelListener listener;
    private final boolean cancelable;
    private ProgressDialog dialog;

    public ProgressDialogHandler(Context context, ProgressCancelListener listener, boolean cancelable) {
        // Binding to the main looper puts every dialog call on the UI thread, whichever thread
        // built this handler or posts to it.
        super(Looper.getMainLooper());
        this.context = context;
        this.listener = listener;
        this.cancelable = cancelable;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                if (dialog == null) {
                    dialog = new ProgressDialog(context);
                    // The cancelable flag from the constructor decides whether the back key can
                    // cancel the dialog.
                    dialog.setCancelable(cancelable);
                    dialog.setCanceledOnTouchOutside(false);
                    // A cancel only hides the dialog and leaves the field set, so a later SHOW
                    // shows the same dialog again.
                    dialog.setOnCancelListener(d -> listener.onCancelProgress());
                }
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                break;
            case DISMISS_PROGRESS_DIALOG:
                if (dialog != null) {
                    dialog.dismiss();
                    // Nulling the field makes the next SHOW build a new dialog.
                    dialog = null;
                }
                break;
            // Other message codes are ignored.
            default:
                break;
        }
    }
}
