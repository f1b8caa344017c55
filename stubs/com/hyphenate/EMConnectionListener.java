// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.EMConnectionListener.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    /** errorCode is an EMError code, e.g. 206 when the account logged in on another device. */
    void onDisconnected(int errorCode);
}
