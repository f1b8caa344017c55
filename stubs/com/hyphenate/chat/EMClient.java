// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMClient. There is no account server: login
// accepts any non-empty user name and password, connects that account and tells the connection listeners.
package com.hyphenate.chat;

import android.content.Context;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final int GENERAL_ERROR = 1;
    private static final int INVALID_USER_NAME = 101;
    private static final int INVALID_PASSWORD = 102;
    private static final int USER_ALREADY_LOGIN = 200;
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private boolean debugMode;
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** The options ask for a server, attachments and auto login, none of which the stand-in has. */
    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context chatContext() {
        return context;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    /** Calls back on the calling thread: onSuccess once the account is connected, or onError. */
    public void login(String user, String password, EMCallBack callback) {
        int error = 0;
        if (context == null) {
            error = GENERAL_ERROR;
        } else if (user == null || user.trim().isEmpty()) {
            error = INVALID_USER_NAME;
        } else if (password == null || password.isEmpty()) {
            error = INVALID_PASSWORD;
        } else if (currentUser != null) {
            error = USER_ALREADY_LOGIN;
        }
        if (error != 0) {
            callback.onError(error, error == GENERAL_ERROR ? "the chat client is not initialised" : "login refused");
            return;
        }
        currentUser = user.trim();
        if (debugMode) {
            Log.d("EMClient", "logged in " + currentUser);
        }
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        callback.onSuccess();
    }

    /** Logs the account out; its conversations stay in memory for its next login. Returns 0. */
    public int logout(boolean unbindToken) {
        currentUser = null;
        return 0;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
