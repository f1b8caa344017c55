// Stand-in for com.hyphenate.easeui.EaseUI of the app's EaseUI fork: holds the notifier for new chat messages.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.model.EaseNotifier;

public class EaseUI {
    private static final EaseUI INSTANCE = new EaseUI();
    private EaseNotifier notifier;

    private EaseUI() {
    }

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, EMOptions options) {
        if (notifier == null) {
            notifier = new EaseNotifier(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    /** Null until init. */
    public EaseNotifier getNotifier() {
        return notifier;
    }
}
