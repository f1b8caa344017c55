/*
 * Creates a new PromptDialog for the given Activity on each call and keeps the most recent one in
 * a static field. It also lazily creates a singleton that keeps the first Activity it was given.
 * For each dialog it registers Application lifecycle callbacks. When the owning Activity is
 * destroyed, the callback clears the static references that still point at that dialog or Activity
 * and then unregisters itself.
 */
package com.huawei.hc2016.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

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
     * The lock only guards creating the singleton. The dialog is replaced on every call, and each
     * call registers one more callback.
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
        releaseOnDestroy(context, promptDialog);
        return promptDialog;
    }

    private static void releaseOnDestroy(final Activity owner, final PromptDialog dialog) {
        owner.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Application callbacks fire for every Activity, so only the owner's destruction
                // is handled.
                if (activity != owner) {
                    return;
                }
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                // Clears the field only if it still holds this dialog, because a later getInstance
                // call may have stored a newer Activity's dialog there.
                if (promptDialog == dialog) {
                    promptDialog = null;
                }
                // The singleton keeps its first Activity, so that reference is dropped when that
                // Activity dies.
                if (dialogUtils != null && dialogUtils.context == activity) {
                    dialogUtils.context = null;
                }
            }
        });
    }

    public void dismiss() {
        promptDialog.dismiss();
        promptDialog.onDetach();
        promptDialog = null;
    }
}
