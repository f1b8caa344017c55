// Stand-in for com.hyphenate.easeui.utils.AvatarUtil of the app's EaseUI fork. The app sets the logged-in user's
// profile here; a message carries its sender's profile in the attributes "userId", "userName", "avatar" and
// "partnerName", which is how the other side learns who wrote to it.
package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.FriendModel;

import java.util.List;

public class AvatarUtil {
    public static String avatar;
    public static String userName;
    public static String partnerName;

    /**
     * The profile of the other user in the message's conversation: the sender of a received message, or for a
     * sent message the sender of the conversation's latest received one (only the conversation id as name when
     * that user never wrote).
     */
    public static FriendModel getFriendInfoByMessage(EMMessage message) {
        if (message.direct() == EMMessage.Direct.SEND) {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(message.conversationId());
            List<EMMessage> messages = conversation == null ? null : conversation.getAllMessages();
            for (int i = messages == null ? -1 : messages.size() - 1; i >= 0; i--) {
                if (messages.get(i).direct() == EMMessage.Direct.RECEIVE) {
                    return getFriendInfoByMessage(messages.get(i));
                }
            }
            return new FriendModel(null, message.conversationId(), null, null);
        }
        return new FriendModel(message.getStringAttribute("userId", null),
                message.getStringAttribute("userName", message.getFrom()),
                message.getStringAttribute("avatar", null),
                message.getStringAttribute("partnerName", null));
    }
}
