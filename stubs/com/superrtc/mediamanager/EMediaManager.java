// Stand-in for com.superrtc.mediamanager.EMediaManager of the Hyphenate (Easemob) chat SDK: only getContext, which
// gives the context the chat client was initialised with, else the running application.
package com.superrtc.mediamanager;

import android.content.Context;

import com.hyphenate.chat.EMClient;

public class EMediaManager {
    public static Context getContext() {
        Context context = EMClient.getInstance().chatContext();
        if (context != null) {
            return context;
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application context", e);
        }
    }
}
