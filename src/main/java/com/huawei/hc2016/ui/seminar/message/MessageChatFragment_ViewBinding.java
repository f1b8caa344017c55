/*
 * Binds the fragment's five view fields to views inside its inflated layout, and unbind sets those
 * fields back to null. The fragment gets an instance through ButterKnife.bind in onCreateView and
 * calls unbind in onDestroyView.
 */
package com.huawei.hc2016.ui.seminar.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;
import com.hyphenate.easeui.widget.EaseConversationList;

public class MessageChatFragment_ViewBinding implements Unbinder {
    private MessageChatFragment target;

    /**
     * Each lookup throws if the id is missing from the layout or the view has a different type, so
     * layout ids must match these fields.
     */
    @UiThread
    public MessageChatFragment_ViewBinding(MessageChatFragment target, View source) {
        this.target = target;

        target.messageChatCurrentRecycler = Utils.findRequiredViewAsType(source, R.id.message_chat_current_recycler, "field 'messageChatCurrentRecycler'", RecyclerView.class);
        target.conversationListView = Utils.findRequiredViewAsType(source, R.id.session_list, "field 'conversationListView'", EaseConversationList.class);
        target.flErrorItem = Utils.findRequiredViewAsType(source, R.id.fl_error_item, "field 'flErrorItem'", LinearLayout.class);
        target.layoutNoLogin = Utils.findRequiredViewAsType(source, R.id.layout_no_login, "field 'layoutNoLogin'", LinearLayout.class);
        target.layoutChat = Utils.findRequiredViewAsType(source, R.id.layout_chat, "field 'layoutChat'", LinearLayout.class);
    }

    /**
     * The target is cleared before the fields are set to null, so a second unbind call throws
     * IllegalStateException instead of running twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        MessageChatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageChatCurrentRecycler = null;
        target.conversationListView = null;
        target.flErrorItem = null;
        target.layoutNoLogin = null;
        target.layoutChat = null;
    }
}
