package com.huawei.hc2016.utils;

import android.app.Activity;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * 弹出框工具类
 */
public class DialogUtils {

    private static DialogUtils dialogUtils;
    private Activity context;
    private static PromptDialog promptDialog;

    private DialogUtils(Activity context) {
        this.context = context;
    }

    /**
     * The singleton is created only once, but every call builds a new PromptDialog for the given
     * Activity and replaces the shared one.
     */
    public static PromptDialog getInstance(Activity context) {
        if (dialogUtils == null) {
            synchronized (DialogUtils.class) {
                if (dialogUtils == null) {
                    dialogUtils = new DialogUtils(context);
                }
            }
        }
        promptDialog = new PromptDialog(context);
        return promptDialog;
    }

    /**
     * Clears the shared dialog. A second call before getInstance throws NullPointerException.
     */
    public void dismiss() {
        promptDialog.dismiss();
        promptDialog.onDetach();
        promptDialog = null;
    }
}
