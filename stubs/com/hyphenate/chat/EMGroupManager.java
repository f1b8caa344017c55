// Stand-in for the Hyphenate (Easemob) chat SDK's group manager. The app uses one-to-one chats only, so the
// stand-in client has no groups to load.
package com.hyphenate.chat;

public class EMGroupManager {
    EMGroupManager() {
    }

    public void loadAllGroups() {
    }
}
