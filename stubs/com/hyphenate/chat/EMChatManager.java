// Stand-in for the Hyphenate (Easemob) chat SDK's chat manager. There is no chat server here: each account's
// conversations live in memory for the life of the process, and messages from other users arrive through
// receiveMessages, which calls the registered listeners as the server's push would.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    /** Conversations by account, then by conversation id. */
    private final Map<String, Map<String, EMConversation>> accounts = new HashMap<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** The logged-in account's conversations (an empty map when nobody is logged in); lock the map to iterate it. */
    public Map<String, EMConversation> getAllConversations() {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            return new Hashtable<>();
        }
        synchronized (accounts) {
            Map<String, EMConversation> map = accounts.get(user);
            if (map == null) {
                map = new Hashtable<>();
                accounts.put(user, map);
            }
            return map;
        }
    }

    /** The conversations are kept in memory already, so there is nothing to load. */
    public void loadAllConversations() {
    }

    public EMConversation getConversation(String id) {
        return getAllConversations().get(id);
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        return getAllConversations().remove(id) != null;
    }

    /** Stores a message made by EMMessage.createTxtSendMessage in the conversation with its receiver. */
    public void sendMessage(EMMessage message) {
        if (!EMClient.getInstance().isConnected()) {
            return;
        }
        conversationOf(message).appendMessage(message);
    }

    /**
     * Hands messages other users sent (EMMessage.createTxtReceiveMessage) to the logged-in account: each is
     * stored unread in the conversation with its sender, then the listeners get onMessageReceived with all of
     * them, on the calling thread.
     */
    public void receiveMessages(List<EMMessage> messages) {
        if (!EMClient.getInstance().isConnected()) {
            throw new IllegalStateException("no account is logged in to receive messages");
        }
        for (EMMessage message : messages) {
            message.setTo(EMClient.getInstance().getCurrentUser());
            conversationOf(message).appendMessage(message);
        }
        List<EMMessage> received = new ArrayList<>(messages);
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(received);
        }
    }

    private EMConversation conversationOf(EMMessage message) {
        Map<String, EMConversation> map = getAllConversations();
        synchronized (map) {
            EMConversation conversation = map.get(message.conversationId());
            if (conversation == null) {
                conversation = new EMConversation(message.conversationId());
                map.put(conversation.conversationId(), conversation);
            }
            return conversation;
        }
    }
}
